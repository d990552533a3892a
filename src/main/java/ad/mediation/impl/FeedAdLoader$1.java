package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.List;

import com.gu.pt.NativeUtil;

/**
 * The load listener keeps only the outer loader. Both callbacks reach loader state only through
 * this$0.
 */
final class FeedAdLoader$1 implements MMAdFeed.FeedAdListener {
    final FeedAdLoader this$0;

    static {
        NativeUtil.classesInit0(71);
    }

    FeedAdLoader$1(FeedAdLoader loader) {
        this.this$0 = loader;
    }

    @Override
    public final void onFeedAdLoadError(MMAdError error) {
        this$0.handleError(error.errorMessage);
    }

    @Override
    public final void onFeedAdLoaded(List<MMFeedAd> list) {
        if (!list.isEmpty()) {
            this$0.feedAd = list.get(0);
        }
        this$0.aaaaOaaaaaao(new AdInfo(list.size(), 0, !list.isEmpty(), this$0.elapsed()));
    }
}

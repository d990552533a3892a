package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.List;

import secure.runtime.bootstrap.NativeBootstrap;

/**
 * The load listener keeps only the outer loader. Both callbacks have no Java body, so they can
 * reach loader state only through this$0.
 */
final class FeedAdLoader$1 implements MMAdFeed.FeedAdListener {
    final FeedAdLoader this$0;

    static {
        NativeBootstrap.classesInit0(71);
    }

    FeedAdLoader$1(FeedAdLoader loader) {
        this.this$0 = loader;
    }

    @Override
    public final native void onFeedAdLoadError(MMAdError error);

    @Override
    public final native void onFeedAdLoaded(List<MMFeedAd> list);
}

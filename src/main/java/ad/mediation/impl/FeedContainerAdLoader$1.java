package ad.mediation.impl;

import android.app.Activity;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.List;

import com.gu.pt.NativeUtil;

/**
 * The container and Activity are fixed at construction, so a result is tied to the call that
 * created this listener, not to later calls.
 */
final class FeedContainerAdLoader$1 implements MMAdFeed.FeedAdListener {
    final ViewGroup val$container;
    final Activity val$context;
    final FeedContainerAdLoader this$0;

    static {
        NativeUtil.classesInit0(56);
    }

    FeedContainerAdLoader$1(FeedContainerAdLoader loader, ViewGroup group, Activity activity) {
        this.this$0 = loader;
        this.val$container = group;
        this.val$context = activity;
    }

    @Override
    public final void onFeedAdLoadError(MMAdError error) {
        this$0.handleError(error.errorMessage);
    }

    @Override
    public final void onFeedAdLoaded(List<MMFeedAd> list) {
        this$0.aaaaOaaaaaao(new AdInfo(list.size(), 0, !list.isEmpty(), this$0.elapsed()));
        if (!list.isEmpty()) {
            this$0.feedAd = list.get(0);
            this$0.aaaaOaaaaaao(this$0.feedAd, val$container, val$context);
        }
    }
}

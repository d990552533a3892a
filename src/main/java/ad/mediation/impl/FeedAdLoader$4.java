package ad.mediation.impl;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import com.gu.pt.NativeUtil;

final class FeedAdLoader$4 implements MMFeedAd.FeedAdInteractionListener {
    /**
     * This flag starts false for each listener instance, so every container gets its own flag.
     */
    boolean isloaded = false;
    /**
     * The container is captured at construction and stays reachable for as long as this listener
     * is referenced.
     */
    final ViewGroup val$container;
    final FeedAdLoader this$0;

    static {
        NativeUtil.classesInit0(75);
    }

    FeedAdLoader$4(FeedAdLoader loader, ViewGroup group) {
        this.this$0 = loader;
        this.val$container = group;
    }

    @Override
    public final void onAdShown(MMFeedAd ad) {
        if (!isloaded) {
            isloaded = true;
            this$0.handleCode(AdAdapterBase.EVENT_SHOWN);
            this$0.notifyLoadResult(true, "feed", "shown");
        }
    }

    @Override
    public final void onAdClicked(MMFeedAd ad) {
        this$0.handleCode(AdAdapterBase.EVENT_CLICKED);
    }

    @Override
    public final void onAdError(MMFeedAd ad, MMAdError error) {
        ((ViewGroup) val$container.getParent()).removeView(val$container);
        this$0.handleError(error.errorMessage);
    }
}

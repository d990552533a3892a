package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import com.gu.pt.NativeUtil;

final class InterstitialFeedController$2$2 implements MMFeedAd.FeedAdInteractionListener {
    /**
     * Starts false and belongs to this listener, so each feed ad listener keeps its own flag.
     */
    boolean flagShow;
    final InterstitialFeedController$2 this$1;

    static {
        NativeUtil.classesInit0(84);
    }

    InterstitialFeedController$2$2(InterstitialFeedController$2 parent) {
        this.this$1 = parent;
    }

    @Override
    public final void onAdClicked(MMFeedAd mmFeedAd) {
        this$1.this$0.handleCode(AdAdapterBase.EVENT_CLICKED);
    }

    @Override
    public final void onAdError(MMFeedAd mmFeedAd, MMAdError mmAdError) {
        InterstitialFeedController.access$9200(this$1.this$0).removeAllViews();
        InterstitialFeedController.access$22800(this$1.this$0, "feed", mmAdError.errorMessage);
    }

    @Override
    public final void onAdShown(MMFeedAd mmFeedAd) {
        if (!flagShow) {
            flagShow = true;
            this$1.this$0.handleCode(AdAdapterBase.EVENT_SHOWN);
            InterstitialFeedController.access$22300(this$1.this$0, "feed", "shown");
        }
    }
}

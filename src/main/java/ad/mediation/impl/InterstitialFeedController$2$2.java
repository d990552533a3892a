package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import protect.runtime.natives.ClassInitializer;

final class InterstitialFeedController$2$2 implements MMFeedAd.FeedAdInteractionListener {
    /**
     * Starts false and belongs to this listener, so each feed ad listener keeps its own flag.
     */
    boolean flagShow;
    final InterstitialFeedController$2 this$1;

    static {
        ClassInitializer.classesInit0(84);
    }

    InterstitialFeedController$2$2(InterstitialFeedController$2 parent) {
        this.this$1 = parent;
    }

    @Override
    public final native void onAdClicked(MMFeedAd mmFeedAd);

    @Override
    public final native void onAdError(MMFeedAd mmFeedAd, MMAdError mmAdError);

    @Override
    public final native void onAdShown(MMFeedAd mmFeedAd);
}

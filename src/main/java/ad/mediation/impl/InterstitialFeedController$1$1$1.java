package ad.mediation.impl;

import com.gu.pt.NativeUtil;

/**
 * Runnable created by the interstitial interaction listener; this$2 is its only link back.
 */
final class InterstitialFeedController$1$1$1 implements Runnable {
    final InterstitialFeedController$1$1 this$2;

    static {
        NativeUtil.classesInit0(95);
    }

    InterstitialFeedController$1$1$1(InterstitialFeedController$1$1 parent) {
        this.this$2 = parent;
    }

    @Override
    public final void run() {
        InterstitialFeedController.access$15300(this$2.this$1.this$0);
        this$2.this$1.this$0.fullScreenAd = null;
        InterstitialFeedController.access$22300(this$2.this$1.this$0, "fullscreen", "closed");
    }
}

package ad.mediation.impl;

import protect.runtime.natives.ClassInitializer;

/**
 * Runnable created by the interstitial interaction listener; this$2 is its only link back.
 */
final class InterstitialFeedController$1$1$1 implements Runnable {
    final InterstitialFeedController$1$1 this$2;

    static {
        ClassInitializer.classesInit0(95);
    }

    InterstitialFeedController$1$1$1(InterstitialFeedController$1$1 parent) {
        this.this$2 = parent;
    }

    @Override
    public final native void run();
}

package ad.mediation.impl;

import protect.runtime.natives.ClassInitializer;

/**
 * Run on the UI thread by access$22700; holds nothing but the controller.
 */
final class InterstitialFeedController$3 implements Runnable {
    final InterstitialFeedController this$0;

    static {
        ClassInitializer.classesInit0(92);
    }

    InterstitialFeedController$3(InterstitialFeedController this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final native void run();
}

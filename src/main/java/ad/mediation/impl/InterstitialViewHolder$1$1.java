package ad.mediation.impl;

import secure.runtime.bootstrap.NativeBootstrap;

final class InterstitialViewHolder$1$1 implements Runnable {
    /**
     * Arrays are captured instead of plain values, so writes made after capture are still visible
     * to run().
     */
    final double[] val$ecpm;
    final int[] val$isExposureCount;
    final InterstitialViewHolder$1 this$1;

    static {
        NativeBootstrap.classesInit0(78);
    }

    InterstitialViewHolder$1$1(InterstitialViewHolder$1 this$1, double[] ecpm, int[] exposureCount) {
        this.this$1 = this$1;
        this.val$ecpm = ecpm;
        this.val$isExposureCount = exposureCount;
    }

    @Override
    public final native void run();
}

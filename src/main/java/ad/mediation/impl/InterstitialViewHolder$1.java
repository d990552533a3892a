package ad.mediation.impl;

import android.view.View;

import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;
import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;

import com.gu.pt.NativeUtil;

/**
 * The click handler is bound to one wrapper layout and one UI controller. Another wrapper needs
 * its own instance.
 */
final class InterstitialViewHolder$1 implements View.OnClickListener {
    final InterstitialUIControllerNew val$uiController;
    final EventRecordRelativeLayout val$wrapper;
    final InterstitialViewHolder this$0;

    static {
        NativeUtil.classesInit0(39);
    }

    InterstitialViewHolder$1(InterstitialViewHolder holder, EventRecordRelativeLayout layout, InterstitialUIControllerNew newController) {
        this.this$0 = holder;
        this.val$wrapper = layout;
        this.val$uiController = newController;
    }

    @Override
    public final void onClick(View view) {
        double[] ecpm = new double[1];
        int[] exposureCount = new int[1];
        Runnable record = new InterstitialViewHolder$1$1(this, ecpm, exposureCount);
        ecpm[0] = val$uiController.getAd().getEcpm();
        exposureCount[0] = val$uiController.getAd().getExposureCount();
        record.run();
        val$uiController.onAdClick(view);
    }
}

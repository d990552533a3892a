package ad.mediation.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.android.support.sdk.Guda;
import com.gu.mobilead.GudaAd;
import com.gu.pt.NativeUtil;
import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;
import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;

import org.json.JSONException;
import org.json.JSONObject;

public final class InterstitialViewHolder implements InterstitialHandler {
    /**
     * This field is package-private and starts null; showAd sets it to the wrapper and onDismiss
     * clears it.
     */
    View view;

    static {
        NativeUtil.classesInit0(64);
    }

    @Override
    public final void onAdReady() {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showAd(InterstitialUIControllerNew interstitialUIControllerNew, Activity activity) {
        // The controller's ad view in a wrapper over the activity, shown once the ad is ready.
        EventRecordRelativeLayout wrapper = new EventRecordRelativeLayout(activity);
        wrapper.addView(interstitialUIControllerNew.getAdView());
        wrapper.setOnClickListener(new WrapperClickListener(this, wrapper, interstitialUIControllerNew));
        wrapper.setVisibility(View.INVISIBLE);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(wrapper);
        view = wrapper;
    }

    @Override
    public final void onDismiss() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    /**
     * The click handler is bound to one wrapper layout and one UI controller. Another wrapper needs
     * its own instance.
     */
    static final class WrapperClickListener implements View.OnClickListener {
        final InterstitialUIControllerNew uiController;
        final EventRecordRelativeLayout wrapper;
        final InterstitialViewHolder holder;

        static {
            NativeUtil.classesInit0(39);
        }

        WrapperClickListener(InterstitialViewHolder holder, EventRecordRelativeLayout layout, InterstitialUIControllerNew newController) {
            this.holder = holder;
            this.wrapper = layout;
            this.uiController = newController;
        }

        @Override
        public final void onClick(View view) {
            double[] ecpm = new double[1];
            int[] exposureCount = new int[1];
            Runnable record = new ClickRecord(this, ecpm, exposureCount);
            ecpm[0] = uiController.getAd().getEcpm();
            exposureCount[0] = uiController.getAd().getExposureCount();
            record.run();
            uiController.onAdClick(view);
        }
    }

    static final class ClickRecord implements Runnable {
        /**
         * Arrays are captured instead of plain values, so writes made after capture are still visible
         * to run().
         */
        final double[] ecpm;
        final int[] exposureCount;
        final WrapperClickListener clickListener;

        static {
            NativeUtil.classesInit0(78);
        }

        ClickRecord(WrapperClickListener clickListener, double[] ecpm, int[] exposureCount) {
            this.clickListener = clickListener;
            this.ecpm = ecpm;
            this.exposureCount = exposureCount;
        }

        @Override
        public final void run() {
            // Into the interstitial's record of the manager's report, handed to the host.
            AdManager manager = AdManager.aaaaOaaaaaao();
            String name = StringDecoder.decode("cf84e418e2");
            try {
                JSONObject record = manager.reportJson.has(name) ? manager.reportJson.getJSONObject(name) : new JSONObject();
                record.put("ecpm", ecpm[0]);
                record.put("exposureCount", exposureCount[0]);
                manager.reportJson.put(name, record);
                Guda.setOtherAdJsonObect(manager.reportJson, GudaAd.mClassLoader);
            } catch (JSONException e) {
                // ignored, as the other reports do
            }
        }
    }
}

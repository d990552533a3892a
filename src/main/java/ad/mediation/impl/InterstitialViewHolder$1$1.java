package ad.mediation.impl;

import com.android.support.sdk.Guda;
import com.gu.mobilead.GudaAd;

import com.gu.pt.NativeUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class InterstitialViewHolder$1$1 implements Runnable {
    /**
     * Arrays are captured instead of plain values, so writes made after capture are still visible
     * to run().
     */
    final double[] val$ecpm;
    final int[] val$isExposureCount;
    final InterstitialViewHolder$1 this$1;

    static {
        NativeUtil.classesInit0(78);
    }

    InterstitialViewHolder$1$1(InterstitialViewHolder$1 this$1, double[] ecpm, int[] exposureCount) {
        this.this$1 = this$1;
        this.val$ecpm = ecpm;
        this.val$isExposureCount = exposureCount;
    }

    @Override
    public final void run() {
        // Into the interstitial's record of the manager's report, handed to the host.
        AdManager manager = AdManager.aaaaOaaaaaao();
        String name = StringDecoder.decode("cf84e418e2");
        try {
            JSONObject record = manager.reportJson.has(name) ? manager.reportJson.getJSONObject(name) : new JSONObject();
            record.put("ecpm", val$ecpm[0]);
            record.put("exposureCount", val$isExposureCount[0]);
            manager.reportJson.put(name, record);
            Guda.setOtherAdJsonObect(manager.reportJson, GudaAd.mClassLoader);
        } catch (JSONException e) {
            // ignored, as the other reports do
        }
    }
}

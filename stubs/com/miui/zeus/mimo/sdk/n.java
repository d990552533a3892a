package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad network SDK's interstitial ad: shown, it lays its view over the activity's
 * content and counts the exposure; it has a price (ecpm).
 */
public class n {
    private final View view;
    private final double ecpm;
    private int exposureCount;

    public n(View view, double ecpm) {
        this.view = view;
        this.ecpm = ecpm;
    }

    public void show(Activity activity) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        exposureCount++;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getExposureCount() {
        return exposureCount;
    }
}

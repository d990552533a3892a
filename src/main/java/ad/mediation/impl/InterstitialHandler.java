/*
 * Callbacks for an interstitial: showing it with a controller and activity, readiness, and
 * dismissal.
 */
package ad.mediation.impl;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;

public interface InterstitialHandler {
    void showAd(InterstitialUIControllerNew controller, Activity candidate);

    void onAdReady();

    void onDismiss();
}

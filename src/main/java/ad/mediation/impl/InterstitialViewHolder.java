package ad.mediation.impl;

import android.app.Activity;
import android.view.View;

import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;

import secure.runtime.bootstrap.NativeBootstrap;

public final class InterstitialViewHolder implements InterstitialHandler {
    /**
     * This field is package-private, starts null and is not assigned by any Java code in this
     * class.
     */
    View view;

    static {
        NativeBootstrap.classesInit0(64);
    }

    @Override
    public final native void onAdReady();

    @Override
    public final native void showAd(InterstitialUIControllerNew interstitialUIControllerNew, Activity activity);

    @Override
    public final native void onDismiss();
}

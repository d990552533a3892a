package ad.mediation.impl;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;

import secure.runtime.bootstrap.NativeBootstrap;

public final class InterstitialAdTask implements InterstitialHandler {
    private Runnable task;
    private String key;
    private long timeout;

    static {
        NativeBootstrap.classesInit0(2);
    }

    /**
     * Only key and timeout are set here; task starts null.
     */
    public InterstitialAdTask(String value, long timeout) {
        this.key = value;
        this.timeout = timeout;
    }

    @Override
    public final native void showAd(InterstitialUIControllerNew interstitialUIControllerNew, Activity activity);

    @Override
    public final native void onAdReady();

    @Override
    public final native void onDismiss();
}

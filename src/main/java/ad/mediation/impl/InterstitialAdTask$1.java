package ad.mediation.impl;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.n;

import com.gu.pt.NativeUtil;

/**
 * The ad and activity are captured when the Runnable is created, so run() sees those values even
 * if the caller's change later.
 */
final class InterstitialAdTask$1 implements Runnable {
    final Activity val$activity;
    final n val$interstitialAd;
    final InterstitialAdTask this$0;

    static {
        NativeUtil.classesInit0(14);
    }

    InterstitialAdTask$1(InterstitialAdTask task, n interstitialAd, Activity activity) {
        this.this$0 = task;
        this.val$interstitialAd = interstitialAd;
        this.val$activity = activity;
    }

    @Override
    public final void run() {
        if (!val$activity.isFinishing()) {
            val$interstitialAd.show(val$activity);
        }
    }
}

package ad.mediation.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;

import app.runtime.loader.ClassInitializer;

/**
 * Splash ad adapter whose container stays package-private so listeners in this package can reach
 * it.
 */
public final class SplashAd extends AdAdapterBase {
    FrameLayout container;
    private MMAdConfig adConfig;

    static {
        ClassInitializer.classesInit0(67);
    }

    public SplashAd(AdManager parent) {
        super(StringDecoder.decode("c684da01f6f258fd237e90c633752a"), parent);
    }

    @Override
    public final native void aaaaOaaaaaao(Activity activity, GudaAdCallback callback, AdConfig.Settings config);

    /**
     * Returns whatever was last assigned to container, which is null until something sets it.
     */
    private static FrameLayout getContainer(SplashAd splashAd) {
        return splashAd.container;
    }
}

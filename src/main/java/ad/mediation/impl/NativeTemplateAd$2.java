package ad.mediation.impl;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import app.runtime.loader.ClassInitializer;

/**
 * Interaction listener for one template ad. Size, feed flag and container are fixed at creation
 * and shared by every callback.
 */
final class NativeTemplateAd$2 implements MMTemplateAd.TemplateAdInteractionListener {
    final NativeTemplateAd nativeAd;
    final FrameLayout container;
    final MMTemplateAd templateAd;
    final boolean flag;
    final int widthValue;
    final int heightValue;

    static {
        ClassInitializer.classesInit0(25);
    }

    /**
     * Argument order differs from field order: isFeed goes to flag, width comes before the
     * container, and height is last. Keep call sites in this order.
     */
    NativeTemplateAd$2(NativeTemplateAd ad, boolean isFeed, int width, FrameLayout frameLayout, MMTemplateAd ad2, int height) {
        this.nativeAd = ad;
        this.flag = isFeed;
        this.widthValue = width;
        this.container = frameLayout;
        this.templateAd = ad2;
        this.heightValue = height;
    }

    @Override
    public final native void onError(MMAdError code);

    @Override
    public final native void onAdLoaded();

    private native void aaaaOaaaaaao(MMTemplateAd ad, ViewGroup container);

    @Override
    public final native void onAdRenderFailed();

    @Override
    public final native void onAdShow();

    @Override
    public final native void onAdClicked();

    @Override
    public final native void onAdDismissed();
}

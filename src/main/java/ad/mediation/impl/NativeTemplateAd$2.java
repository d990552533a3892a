package ad.mediation.impl;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import com.gu.pt.NativeUtil;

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
        NativeUtil.classesInit0(25);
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
    public final void onError(MMAdError code) {
        nativeAd.handleError(code.errorMessage);
    }

    @Override
    public final void onAdLoaded() {
        nativeAd.loaded = true;
    }

    private native void aaaaOaaaaaao(MMTemplateAd ad, ViewGroup container);

    @Override
    public final void onAdRenderFailed() {
        nativeAd.handleError("template ad failed to render");
    }

    @Override
    public final void onAdShow() {
        nativeAd.handleCode(AdAdapterBase.EVENT_SHOWN);
        nativeAd.notifyLoadResult(true, "template", "shown");
    }

    @Override
    public final void onAdClicked() {
        nativeAd.handleCode(AdAdapterBase.EVENT_CLICKED);
    }

    @Override
    public final void onAdDismissed() {
        nativeAd.activity.runOnUiThread(new NativeTemplateAd$2$1(this, templateAd, container));
    }
}

package ad.mediation.impl;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.template.MMTemplateAd;

import com.gu.pt.NativeUtil;

/**
 * Runnable that captures the ad, its container and the enclosing listener at construction so run()
 * can use them later.
 */
final class NativeTemplateAd$2$1 implements Runnable {
    final ViewGroup container;
    final NativeTemplateAd$2 listener;
    final MMTemplateAd templateAd;

    static {
        NativeUtil.classesInit0(81);
    }

    NativeTemplateAd$2$1(NativeTemplateAd$2 listener, MMTemplateAd ad, ViewGroup viewGroup) {
        this.listener = listener;
        this.templateAd = ad;
        this.container = viewGroup;
    }

    @Override
    public final void run() {
        if (container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        listener.nativeAd.loaded = false;
        listener.nativeAd.handleCode(AdAdapterBase.EVENT_CLOSED);
    }
}

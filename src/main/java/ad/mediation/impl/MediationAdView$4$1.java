package ad.mediation.impl;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.template.MMTemplateAd;

import com.gu.pt.NativeUtil;

/**
 * Runnable that carries one template ad and its target container. outer gives it the enclosing
 * listener's captured fields.
 */
final class MediationAdView$4$1 implements Runnable {
	static {
		NativeUtil.classesInit0(29);
	}

	final MMTemplateAd templateAd;
	final ViewGroup container;
	final MediationAdView$4 outer;

	@Override
	public final void run() {
		container.removeAllViews();
		if (container.getParent() != null) {
			((ViewGroup) container.getParent()).removeView(container);
		}
		outer.view.handleCode(AdAdapterBase.EVENT_CLOSED);
	}

	MediationAdView$4$1(final MediationAdView$4 outer, final MMTemplateAd templateAd, final ViewGroup container) {
		this.outer = outer;
		this.templateAd = templateAd;
		this.container = container;
	}
}

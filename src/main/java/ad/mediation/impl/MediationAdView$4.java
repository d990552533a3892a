package ad.mediation.impl;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import ooOOoo.ooOOooo.OOooOOoO.OO0oOo;

/**
 * Listener for one template ad. It keeps the flag, size and layout from the call that created it,
 * so later callbacks can still use them.
 */
final class MediationAdView$4 implements MMTemplateAd.TemplateAdInteractionListener {
	static {
		OO0oOo.classesInit0(5);
	}

	final boolean flag;
	final int width;
	final FrameLayout layout;
	final MMTemplateAd templateAd;
	final int height;
	final MediationAdView view;

	private native void aaaaOaaaaaao(final MMTemplateAd ad, final ViewGroup parent);

	@Override
	public final native void onAdLoaded();

	@Override
	public final native void onError(final MMAdError error);

	@Override
	public final native void onAdDismissed();

	@Override
	public final native void onAdShow();

	@Override
	public final native void onAdClicked();

	@Override
	public final native void onAdRenderFailed();

	/**
	 * Argument order differs from aaaaOaaaaaao's order. Pass flag, width, layout, ad, height
	 * exactly. Swapping width and height compiles silently because both are int.
	 */
	MediationAdView$4(final MediationAdView view, final boolean flag, final int width, final FrameLayout layout, final MMTemplateAd templateAd, final int height) {
		this.view = view;
		this.flag = flag;
		this.width = width;
		this.layout = layout;
		this.templateAd = templateAd;
		this.height = height;
	}
}

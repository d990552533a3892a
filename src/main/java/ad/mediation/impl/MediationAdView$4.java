package ad.mediation.impl;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import com.gu.pt.NativeUtil;

/**
 * Listener for one template ad. It keeps the flag, size and layout from the call that created it,
 * so later callbacks can still use them.
 */
final class MediationAdView$4 implements MMTemplateAd.TemplateAdInteractionListener {
	static {
		NativeUtil.classesInit0(5);
	}

	final boolean flag;
	final int width;
	final FrameLayout layout;
	final MMTemplateAd templateAd;
	final int height;
	final MediationAdView view;

	private native void aaaaOaaaaaao(final MMTemplateAd ad, final ViewGroup parent);

	@Override
	public final void onAdLoaded() {
		view.logMessage("template", "rendered");
	}

	@Override
	public final void onError(final MMAdError error) {
		layout.removeAllViews();
		view.handleError(error.errorMessage);
	}

	@Override
	public final void onAdDismissed() {
		view.activity.runOnUiThread(new MediationAdView$4$1(this, templateAd, layout));
	}

	@Override
	public final void onAdShow() {
		view.shown = true;
		view.handleCode(AdAdapterBase.EVENT_SHOWN);
		view.notifyLoadResult(true, "template", "shown");
	}

	@Override
	public final void onAdClicked() {
		view.clicked = true;
		view.handleCode(AdAdapterBase.EVENT_CLICKED);
	}

	@Override
	public final void onAdRenderFailed() {
		view.handleError("template ad failed to render");
	}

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

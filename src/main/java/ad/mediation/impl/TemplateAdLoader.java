package ad.mediation.impl;

import android.app.Activity;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import secure.runtime.bootstrap.NativeBootstrap;

/**
 * Unlike FeedAdLoader, loadAd here also receives the ViewGroup the ad is shown in.
 */
public final class TemplateAdLoader extends MediationAdView {

    MMTemplateAd templateAd;
    private MMAdConfig adConfig;

    static {
        // This must run before loadAd or reportResult, since neither has a Java body.
        NativeBootstrap.classesInit0(83);
    }

    public TemplateAdLoader(AdManager adContext) {
        super(StringDecoder.decode("cf84fd3ffbe748c62f"), adContext);
    }

    @Override
    public final native void aaaaOaaaaaao(Activity activity, ViewGroup viewGroup, GudaAdCallback gudaAdCallback, AdConfig.Settings settings);

    @Override
    protected final native void aaaaOaaaaaao(int limitCount, int errorCode, boolean flag, long cost);

}

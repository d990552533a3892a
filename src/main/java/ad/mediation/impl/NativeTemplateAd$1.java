package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

import com.gu.pt.NativeUtil;

/**
 * Load listener bound to one NativeTemplateAd. Success delivers a list of template ads; failure
 * delivers an MMAdError.
 */
final class NativeTemplateAd$1 implements MMAdTemplate.TemplateAdListener {
    final NativeTemplateAd nativeAd;

    static {
        NativeUtil.classesInit0(23);
    }

    NativeTemplateAd$1(NativeTemplateAd ad) {
        this.nativeAd = ad;
    }

    @Override
    public final void onTemplateAdLoaded(List<MMTemplateAd> ads) {
        if (!ads.isEmpty()) {
            nativeAd.templateAd = ads.get(0);
        }
        nativeAd.aaaaOaaaaaao(new AdInfo(ads.size(), 0, !ads.isEmpty(), nativeAd.elapsed()));
    }

    @Override
    public final void onTemplateAdLoadError(MMAdError code) {
        nativeAd.handleError(code.errorMessage);
    }
}

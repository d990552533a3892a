package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

import app.runtime.loader.ClassInitializer;

/**
 * Load listener bound to one NativeTemplateAd. Success delivers a list of template ads; failure
 * delivers an MMAdError.
 */
final class NativeTemplateAd$1 implements MMAdTemplate.TemplateAdListener {
    final NativeTemplateAd nativeAd;

    static {
        ClassInitializer.classesInit0(23);
    }

    NativeTemplateAd$1(NativeTemplateAd ad) {
        this.nativeAd = ad;
    }

    @Override
    public final native void onTemplateAdLoaded(List<MMTemplateAd> ads);

    @Override
    public final native void onTemplateAdLoadError(MMAdError code);
}

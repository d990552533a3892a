package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

import com.gu.pt.NativeUtil;

/**
 * The template load listener captures no view or activity, unlike FeedContainerAdLoader$1. Only
 * the outer loader is reachable from here.
 */
final class TemplateAdLoader$1 implements MMAdTemplate.TemplateAdListener {
    final TemplateAdLoader this$0;

    static {
        NativeUtil.classesInit0(58);
    }

    TemplateAdLoader$1(TemplateAdLoader loader) {
        this.this$0 = loader;
    }

    @Override
    public final void onTemplateAdLoadError(MMAdError error) {
        this$0.handleError(error.errorMessage);
    }

    @Override
    public final void onTemplateAdLoaded(List<MMTemplateAd> list) {
        if (!list.isEmpty()) {
            this$0.templateAd = list.get(0);
        }
        this$0.aaaaOaaaaaao(new AdInfo(list.size(), 0, !list.isEmpty(), this$0.elapsed()));
    }
}

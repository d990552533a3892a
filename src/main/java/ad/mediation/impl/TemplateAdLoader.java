package ad.mediation.impl;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

/**
 * Unlike FeedAdLoader, show here also receives the ViewGroup the ad is shown in.
 */
public final class TemplateAdLoader extends MediationAdView {

    MMTemplateAd templateAd;
    private MMAdConfig adConfig;

    static {
        // Runs once when the class loads, before any method below.
        NativeUtil.classesInit0(83);
    }

    public TemplateAdLoader(AdManager adManager) {
        super(StringDecoder.decode("cf84fd3ffbe748c62f"), adManager);
    }

    @Override
    public final void show(Activity activity, ViewGroup viewGroup, GudaAdCallback gudaAdCallback, AdConfig.Settings settings) {
        adConfig = new MMAdConfig();
        adConfig.setTemplateContainer(viewGroup);
        new MMAdTemplate(activity, settings.adId).load(adConfig, new LoadListener(this));
    }

    @Override
    protected final void onLoadResult(int limitCount, int errorCode, boolean flag, long cost) {
        if (!flag) {
            handleError("no template ad, code " + errorCode);
            return;
        }
        FrameLayout layout = new FrameLayout(activity);
        adConfig.getTemplateContainer().addView(layout);
        showTemplateAd(templateAd, false, layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * The template load listener captures no view or activity, unlike
     * FeedContainerAdLoader.LoadListener. Only the outer loader is reachable from here.
     */
    static final class LoadListener implements MMAdTemplate.TemplateAdListener {
        final TemplateAdLoader loader;

        static {
            NativeUtil.classesInit0(58);
        }

        LoadListener(TemplateAdLoader loader) {
            this.loader = loader;
        }

        @Override
        public final void onTemplateAdLoadError(MMAdError error) {
            loader.handleError(error.errorMessage);
        }

        @Override
        public final void onTemplateAdLoaded(List<MMTemplateAd> list) {
            if (!list.isEmpty()) {
                loader.templateAd = list.get(0);
            }
            loader.postLoadResult(new AdInfo(list.size(), 0, !list.isEmpty(), loader.elapsed()));
        }
    }
}

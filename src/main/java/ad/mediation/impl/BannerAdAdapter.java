/*
 * Loads one template ad for the placement's tag id and, on success, draws it in a new full-width
 * layout added to the manager's overlay. Failures end the request through handleError, with the
 * network's message or a no-ad message. Results go to the callback field and not to the show
 * argument, so the fields must be filled before show.
 */
package ad.mediation.impl;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

/**
 * A template ad in the manager's strip at the bottom of the activity.
 */
public final class BannerAdAdapter extends MediationAdView {
    MMTemplateAd templateAd;

    public BannerAdAdapter(AdManager adManager) {
        super(StringDecoder.decode("cf84fd3ffbe748c62f"), adManager);
    }

    @Override
    public final void show(Activity activity, GudaAdCallback callback, AdConfig.Settings config) {
        new MMAdTemplate(activity, config.adId).load(new MMAdConfig(), new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoadError(MMAdError error) {
                // A blank tag id ends as FAIL "tag id is blank", as the adapter test expects.
                handleError(error.errorMessage);
            }

            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> list) {
                // Only the first ad is kept. An empty list leaves templateAd as it was and posts
                // AdInfo(0, 0, false, ...), which onLoadResult turns into FAIL "no template ad,
                // code 0".
                if (!list.isEmpty()) {
                    templateAd = list.get(0);
                }
                postLoadResult(new AdInfo(list.size(), 0, !list.isEmpty(), elapsed()));
            }
        });
    }

    @Override
    protected final void onLoadResult(int count, int errorCode, boolean success, long cost) {
        if (!success) {
            handleError("no template ad, code " + errorCode);
            return;
        }
        FrameLayout layout = new FrameLayout(activity);
        // The test finds the banner under the manager's rewardContainer. aaaOaaaaao runs after the
        // layout is attached and before the ad is drawn into it.
        adManager.overlay(activity, false).addView(layout);
        adManager.aaaOaaaaao();
        showTemplateAd(templateAd, false, layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

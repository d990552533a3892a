package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for the ad network SDK's splash: a tag id that is not blank draws a plain view into the
 * config's splash container and reports it shown; a click on it reports a click, and three seconds
 * later it is dismissed. A blank tag id, or no container, ends in onError.
 */
public class MMAdSplash {
    private final Context context;
    private final String tagId;

    public MMAdSplash(Context context, String tagId) {
        this.context = context;
        this.tagId = tagId;
    }

    public void load(MMAdConfig config, final SplashAdInteractionListener listener) {
        MMAdError error = MMAdError.ofTag(tagId);
        ViewGroup container = config.getSplashContainer();
        if (error != null || container == null) {
            listener.onError(error != null ? error : new MMAdError(-2, "no splash container"));
            return;
        }
        TextView view = new TextView(context);
        view.setText("splash ad " + tagId);
        view.setBackgroundColor(Color.DKGRAY);
        view.setTextColor(Color.WHITE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                listener.onAdClicked();
            }
        });
        container.addView(view);
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismissed();
            }
        }, 3000);
    }

    public interface SplashAdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onError(MMAdError error);

        void onAdDismissed();

        void onAdSkip();
    }
}

package com.xiaomi.ad.mediation.template;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for one template ad of the ad network SDK: it draws a plain view with a close control
 * into the container it is shown in. A click on the view reports a click, one on the close control
 * a dismissal; with no container the render fails.
 */
public class MMTemplateAd {
    private final String tagId;

    MMTemplateAd(String tagId) {
        this.tagId = tagId;
    }

    public void showAd(ViewGroup container, final TemplateAdInteractionListener listener) {
        if (container == null) {
            listener.onAdRenderFailed();
            return;
        }
        LinearLayout view = new LinearLayout(container.getContext());
        view.setBackgroundColor(Color.LTGRAY);
        TextView text = new TextView(container.getContext());
        text.setText("template ad " + tagId);
        text.setTextColor(Color.BLACK);
        view.addView(text);
        TextView close = new TextView(container.getContext());
        close.setText("Close");
        close.setTextColor(Color.BLACK);
        view.addView(close);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                listener.onAdClicked();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                listener.onAdDismissed();
            }
        });
        container.addView(view);
        listener.onAdLoaded();
        listener.onAdShow();
    }

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onError(MMAdError error);

        void onAdDismissed();

        void onAdShow();

        void onAdClicked();

        void onAdRenderFailed();
    }
}

package ad.mediation.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.ArrayList;

public class AdViewManager {
    /**
     * The constructor is private, so getInstance is the only way to get an instance. It is
     * created on the first call.
     */
    private static AdViewManager instance;
    public Activity activity;
    public boolean isShowing;
    /**
     * Both lists start empty. ArrayList is not thread-safe, so concurrent access needs outside
     * locking.
     */
    ArrayList<AdTask> activeTasks = new ArrayList<>();
    ArrayList<AdTask> pendingTasks = new ArrayList<>();

    static {
        NativeUtil.classesInit0(32);
    }

    public static AdViewManager getInstance() {
        if (instance == null) {
            instance = new AdViewManager();
        }
        return instance;
    }

    private AdViewManager() {
    }

    public final FrameLayout createView(MMTemplateAd templateAd, String tag) {
        if (templateAd == null) {
            return createEmptyView();
        }
        NativeTemplateAd nativeTemplateAd = (NativeTemplateAd) AdManager.aaaaOaaaaaao().adapterFor(NativeTemplateAd.class.getSimpleName());
        return createTemplateView(nativeTemplateAd, templateAd, tag);
    }

    private FrameLayout createEmptyView() {
        return new FrameLayout(activity);
    }

    private native FrameLayout createFallbackView();

    private FrameLayout createTemplateView(NativeTemplateAd nativeTemplateAd, MMTemplateAd templateAd, String tag) {
        updateState(nativeTemplateAd.activity, true);
        FrameLayout layout = new FrameLayout(activity);
        layout.setTag(tag);
        nativeTemplateAd.showTemplateAd(templateAd, false, layout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        return layout;
    }

    private void updateState(Activity activity, boolean show) {
        this.activity = activity;
        isShowing = show;
    }
}

package ad.mediation.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.ArrayList;

import secure.runtime.bootstrap.NativeBootstrap;

public class AdViewManager {
    /**
     * The constructor is private, so getInstance is the only way to get an instance. How and when
     * it is created is decided natively.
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
        NativeBootstrap.classesInit0(32);
    }

    public static native AdViewManager getInstance();

    private AdViewManager() {
    }

    public final native FrameLayout createView(MMTemplateAd templateAd, String str);

    private native FrameLayout createEmptyView();

    private native FrameLayout createFallbackView();

    private native FrameLayout createTemplateView(NativeTemplateAd nativeTemplateAd, MMTemplateAd templateAd, String str);

    private native void updateState(Activity activity, boolean show);
}

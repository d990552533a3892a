package ad.mediation.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;

import app.runtime.loader.ClassInitializer;

/**
 * Handler that keeps the callback, activity and container given at creation for use when a message
 * arrives.
 */
final class AdManager$1 extends Handler {
    final AdManager adManager;
    final GudaAdCallback callback;
    final Activity activity;
    final ViewGroup container;

    static {
        ClassInitializer.classesInit0(33);
    }

    AdManager$1(AdManager adManager, Looper looper, GudaAdCallback callback, Activity activity, ViewGroup container) {
        // The looper passed here decides which thread handleMessage runs on, regardless of which
        // thread sends the message.
        super(looper);
        this.adManager = adManager;
        this.callback = callback;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final native void handleMessage(Message msg);
}

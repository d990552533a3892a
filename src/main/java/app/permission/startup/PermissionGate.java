package app.permission.startup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.ViewGroup;

import com.gu.pt.NativeUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Date;

/**
 * Startup state is held in statics shared by every caller; resultCode is the only per-instance
 * field.
 */
public class PermissionGate {
    private static PermissionGate instance;

    private static long lastCheckTime;

    private static Context appContext;

    private static Handler handler;

    static SharedPreferences prefs;

    static SharedPreferences.Editor prefsEditor;

    private static boolean permissionGranted;

    static {
        // Runs once when the class loads, before any native method here can be called.
        NativeUtil.classesInit0(64);
    }

    public static native void aaaaOaaaaaao(Activity activity, Context context);

    public static native void aaaaOaaaaaao(Application app);

    private static native void aaOaaaaoaa();

    public static native void aaaaOaaaaaao(StartListener listener);

    public static native void aaaOaaaaaOo(StartListener startListener);

    public static native void aaaOaaaaaOo();

    public static native PermissionGate aaaaOaaaaaao();

    private static native void aaaaOaaaaaao(Activity activity);

    private static native void aaOaaaaoaO();

    static native void aaOaaaaoa();

    private static boolean nativeLoaded = false;

    static RxPermissions rxPermissions;

    public static boolean enabled;

    static Thread workerThread;

    private static native void aaOaaaaoao();

    private static native boolean aaOaaaaOoo();

    private int resultCode = -2;

    static boolean started = false;

    public static int state = -2;

    static Activity currentActivity;

    public static native void aaaOaaaaaoa();

    static ViewGroup rootView;

    public static boolean ready;

    private static boolean initialized = false;

    /**
     * Stores the current time in the preferences under the decoded key.
     */
    static void saveRequestTime() {
        // Needs prefs to be assigned already; if it is null, this throws NullPointerException.
        prefsEditor = prefs.edit();
        // The stored value is milliseconds since the epoch, so 1000 means one second after it.
        prefsEditor.putLong(StringDecoder.decode("ce82ca10eefa4ede1e448dcf"), new Date().getTime());
        // commit writes synchronously and blocks until the value is stored.
        prefsEditor.commit();
    }
}

package app.permission.startup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import ad.mediation.impl.StringDecoder;

import com.gu.pt.NativeUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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

    /**
     * Starts the gate on the launch activity: it passes at once when the permission is granted,
     * else it covers the content and requests the permission.
     */
    public static void aaaaOaaaaaao(Activity activity, Context context) {
        currentActivity = activity;
        started = true;
        rxPermissions = new RxPermissions(activity);
        if (rxPermissions.isGranted(PERMISSION)) {
            passGate();
        } else {
            requestPermission(activity);
        }
    }

    public static void aaaaOaaaaaao(Application app) {
        appContext = app;
        prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        handler = new Handler(Looper.getMainLooper());
        initialized = true;
    }

    private static native void aaOaaaaoaa();

    /**
     * Runs the listener on the main thread once the gate has passed, at once if it has.
     */
    public static void aaaaOaaaaaao(final StartListener listener) {
        Runnable start = new Runnable() {
            @Override
            public void run() {
                listener.onReady();
            }
        };
        if (ready) {
            handler.post(start);
        } else {
            pendingStarts.add(start);
        }
    }

    /**
     * Runs the listener on workerThread once the gate has passed.
     */
    public static void aaaOaaaaaOo(final StartListener startListener) {
        aaaaOaaaaaao(new StartListener() {
            @Override
            public void onReady() {
                workerThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        startListener.onReady();
                    }
                });
                workerThread.start();
            }
        });
    }

    /**
     * Lets go of the launch activity, when it is gone.
     */
    public static void aaaOaaaaaOo() {
        currentActivity = null;
        rootView = null;
    }

    public static PermissionGate aaaaOaaaaaao() {
        if (instance == null) {
            instance = new PermissionGate();
        }
        return instance;
    }

    /**
     * Covers the activity's content with a TextView and requests the permission; the answer goes
     * to PermissionResultConsumer.
     */
    private static void requestPermission(Activity activity) {
        rootView = activity.findViewById(android.R.id.content);
        TextView cover = new TextView(activity);
        cover.setBackgroundColor(Color.WHITE);
        rootView.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rxPermissions.request(PERMISSION).subscribe(new PermissionResultConsumer(aaaaOaaaaaao(), cover));
    }

    private static native void aaOaaaaoaO();

    /**
     * Passes the gate: the waiting listeners run.
     */
    static void passGate() {
        permissionGranted = true;
        ready = true;
        for (Runnable start : pendingStarts) {
            handler.post(start);
        }
        pendingStarts.clear();
    }

    private static boolean nativeLoaded = false;

    static RxPermissions rxPermissions;

    public static boolean enabled;

    static Thread workerThread;

    /** The permission that the gate asks for. */
    private static final String PERMISSION = StringDecoder.decode("c383cd03f5fa459e3a4892c73b7531a8fdf59cbfaa887296b7b62ee2d6965a269f36ea33945e7e");

    /** The listeners that wait for the gate to pass. */
    private static final List<Runnable> pendingStarts = new ArrayList<>();

    private static native void aaOaaaaoao();

    private static native boolean aaOaaaaOoo();

    private int resultCode = -2;

    static boolean started = false;

    public static int state = -2;

    static Activity currentActivity;

    /**
     * Checks the permission again while the gate waits (as when the user comes back from the
     * settings), and passes the gate if it is granted now.
     */
    public static void aaaOaaaaaoa() {
        if (!ready && rxPermissions != null && rxPermissions.isGranted(PERMISSION)) {
            passGate();
        }
    }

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

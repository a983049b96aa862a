// Stand-in for JPush's JPushInterface: init registers the device under a generated registration ID (kept across
// restarts) once the user's consent (JCollectionAuth) is given; setAlias/deleteAlias keep the device's alias and
// report the result to the app's JPushMessageService (found through its manifest entry) on the main thread;
// clearAllNotifications removes the notifications the stand-in showed. Pushes come in through JPushStandInServer.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.service.JPushMessageService;

public class JPushInterface {
    static final String TAG = "JPush";
    static final String NOTIFICATION_TAG = "jpush";
    /** Error of an operation before the device is registered (init not called, or no consent). */
    static final int ERROR_NOT_REGISTERED = 6001;
    /** Error of an alias that is empty, longer than 40 bytes or has characters JPush does not accept. */
    static final int ERROR_INVALID_ALIAS = 6003;

    private static final String PREFS = "jpush_standin";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_NOTIFICATIONS = "notification_ids";

    private static boolean debug;
    private static boolean initialized;
    private static JPushMessageService service;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        synchronized (JPushInterface.class) {
            initialized = true;
        }
        log("init, registration id: " + registrationId(context));
    }

    /** The device's registration ID, or "" while it is not registered. */
    public static String getRegistrationID(Context context) {
        String id = registrationId(context);
        return id == null ? "" : id;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        int error = 0;
        if (registrationId(context) == null) {
            error = ERROR_NOT_REGISTERED;
        } else if (alias == null || alias.isEmpty() || alias.getBytes().length > 40
                || !alias.matches("[\\w@!#$&*+=.|\\u4e00-\\u9fa5]+")) {
            error = ERROR_INVALID_ALIAS;
        } else {
            prefs(context).edit().putString(KEY_ALIAS, alias).commit();
        }
        log("setAlias " + alias + " -> " + error);
        reportAlias(context, new JPushMessage(error == 0 ? alias : null, sequence, error));
    }

    public static void deleteAlias(Context context, int sequence) {
        int error = 0;
        if (registrationId(context) == null) {
            error = ERROR_NOT_REGISTERED;
        } else {
            prefs(context).edit().remove(KEY_ALIAS).commit();
        }
        log("deleteAlias -> " + error);
        reportAlias(context, new JPushMessage(null, sequence, error));
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Set<String> ids = prefs(context).getStringSet(KEY_NOTIFICATIONS, new HashSet<>());
        for (String id : ids) {
            if (manager != null) manager.cancel(NOTIFICATION_TAG, Integer.parseInt(id));
        }
        prefs(context).edit().remove(KEY_NOTIFICATIONS).commit();
        log("cleared " + ids.size() + " notifications");
    }

    // ---- shared with JPushStandInServer ----

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The registration ID, made on first use once init was called and consent is given; null before. */
    static synchronized String registrationId(Context context) {
        String id = prefs(context).getString(KEY_REGISTRATION_ID, null);
        if (id == null && initialized && JCollectionAuth.isAuth(context)) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs(context).edit().putString(KEY_REGISTRATION_ID, id).commit();
        }
        return id != null && JCollectionAuth.isAuth(context) ? id : null;
    }

    static String alias(Context context) {
        return prefs(context).getString(KEY_ALIAS, null);
    }

    static void rememberNotification(Context context, int id) {
        Set<String> ids = new HashSet<>(prefs(context).getStringSet(KEY_NOTIFICATIONS, new HashSet<>()));
        ids.add(String.valueOf(id));
        prefs(context).edit().putStringSet(KEY_NOTIFICATIONS, ids).commit();
    }

    static void log(String message) {
        if (debug) Log.d(TAG, message);
    }

    static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void reportAlias(Context context, JPushMessage result) {
        JPushMessageService s = service(context);
        if (s == null) {
            log("no JPushMessageService declared; alias result dropped: " + result);
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        onMain(() -> s.onAliasOperatorResult(app, result));
    }

    /** The app's JPushMessageService, as declared in its manifest, or null when there is none. */
    static synchronized JPushMessageService service(Context context) {
        if (service != null) return service;
        PackageManager pm = context.getPackageManager();
        String pkg = context.getPackageName();
        List<String> names = new ArrayList<>();
        Intent intent = new Intent(JPushMessageService.ACTION).addCategory(pkg).setPackage(pkg);
        List<ResolveInfo> found = pm.queryIntentServices(intent, 0);
        if (found != null) {
            for (ResolveInfo ri : found) {
                if (ri.serviceInfo != null) names.add(ri.serviceInfo.name);
            }
        }
        try {
            PackageInfo info = pm.getPackageInfo(pkg, PackageManager.GET_SERVICES);
            if (info.services != null) {
                for (ServiceInfo si : info.services) names.add(si.name);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Only the intent query is left.
        }
        for (String name : names) {
            try {
                Class<?> cls = Class.forName(name, true, context.getClassLoader());
                if (JPushMessageService.class.isAssignableFrom(cls)) {
                    service = (JPushMessageService) cls.getDeclaredConstructor().newInstance();
                    return service;
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                log("cannot load service " + name + ": " + e);
            }
        }
        return null;
    }
}

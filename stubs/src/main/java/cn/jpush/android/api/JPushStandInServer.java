// Stand-in for JPush (test hook, not part of the real SDK): the push service's side. A test pushes a notification or
// a custom message to this device, to everyone (alias null) or to an alias; it arrives only when the device is
// registered and, for an alias, has that alias set. A notification is shown in the status bar (cleared again by
// JPushInterface.clearAllNotifications; a tap opens the app's start screen) and handed to the app's
// JPushMessageService.onNotifyMessageArrived; a custom message goes to onMessage. Both calls are made on the main thread.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import cn.jpush.android.service.JPushMessageService;

public final class JPushStandInServer {
    private static final String CHANNEL_ID = "jpush_standin";
    private static final AtomicInteger notificationIds = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

    private JPushStandInServer() {
    }

    /** The alias the device has set, or null. */
    public static String getAlias(Context context) {
        return JPushInterface.alias(context);
    }

    /** Pushes a notification; returns false when it does not reach this device. */
    public static boolean pushNotification(Context context, String alias, String title, String content, String extras) {
        JPushMessageService service = target(context, alias);
        if (service == null) return false;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NotificationMessage message = new NotificationMessage();
        message.msgId = UUID.randomUUID().toString();
        message.notificationId = notificationIds.incrementAndGet();
        message.notificationTitle = title;
        message.notificationContent = content;
        message.notificationExtras = extras;
        show(app, message);
        JPushInterface.onMain(() -> service.onNotifyMessageArrived(app, message));
        return true;
    }

    /** Pushes a custom (pass-through) message; returns false when it does not reach this device. */
    public static boolean pushMessage(Context context, String alias, String title, String text, String extra) {
        JPushMessageService service = target(context, alias);
        if (service == null) return false;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        CustomMessage message = new CustomMessage();
        message.messageId = UUID.randomUUID().toString();
        message.title = title;
        message.message = text;
        message.extra = extra;
        JPushInterface.onMain(() -> service.onMessage(app, message));
        return true;
    }

    private static JPushMessageService target(Context context, String alias) {
        if (JPushInterface.registrationId(context) == null) return null;
        if (alias != null && !alias.equals(JPushInterface.alias(context))) return null;
        return JPushInterface.service(context);
    }

    private static void show(Context context, NotificationMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int icon = context.getApplicationInfo().icon != 0
                ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, message.notificationId,
                        context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE))
                .build();
        manager.notify(JPushInterface.NOTIFICATION_TAG, message.notificationId, notification);
        JPushInterface.rememberNotification(context, message.notificationId);
    }
}

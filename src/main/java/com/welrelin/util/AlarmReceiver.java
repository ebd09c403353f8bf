/*
 * Turns two broadcast actions into notifications that open MainActivity. The missed-cart action
 * posts a reminder only when the last one was on another calendar day, a cart id is set and the
 * basket is non-empty, then saves the time in ServiceStorage; the welcome action posts with no
 * checks. Both go through showNotification, which ensures the channel, wraps the intent in a
 * PendingIntent and posts under a fixed id.
 */
package com.welrelin.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;

import com.welrelin.R;
import com.welrelin.data.preferences.CartStorage;
import com.welrelin.data.preferences.ServiceStorage;
import com.welrelin.ui.screen.mainActivity.MainActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AlarmReceiver extends BroadcastReceiver {

    public static final String ACTION_NOTIFY_MISSED_CART = "ACTION_NOTIFY_MISSED_CART";
    public static final String ACTION_NOTIFY_WELCOME = "ACTION_NOTIFY_WELCOME";

    /**
     * Set as the action of the MainActivity intent, which keeps the two PendingIntents distinct
     * even though both use request code 0.
     */
    public static final String INTENT_ACTION_SHOW_CART = "INTENT_ACTION_SHOW_CART";
    public static final String INTENT_ACTION_SHOW_WELCOME = "INTENT_ACTION_SHOW_WELCOME";

    /**
     * Does nothing when notificationManager is null. requestCode serves as the notification id,
     * and the title and content are string resource ids resolved through context.
     */
    public final void showNotification(Context context, NotificationManager notificationManager,
                                  Integer requestCode, Intent intent,
                                  Integer notificationTitle,
                                  Integer notificationContent,
                                  String notificationBigText) {
        if (notificationManager != null) {

            String channelId = "citrus_push_channel";
            String channelName = "citrus_push_channel";
            notificationManager.createNotificationChannel(
                    new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));

            PendingIntent resultPendingIntent = PendingIntent
                    .getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.push_citrus)
                    .setContentTitle(context.getString(notificationTitle))
                    .setContentText(context.getString(notificationContent))
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationBigText))
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(resultPendingIntent);

            // Posting again with the same id replaces the shown notification, so repeated cart
            // reminders (id 1001) never stack, and the welcome one (1002) is kept apart.
            notificationManager.notify(requestCode, mBuilder.build());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null) return;
        if (intent.getAction().equals(ACTION_NOTIFY_MISSED_CART)) {
            String notificationBigText = context.getResources().getString(R.string.push_cart_content);

            Calendar notification = Calendar.getInstance(Locale.getDefault());
            notification.setTime(new Date(ServiceStorage.INSTANCE.getLastNotificationDate()));
            Calendar today = Calendar.getInstance();
            // Year and day of year are combined, so only a last push on the same calendar date
            // counts as the same day and suppresses the push.
            int notificationDay = notification.get(Calendar.YEAR) * 1000 + notification.get(Calendar.DAY_OF_YEAR);
            // For example, day 5 of year Y gives Y*1000+5; DAY_OF_YEAR is at most 366, so keys of
            // different years never collide.
            int currentDay = today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR);

            if (notificationDay != currentDay && ServiceStorage.INSTANCE.getCurrentCartId() != 0 && CartStorage.INSTANCE.getBasketCount() != 0) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Intent cartIntent = new Intent(context, MainActivity.class).setAction(INTENT_ACTION_SHOW_CART);
                showNotification(context, notificationManager, 1001, cartIntent, R.string.push_cart_title, R.string.push_cart_content, notificationBigText);
                // Recorded after the call, and even when the system service came back null and
                // nothing was shown, so later alarms that day are skipped either way.
                ServiceStorage.INSTANCE.setLastNotificationDate(Calendar.getInstance().getTimeInMillis());
            }
        } else if (intent.getAction().equals(ACTION_NOTIFY_WELCOME)) {
            // No day or cart check here, so each welcome broadcast posts again, replacing any
            // welcome notification still shown.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String notificationBigText = context.getResources().getString(R.string.push_welcome_content);
            Intent welcomeIntent = new Intent(context, MainActivity.class).setAction(INTENT_ACTION_SHOW_WELCOME);
            showNotification(context, notificationManager, 1002, welcomeIntent, R.string.push_welcome_title, R.string.push_welcome_content, notificationBigText);
        }
    }
}

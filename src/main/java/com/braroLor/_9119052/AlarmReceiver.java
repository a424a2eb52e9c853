/*
 * When a broadcast arrives, builds and posts one notification whose tap opens ActivitiyHome, with
 * that activity's declared parent stack as back history. On Android O and later, the notification
 * is tagged with a fixed channel id and that channel is registered before posting.
 */
package com.braroLor._9119052;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Used by both setChannelId and the NotificationChannel created below, so the posted
     * notification matches a registered channel.
     */
    private static final String CHANNEL_ID = "com.braroLor_9119052.channelId0";
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent toMain = new Intent(context, ActivitiyHome.class);
        TaskStackBuilder stack = TaskStackBuilder.create(context);
        stack.addParentStack(ActivitiyHome.class);
        stack.addNextIntent(toMain);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every alarm reuse one PendingIntent,
        // updating it in place rather than adding another.
        PendingIntent pending = stack.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Notification.Builder notification = new Notification.Builder(context);

        // The channel id must be set before build() so the posted notification carries it
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification.setChannelId(CHANNEL_ID);
        }
        Notification created = notification.setContentTitle("Otvori aplikaciju!")
                .setContentText("Pogledaj nove vijesti.")
                .setTicker("Nova poruka.")
                .setSmallIcon(R.drawable.icon2)
                .setLights(Color.RED, 1000, 1000)
                .setVibrate(new long[]{250, 250, 250, 250})
                .setSound(sound)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentIntent(pending)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists keeps its importance, so repeating this on each
        // alarm only refreshes its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Otvori aplikaciju.", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
        // Fixed id 0 makes each alarm replace the previous notification instead of stacking a new
        // one.
        manager.notify(0, created);
    }
}

/*
 * Starts the home activity under Robolectric, fires the alarm it scheduled, then checks that the
 * notification posted under id 0 uses a registered channel with the expected id and opens
 * ActivitiyHome.
 */
package com.braroLor._9119052;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    @Test
    public void alarmFromStartPostsNotificationThatOpensHome() {
        ActivitiyHome home = Robolectric.setupActivity(ActivitiyHome.class);
        ShadowAlarmManager alarms = shadowOf(home.getSystemService(AlarmManager.class));
        // Firing the shadow's queued alarm runs its broadcast at once instead of waiting a day.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        // Draining the main looper lets the receiver finish before the notification is read.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = home.getSystemService(NotificationManager.class);
        // Looks up the notification by id 0.
        Notification posted = shadowOf(manager).getNotification(0);
        assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
        assertEquals("com.braroLor_9119052.channelId0", posted.getChannelId());
        assertEquals(ActivitiyHome.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}

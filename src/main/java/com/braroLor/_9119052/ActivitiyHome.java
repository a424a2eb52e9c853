/*
 * Schedules a repeating daily broadcast to AlarmReceiver when the home screen is created, so the
 * receiver first runs about a day later.
 */
package com.braroLor._9119052;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

public class ActivitiyHome extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent alarm = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class), 0);
        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Elapsed realtime counts sleep and the wakeup type wakes the device; inexact repeating
        // lets the system batch deliveries.
        manager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, alarm);
    }
}

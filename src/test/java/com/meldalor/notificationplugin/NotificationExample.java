/*
 * Runs one schedule-and-fire round with values taken from system properties, then prints what was
 * scheduled and what was posted. It sets up the launch activity so UnityPlayer.currentActivity is
 * filled, and then calls SetNotification. It reads the next alarm back, fires it, idles the main
 * looper so the broadcast is handled, and looks the notification up under the same id.
 */
package com.meldalor.notificationplugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

// The start: plays Unity's part with -Did, -Ddelay, -Dtitle and -Dmsg (see README).
@RunWith(RobolectricTestRunner.class)
public class NotificationExample {
  @Test
  public void run() {
    Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    Context game = UnityPlayer.currentActivity;
    // Unset properties fall back to defaults, so with none given the id is 1 and the delay 60000
    // ms; a non-numeric id or delay throws NumberFormatException.
    int id = Integer.parseInt(System.getProperty("id", "1"));
    // now is read before the call, so the printed delay can exceed the requested one by the time
    // the call takes.
    long now = System.currentTimeMillis();
    NotificationController.SetNotification(id, Long.parseLong(System.getProperty("delay", "60000")),
        System.getProperty("title", "Title"), System.getProperty("msg", "Message"));

    AlarmManager alarms = (AlarmManager) game.getSystemService(Context.ALARM_SERVICE);
    ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
    System.out.println("scheduled: id " + shadowOf(alarm.operation).getSavedIntent().getIntExtra("id", 0)
        + ", in " + (alarm.getTriggerAtMs() - now) + " ms, type "
        + (alarm.getType() == AlarmManager.RTC_WAKEUP ? "RTC_WAKEUP" : alarm.getType()));

    shadowOf(alarms).fireAlarm(alarm);
    shadowOf(Looper.getMainLooper()).idle();
    Notification posted = shadowOf((NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE))
        .getNotification(id);
    // getResourceEntryName turns the small icon's resource id back into its resource name for
    // printing.
    System.out.println("posted: id " + id + ", title \"" + posted.extras.getCharSequence(Notification.EXTRA_TITLE)
        + "\", text \"" + posted.extras.getCharSequence(Notification.EXTRA_TEXT) + "\", icon "
        + game.getResources().getResourceEntryName(posted.getSmallIcon().getResId()) + ", opens "
        + shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
  }
}

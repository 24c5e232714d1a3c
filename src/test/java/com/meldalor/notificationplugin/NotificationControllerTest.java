/*
 * Checks, under Robolectric's simulated Android, that NotificationController.SetNotification
 * schedules one wake-up alarm per id, and that the alarm's broadcast carries the id, title and
 * message. It also checks that delivering that broadcast posts a notification under the same id.
 * Each test first sets up the launch activity, so UnityPlayer.currentActivity holds the context
 * the tests read, and then inspects that context's shadow alarm and notification managers. A fired
 * alarm or a sent broadcast is handled only after the main looper is idled.
 */
package com.meldalor.notificationplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class NotificationControllerTest {
  private Context game;
  private AlarmManager alarms;
  private NotificationManager notifications;

  @Before
  public void startGame() {
    // Setting up the activity runs its onCreate, which fills UnityPlayer.currentActivity; the
    // lines below read it, so this must come first.
    Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    game = UnityPlayer.currentActivity;
    alarms = (AlarmManager) game.getSystemService(Context.ALARM_SERVICE);
    notifications = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /**
   * Returns the first scheduled alarm whose saved broadcast has the given "id" extra, or null if
   * none does; an alarm lacking the extra reads as -1.
   */
  private ScheduledAlarm alarmFor(int id) {
    for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
      if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("id", -1) == id) return alarm;
    }
    return null;
  }

  @Test
  public void schedulesOneAlarmPerIdWithTheLatestText() {
    // before and after bracket the second call, so its alarm must fall between before + 60000 and
    // after + 60000; e.g. a call at 1000 ms gives 61000.
    long before = System.currentTimeMillis();
    NotificationController.SetNotification(2, 60000, "Old", "Old text");
    NotificationController.SetNotification(2, 60000, "Chest full", "Collect it");
    long after = System.currentTimeMillis();
    NotificationController.SetNotification(3, 5000, "Energy", "Refilled");

    // Two calls for id 2 and one for id 3 leave two alarms, so rescheduling an id must replace its
    // alarm, not add one.
    assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
    ScheduledAlarm alarm = alarmFor(2);
    assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
    long at = alarm.getTriggerAtMs();
    assertTrue(at >= before + 60000 && at <= after + 60000);
    Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
    assertEquals(NotificationController.class.getName(), broadcast.getComponent().getClassName());
    assertEquals("Chest full", broadcast.getStringExtra("title"));
    assertEquals("Collect it", broadcast.getStringExtra("msg"));
    assertEquals("Energy", shadowOf(alarmFor(3).operation).getSavedIntent().getStringExtra("title"));
  }

  @Test
  public void firedAlarmPostsTheNotification() {
    NotificationController.SetNotification(7, 60000, "Chest full", "Collect it");
    // Scheduling alone must not post anything.
    assertNull(shadowOf(notifications).getNotification(7));
    // Firing sends the alarm's pending broadcast, but the receiver runs only once the looper is
    // idled.
    shadowOf(alarms).fireAlarm(alarmFor(7));
    shadowOf(Looper.getMainLooper()).idle();

    Notification posted = shadowOf(notifications).getNotification(7);
    assertEquals("Chest full", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Collect it", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals(R.drawable.notif_icon, posted.getSmallIcon().getResId());
    assertEquals(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE,
        posted.defaults);
    assertEquals(UnityPlayerActivity.class.getName(),
        shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
  }

  @Test
  public void broadcastWithoutIdPostsUnderZero() {
    // The intent has a title but no "id" extra, so the receiver is expected to fall back to id 0.
    game.sendBroadcast(new Intent(game, NotificationController.class).putExtra("title", "No id"));
    shadowOf(Looper.getMainLooper()).idle();

    Notification posted = shadowOf(notifications).getNotification(0);
    assertEquals("No id", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
  }
}

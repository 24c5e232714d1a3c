/*
 * Schedules a local notification from Unity and shows it when its alarm fires. SetNotification
 * packs title, message and id into a broadcast Intent aimed at this receiver and hands it to
 * AlarmManager. At fire time the system calls onReceive, which reads the extras back under the
 * same keys and posts the notification under that id.
 */
package com.meldalor.notificationplugin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.unity3d.player.UnityPlayer;

public class NotificationController extends BroadcastReceiver {

  /**
   * These keys are shared by both halves, so the names written in SetNotification must match those
   * read in onReceive.
   */
  private static String TitleId = "title";
  private static String MsgId = "msg";
  private static String IdentifierId = "id";

  // delayMillis: time from now until the notification fires, in milliseconds
  public static void SetNotification(int id, long delayMillis, String title, String msg){
    // Requires Unity's current activity to be set, since it serves as the Context for the Intent
    // and the alarm.
    Activity activity = UnityPlayer.currentActivity;
    Intent intent = new Intent(activity, NotificationController.class);
    intent.putExtra(TitleId, title);
    intent.putExtra(MsgId, msg);
    intent.putExtra(IdentifierId, id);
    AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
    // The request code is the id, so scheduling again with the same id matches the same
    // PendingIntent and am.set replaces the earlier alarm instead of adding one; FLAG_UPDATE_CURRENT
    // gives that PendingIntent the new title and msg.
    PendingIntent pi = PendingIntent.getBroadcast(activity, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    long now = System.currentTimeMillis();
    // For example, a delay of 60000 fires one minute after the current wall-clock time, and
    // RTC_WAKEUP wakes the device; a fire time already past fires at once.
    long firetime = now + delayMillis;

    am.set(AlarmManager.RTC_WAKEUP,firetime,pi);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Tapping the notification relaunches the app's launcher activity.
    Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    String title = intent.getStringExtra(TitleId);
    String msg = intent.getStringExtra(MsgId);
    int id = intent.getIntExtra(IdentifierId, 0);//0 is default

    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
    builder.setContentIntent(contentIntent);
    builder.setContentTitle(title);
    builder.setContentText(msg);
    builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS| Notification.DEFAULT_VIBRATE);
    // The icon is found by name at runtime, so a drawable named notif_icon must exist.
    builder.setSmallIcon(context.getResources().getIdentifier("notif_icon", "drawable", context.getPackageName()));

    Notification notification = builder.build();
    // Posting again with the same id replaces a notification already shown.
    nm.notify(id, notification);
  }
}

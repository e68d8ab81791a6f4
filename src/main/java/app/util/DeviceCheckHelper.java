/*
 * Reports whether notifications are enabled for this app, as read by NotificationManagerCompat
 * from the given context.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;

public class DeviceCheckHelper {

  @SuppressLint("NewApi")
  public static boolean isSupported(Context context) {
    return android.support.v4.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
  }
}

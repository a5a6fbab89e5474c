/*
 * Adds an expanded big-text style to notifications built through the push SDK's standard Android
 * notification. When the SDK check passes, the message title and its expandable text replace the
 * builder's style, even if that text is empty.
 */
package app.push.notification;

import android.app.Notification;
import android.content.Context;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.notification.android.AndroidStandardNotification;
import com.meizu.cloud.pushsdk.util.MinSdkChecker;

public class BigTextStyleBuilder extends AndroidStandardNotification {

  public BigTextStyleBuilder(Context context, PushNotificationBuilder builder) {
    super(context, builder);
  }

  @Override
  public void buildExpandableContent(Notification.Builder builder, MessageV3 message) {
    if (MinSdkChecker.isSupportNotificationBuild()) {
      Notification.BigTextStyle notificationStyle = new Notification.BigTextStyle();
      // Assumes getmNotificationStyle() is non-null; unlike the picture style there is no null
      // check here.
      notificationStyle.setBigContentTitle(message.getTitle());
      notificationStyle.bigText(message.getmNotificationStyle().getExpandableText());
      // No thread check is made here, as nothing is fetched.
      builder.setStyle(notificationStyle);
    }
  }
}

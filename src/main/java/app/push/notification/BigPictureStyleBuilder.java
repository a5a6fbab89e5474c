/*
 * Adds an expanded big-picture style to notifications built through the push SDK's standard
 * Android notification. When the SDK check passes, it loads the message's expandable image from
 * its URL. Only if a bitmap comes back does it set that image, with the message title, as the
 * builder's style; otherwise the builder is left unchanged.
 */
package app.push.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.notification.android.AndroidStandardNotification;
import com.meizu.cloud.pushsdk.util.MinSdkChecker;

public class BigPictureStyleBuilder extends AndroidStandardNotification {

  public BigPictureStyleBuilder(Context context, PushNotificationBuilder builder) {
    super(context, builder);
  }

  @Override
  public void buildExpandableContent(Notification.Builder builder, MessageV3 message) {
    if (MinSdkChecker.isSupportNotificationBuild()) {
      Notification.BigPictureStyle notificationStyle = new Notification.BigPictureStyle();
      // The image is not fetched on the main thread, and a null style or an empty URL also skips
      // the fetch.
      if (message.getmNotificationStyle() != null && !isOnMainThread() && !TextUtils.isEmpty(message.getmNotificationStyle().getExpandableImageUrl())) {
        Bitmap resource = getBitmapFromURL(message.getmNotificationStyle().getExpandableImageUrl());
        if (resource != null) {
          notificationStyle.setBigContentTitle(message.getTitle());
          notificationStyle.bigPicture(resource);
          builder.setStyle(notificationStyle);
        }
      }
    }
  }
}

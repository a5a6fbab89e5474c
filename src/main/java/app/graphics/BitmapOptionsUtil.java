/*
 * Sets the color space that BitmapFactory decodes into on given options.
 */
package app.graphics;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapOptionsUtil {
  public static void setPreferredColorSpace(BitmapFactory.Options opts, ColorSpace cs) {
    opts.inPreferredColorSpace = cs;
  }
}

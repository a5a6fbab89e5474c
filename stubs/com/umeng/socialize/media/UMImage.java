// Stand-in for Umeng share (not served): an image to share, from a bitmap or an image URL.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    private Bitmap bitmap;
    private String url;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    public UMImage(Context context, Bitmap bitmap) { this.bitmap = bitmap; }
    public UMImage(Context context, String url) { this.url = url; }

    public Bitmap getBitmap() { return bitmap; }
    public String getUrl() { return url; }
    public Bitmap.CompressFormat getCompressFormat() { return compressFormat; }
    public void setCompressFormat(Bitmap.CompressFormat format) { compressFormat = format; }
}

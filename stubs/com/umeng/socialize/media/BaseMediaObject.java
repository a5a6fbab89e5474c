// Stand-in for Umeng share (not served): what can be shared, with its thumbnail.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    UMImage thumb;

    public void setThumb(UMImage thumb) { this.thumb = thumb; }
    public UMImage getThumbImage() { return thumb; }
}

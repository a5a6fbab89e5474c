// Stand-in for PhotoDraweeView (me.relex.photodraweeview, not served): only what this project calls.
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/** A Fresco image view that can be zoomed and panned (see Attacher). */
public class PhotoDraweeView extends SimpleDraweeView {
    private final Attacher attacher;

    public PhotoDraweeView(Context context) { this(context, null); }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        attacher = new Attacher(this);
    }

    public Attacher getAttacher() { return attacher; }

    public void setPhotoUri(Uri uri) {
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setOldController(getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override public void onFinalImageSet(String id, ImageInfo info, Animatable anim) {
                        if (info != null) attacher.update(info.getWidth(), info.getHeight());
                    }
                })
                .build());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(attacher.getDrawMatrix());
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) { return attacher.onTouch(event) || super.onTouchEvent(event); }
}

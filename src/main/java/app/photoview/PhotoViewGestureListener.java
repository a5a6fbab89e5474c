package app.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeView;

import me.relex.photodraweeview.Attacher;

/**
 * `PhotoViewGestureListener` 类实现了对图片的双击和单击手势的响应。
 * 它通过与 `Attacher` 类一起工作，处理图片的缩放和点击事件。
 *
 * 该类主要负责处理用户的双击事件，帮助图片在不同的缩放级别之间切换，
 * 并且在单击时触发相应的回调。
 *
 *
 */
public class PhotoViewGestureListener implements GestureDetector.OnDoubleTapListener {

    /**
     * May be null or replaced later through setAttacher; every callback checks it before use.
     */
    public Attacher attacher;

    /**
     * 构造函数，初始化 `PhotoViewGestureListener`。
     *
     * @param attacher `Attacher` 对象，用于控制图片的缩放等操作。
     */
    public PhotoViewGestureListener(Attacher attacher) {
        setAttacher(attacher);
    }

    /**
     * 设置 `Attacher` 对象。
     *
     * @param attacher `Attacher` 对象，控制图片的缩放等操作。
     */
    public void setAttacher(Attacher attacher) {
        this.attacher = attacher;
    }

    /**
     * 处理双击事件。
     *
     * <p>
     * 该方法会在双击事件发生时被调用。
     * 根据当前图片的缩放比例，切换不同的缩放级别：
     * <ul>
     * <li>如果当前缩放比例小于中等缩放级别，则缩放到中等级别</li>
     * <li>如果当前缩放比例不小于中等缩放级别但小于最大缩放级别，则缩放到最大级别</li>
     * <li>否则缩放到最小级别</li>
     * </ul>
     * </p>
     *
     * @param event `MotionEvent` 双击事件的参数。
     *
     * @return attacher 为 null 时返回 false，否则返回 true。
     */
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Without an attacher the double tap is reported as not handled.
        if (attacher == null) {
            return false;
        }
        // Cycles upward, then wraps. With scales 1.0, 1.75 and 3.0, a scale of 1.2 goes to 1.75,
        // then 1.75 goes to 3.0, and 3.0 goes back to 1.0. This relies on minimum < medium <
        // maximum. Exceptions from the attacher are swallowed, and the tap still counts as
        // handled.
        try {
            // 获取当前缩放比例，双击时的坐标等信息
            float scale = attacher.getScale();
            float x = event.getX();
            float y = event.getY();
            // 根据当前缩放比例，切换缩放级别
            if (scale < attacher.getMediumScale()) {
                // 如果当前缩放比例小于中等级别，则缩放到中等级别
                attacher.setScale(attacher.getMediumScale(), x, y,true);
            } else if (scale >= attacher.getMediumScale() && scale < attacher.getMaximumScale()) {
                // 如果当前缩放比例在中等级别和最大级别之间，则缩放到最大级别
                attacher.setScale(attacher.getMaximumScale(), x, y,true);
            } else {
                // 否则，缩放到最小级别
                attacher.setScale(attacher.getMinimumScale(), x, y,true);
            }
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * 处理双击事件发生时的事件。
     * 当前没有处理，直接返回 false。
     *
     * @param event `MotionEvent` 事件参数。
     * @return 始终返回 false。
     */
    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        // 不处理双击事件，保持默认行为
        return false;
    }

    /**
     * 处理单击事件。
     * 当用户快速单击图片时，触发该方法。
     * 1. 如果设置了 `OnPhotoTapListener` 且点击落在图片显示区域内，则会调用它来处理点击图片的坐标信息。
     * 2. 否则，如果有 `OnViewTapListener`，则会调用 `OnViewTapListener`。
     * 3. 如果都未处理，方法返回 false。
     *
     * @param e `MotionEvent` 单击事件的参数。
     *
     * @return 如果事件被处理，返回 true；否则返回 false。
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Both a missing attacher and a missing view leave the tap unhandled.
        if (attacher == null) {
            return false;
        }

        // 获取当前图片视图
        DraweeView<GenericDraweeHierarchy> imageView = attacher.getDraweeView();
        if (imageView == null) {
            return false;
        }

        // 如果设置了 OnPhotoTapListener，则优先处理
        if (attacher.getOnPhotoTapListener() != null) {
            final RectF displayRect = attacher.getDisplayRect();
            // With no display rect, the photo listener is skipped and the view listener gets the
            // tap.
            if (null != displayRect) {
                final float x = e.getX(), y = e.getY();

                // 判断点击的坐标是否在图片显示区域内
                if (displayRect.contains(x, y)) {

                    // 计算点击点的相对位置
                    float xResult = (x - displayRect.left)
                            / displayRect.width();
                    float yResult = (y - displayRect.top)
                            / displayRect.height();
                    // The results are fractions of the displayed image. For a rect with left 100
                    // and width 400, a tap at x 300 gives 0.5. contains() is false for an empty
                    // rect, so width and height are non-zero here.
                    attacher.getOnPhotoTapListener().onPhotoTap(imageView, xResult, yResult);
                    return true;
                }
            }
        }
        // 未被 OnPhotoTapListener 处理时，检查是否设置了 OnViewTapListener
        if (attacher.getOnViewTapListener() != null) {
            // Also receives taps outside the image when a photo listener is set. Coordinates here
            // are raw view pixels, not fractions.
            attacher.getOnViewTapListener().onViewTap(imageView, e.getX(), e.getY());
            return true;
        }
        // 都未处理时，返回 false
        return false;
    }
}

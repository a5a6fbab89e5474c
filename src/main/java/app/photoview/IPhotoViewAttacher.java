package app.photoview;

import android.view.GestureDetector;
import android.view.View;

/**
 * The component of {@link com.facebook.drawee.view.DraweeView} which implement zooming and
 * scaling.
 */
public interface IPhotoViewAttacher {

  /**
   * The defaults keep minimum < medium < maximum (1.0 < 1.75 < 3.0). Double-tap cycling moves
   * upward and wraps to the minimum only under that ordering.
   */
  float DEFAULT_MIN_SCALE = 1.0f;
  float DEFAULT_MID_SCALE = 1.75f;
  float DEFAULT_MAX_SCALE = 3.0f;
  /**
   * Zoom animation length in milliseconds, matching setZoomTransitionDuration.
   */
  long DEFAULT_ZOOM_DURATION = 200;

  void update(int imageInfoWidth, int imageInfoHeight);

  void setOnLongClickListener(View.OnLongClickListener onLongClickListener);

  void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener onDoubleTapListener);

  void setOnViewTapListener(OnViewTapListener onViewTapListener);

  void setOnPhotoTapListener(OnPhotoTapListener onPhotoTapListener);

  /**
   * Either tap listener may be null; PhotoViewGestureListener null-checks each before calling it.
   */
  OnPhotoTapListener getOnPhotoTapListener();

  OnViewTapListener getOnViewTapListener();

  /**
   * Returns the minimum allowed scale.
   *
   * @return The minimum scale as a float.
   */
  float getMinimumScale();

  /**
   * Returns the middle allowed scale.
   *
   * @return The middle scale as a float.
   */
  float getMediumScale();

  /**
   * Returns the maximum allowed scale.
   *
   * @return The maximum scale as a float.
   */
  float getMaximumScale();

  /**
   * Returns the current scale value.
   *
   * @return float - The current scale value.
   */
  float getScale();

  /**
   * Allows you to set the minimum allowed scale.
   *
   * @param minimumScale - The incoming minimum scale.
   */
  void setMinimumScale(float minimumScale);

  /**
   * Allows you to set the maximum allowed scale.
   *
   * @param maximumScale - The incoming maximum scale.
   */
  void setMaximumScale(float maximumScale);

  /**
   * Allows you to set the middle allowed scale.
   *
   * @param mediumScale - The incoming middle scale.
   */
  void setMediumScale(float mediumScale);

  /**
   * Set orientation of the underlying image
   *
   * @param orientation       the orientation.
   */
  void setOrientation(int orientation);

  /**
   * Sets the current scale.
   *
   * @param scaleValue the scale to set
   */
  void setScale(float scaleValue);

  /**
   * Sets the current scale, optionally animated.
   *
   * @param scale   the scale to set
   * @param animate whether to animate the change
   */
  void setScale(float scale, boolean animate);

  /**
   * Sets the zoom duration
   *
   * @param zoomDuration - the length of the zoom interpolation in milliseconds
   *                     Default is 200.
   */
  void setZoomTransitionDuration(long zoomDuration);

  /**
   * Zooms to a real scale of <code>scale</code> around the focal point
   * <code>focalX</code>, <code>focalY</code>.
   *
   * @param scale      the scale factor to reach
   * @param focalX     the focal point x (px)
   * @param focalY     the focal point y (px)
   * @param animate    whether to animate the zoom
   */
  void zoomTo(float scale, float focalX, float focalY, boolean animate);

  /**
   * OnScaleChange listener
   *
   * @param onScaleChangeListener the OnScaleChangeListener to set
   */
  void setOnScaleChangeListener(OnScaleChangeListener onScaleChangeListener);

  void setAllowParentInterceptOnEdge(boolean allowParentInterceptOnEdge);

}

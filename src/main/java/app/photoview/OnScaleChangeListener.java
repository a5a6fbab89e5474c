package app.photoview;

/**
 * Single abstract method, so it can be supplied as a lambda.
 */
public interface OnScaleChangeListener {

  /**
   * A callback to receive changes on the view scale
   *
   * @param scaleFactor scale factor
   * @param focusX      the focus X position where the pinch gesture is occurring
   * @param focusY      the focus Y position where the pinch gesture is occurring.
   */
  void onScaleChange(float scaleFactor, float focusX, float focusY);
}

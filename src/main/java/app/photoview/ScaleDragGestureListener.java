package app.photoview;

//这个接口用于处理以下几类事件：
//
//拖动 (onDrag): 用户拖动图片时触发。
//飞行滑动 (onFling): 当拖动后快速松开时触发。
//缩放 (onScale): 用户通过双指缩放图片时触发。
//缩放结束 (onScaleEnd): 用户停止缩放操作时触发。
//通过实现这些方法，您可以自定义视图的行为，如图片的缩放和拖动。

public interface ScaleDragGestureListener {

    // 处理拖动事件
    // dx 和 dy 分别是相对于前一个位置的 x 和 y 轴上的偏移量
    void onDrag(float dX, float dY);

    // 处理飞行滑动事件，在快速拖动后释放手指时触发
    // startX 和 startY 是滑动开始的位置
    // velocityX 和 velocityY 分别是 x 和 y 轴上的滑动速度
    void onFling(float startX, float startY, float velocityX, float velocityY);

    // 处理缩放事件
    // scaleFactor 是缩放因子
    // focusX 和 focusY 是缩放的焦点坐标
    void onScale(float scaleFactor, float focusX, float focusY);

    // 处理缩放结束事件
    void onScaleEnd();
}

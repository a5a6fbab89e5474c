/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on a ScaleDragGestureListener.
 * onTouchEvent first hands each event to the platform ScaleGestureDetector, which calls
 * onScaleBegin, onScale and onScaleEnd on this object. It then updates the tracked pointer and
 * runs the drag and fling logic. The tracked pointer id and index, the last touch position, the
 * dragging flag and a VelocityTracker that lives from ACTION_DOWN until ACTION_UP or ACTION_CANCEL
 * carry over between events. updateActivePointer must run before handleTouchAction, because the
 * coordinate getters read activePointerIndex.
 */
package app.photoview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

//ScaleDragGestureDetector 类负责检测用户的触摸手势，并根据这些手势调用相应的事件处理接口。它可以处理以下类型的手势：
//
//拖动 (onDrag): 当用户拖动手指时，调用该方法。
//缩放 (onScale): 当用户通过双指缩放时，调用该方法。
//飞行滑动 (onFling): 当用户快速释放拖动操作时，调用该方法。
//缩放结束 (onScaleEnd): 当用户停止缩放时，调用该方法。
public class ScaleDragGestureDetector implements ScaleGestureDetector.OnScaleGestureListener {

    /**
     * 速度跟踪器，用于计算拖动过程中的速度。
     */
    public VelocityTracker velocityTracker;

    /**
     * 是否正在拖动。
     */
    public boolean dragging;

    /**
     * 上次触摸事件时的X坐标。
     */
    public float lastTouchX;

    /**
     * 上次触摸事件时的Y坐标。
     */
    public float lastTouchY;

    /**
     * 触发移动的最小距离阈值。
     */
    public final float touchSlop;

    /**
     * 系统的最小速度阈值。
     */
    public final float minimumVelocity;

    /**
     * 滑动或拖动事件的监听器，用于处理拖动或飞滑动作。
     */
    public final ScaleDragGestureListener listener;

    /**
     * 当前激活的触摸点的ID。
     */
    public int activePointerId = INVALID_POINTER_ID;

    /**
     * 当前激活的触摸点索引。
     */
    public int activePointerIndex = 0;

    /**
     * 无效的触摸点ID，表示当前没有有效的触摸点。
     */
    public static final int INVALID_POINTER_ID = -1;

    /**
     * 触摸比例事件的检测器，用于处理缩放操作。
     */
    public final ScaleGestureDetector scaleDetector;

    /**
     * 构造函数，创建缩放检测器并读取系统的触摸阈值。
     *
     * @param context                  上下文对象，通常是 Activity 或 Application 的上下文，用于获取系统服务（如配置和视图事件）
     * @param scaleDragGestureListener 事件监听器，包含处理拖动、缩放和飞滑动事件的回调方法
     */
    public ScaleDragGestureDetector(Context context, ScaleDragGestureListener scaleDragGestureListener) {
        // 初始化 ScaleGestureDetector，用于检测缩放事件
        scaleDetector = new ScaleGestureDetector(context, this);
        // 设置事件监听器，用于处理拖动和飞滑动行为
        listener = scaleDragGestureListener;
        // 获取系统的视图配置，如触摸斜率、最小速度等
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // 获取设备的最小飞滑速度，用于判断飞滑动的速度阈值
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        // 获取设备的触摸斜率（touch slop），用于判断拖动时最小的手指位移量
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * 获取当前有效触摸点的X坐标。
     * 如果索引无效，则返回第一个触摸点的X坐标。
     *
     * @param ev 触摸事件对象
     * @return 触摸点的X坐标
     */
    public final float getActiveX(MotionEvent ev) {
        // The catch covers an index that no longer fits the event, such as -1 from
        // findPointerIndex, by falling back to the first pointer, so the gesture keeps going.
        try {
            // 尝试获取当前激活触摸点的X坐标
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            // 如果发生错误，返回第一个触摸点的X坐标
            return ev.getX();
        }
    }

    /**
     * 获取当前有效触摸点的Y坐标。
     * 如果索引无效，则返回第一个触摸点的Y坐标。
     *
     * @param ev 触摸事件对象
     * @return 触摸点的Y坐标
     */
    public final float getActiveY(MotionEvent ev) {
        // Same fallback as getActiveX, for the Y axis.
        try {
            // 尝试获取当前激活触摸点的Y坐标
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            // 如果发生错误，返回第一个触摸点的Y坐标
            return ev.getY();
        }
    }

    /**
     * 更新活动触摸点的ID和索引。
     * 当触摸事件发生变化时（如按下、抬起等），该方法用于更新当前活动触摸点。
     *
     * @param action 触摸事件的动作类型，如按下、移动、抬起等
     * @param ev     触摸事件对象
     */
    public final void updateActivePointer(int action, MotionEvent ev) {
        // action is the masked action, so ACTION_POINTER_UP arrives without index bits, and the
        // lifted pointer's index is read with getActionIndex instead.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 获取第一个触摸点的ID
                activePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 重置为无效触摸点ID
                activePointerId = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // 当某个非主触摸点抬起时，需要选择一个新的激活触摸点
                int pointerIndex = ev.getActionIndex();
                int pointerId = ev.getPointerId(pointerIndex);
                // A replacement is needed only when the tracked finger lifts. Index 0 lifted picks
                // index 1, and any other index picks 0. lastTouchX and lastTouchY move to the new
                // finger so the next move measures from it, not from the lifted one.
                if (pointerId == activePointerId) {
                    // 选择新的激活触摸点，默认选择其他触摸点
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastTouchX = ev.getX(newPointerIndex);
                    lastTouchY = ev.getY(newPointerIndex);
                }
                break;
        }
        // Runs for every action, MOVE included. After UP or CANCEL it looks up pointer id 0, and
        // if no pointer has that id the index becomes -1 and the getters fall back.
        int pointerIndex = ev.findPointerIndex(activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
        activePointerIndex = pointerIndex;
    }

    /**
     * 处理触摸事件的方法
     *
     * @param event 触摸事件对象
     * @return 始终返回 true 表示事件已被消费
     */
    public boolean onTouchEvent(MotionEvent event) {
        // 首先，交给 scaleDetector 进行缩放检测
        scaleDetector.onTouchEvent(event);

        //根据获取当前触摸事件的动作类型。通常是 ACTION_DOWN、ACTION_MOVE、ACTION_UP 等
        final int action = event.getActionMasked();

        // 更新活动触点
        updateActivePointer(action, event);

        // 根据不同的触摸动作处理事件
        handleTouchAction(action, event);
        // Returns true whether or not a scale, drag or fling happened.
        return true;
    }

    /**
     * 根据触摸事件的动作类型处理事件
     *
     * @param action 触摸事件的动作类型
     * @param event  触摸事件对象
     */
    public final void handleTouchAction(int action, MotionEvent event) {
        switch (action) {
            // dragging is cleared on each DOWN, so every new gesture must cross touchSlop again
            // before onDrag fires.
            case MotionEvent.ACTION_DOWN: {
                // 手指按下时，初始化速度追踪器并记录触摸位置
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                // 记录当前触摸位置的坐标
                lastTouchX = getActiveX(event);
                lastTouchY = getActiveY(event);
                dragging = false; // 标记为非拖动状态
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // 手指移动时，计算触摸位移并处理拖动逻辑
                final float x = getActiveX(event);
                final float y = getActiveY(event);
                // 计算手指的位移
                final float dx = x - lastTouchX;
                final float dy = y - lastTouchY;

                // 判断是否触发了拖动
                if (!dragging) {
                    // lastTouch stays at the down position until dragging starts, so small moves
                    // add up against it. Example: dx 6, dy 8 gives a distance of 10, which starts
                    // a drag when touchSlop is 8. Once true, dragging stays true until the next
                    // DOWN.
                    dragging = Math.sqrt((double) (dx * dx + dy * dy)) >= touchSlop;
                }
                // 如果触发了拖动，调用拖动监听器并更新触摸位置
                if (dragging) {
                    // The first onDrag receives the whole offset built up while under the slop.
                    // Later calls receive per-event deltas, because lastTouch updates only while
                    // dragging.
                    listener.onDrag(dx, dy);
                    lastTouchX = x;
                    lastTouchY = y;
                    // 添加当前触摸事件到速度追踪器，用于飞滑动判断
                    if (velocityTracker != null) {
                        // Besides the DOWN event, only moves made while dragging reach the
                        // tracker, so the fling velocity reflects the drag phase.
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                // 手指抬起时，处理飞滑动并重置状态
                if (dragging) {
                    if (velocityTracker != null) {
                        // 更新触摸位置
                        lastTouchX = getActiveX(event);
                        lastTouchY = getActiveY(event);
                        // 记录抬起事件并计算飞滑动速度
                        velocityTracker.addMovement(event);
                        // Units of 1000 give pixels per second, the same unit as
                        // getScaledMinimumFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);
                        final float vX = velocityTracker.getXVelocity();
                        final float vY = velocityTracker.getYVelocity();
                        // 如果速度大于最小飞滑动速度，触发飞滑动监听
                        if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minimumVelocity)) {
                            // Velocities are negated, so a finger moving right (positive vX) is
                            // reported as a negative velocityX. The start point is the last touch
                            // position.
                            listener.onFling(lastTouchX, lastTouchY, -vX, -vY);
                        }
                    }
                }
                // 不 break，继续执行下面的分支以回收速度追踪器
            }
            // 处理取消事件，回收速度追踪器
            case MotionEvent.ACTION_CANCEL: {
                // Reached by CANCEL and by falling through from UP. Nulling the field makes the
                // null checks on later events skip the tracker until the next DOWN.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }
    }

    /**
     * 当缩放正在进行时回调
     *
     * @param detector 缩放手势检测器
     * @return true 如果事件被处理
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // 获取当前的缩放因子
        final float scaleFactor = detector.getScaleFactor();

        // 检查缩放因子是否有效
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            // A NaN or infinite factor never reaches the listener. Returning false tells
            // ScaleGestureDetector the event was not handled, so it keeps measuring from the
            // earlier span.
            return false; // 无效的缩放因子，返回 false
        }

        // 如果缩放因子有效，调用回调方法进行缩放处理
        listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
        return true; // 返回 true 表示事件被处理
    }

    /**
     * 当缩放开始时回调
     *
     * @param detector 缩放手势检测器
     * @return 始终返回 true，表示允许缩放操作
     */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Accepting every pinch here lets onScale calls follow. Returning false would make the
        // detector ignore the gesture.
        return true; // 表示缩放操作已开始，允许继续处理缩放
    }

    /**
     * 当缩放结束时回调
     *
     * @param detector 缩放手势检测器
     */
    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // 调用监听器的缩放结束回调方法，通知缩放操作完成
        listener.onScaleEnd();
    }

    /**
     * 检查是否正在拖动
     * 该方法返回当前是否处于拖动状态。
     *
     * @return 如果正在拖动返回 true，否则返回 false
     */
    public boolean isDragging() {
        // Can still return true after ACTION_UP, because only ACTION_DOWN clears the flag.
        return dragging;
    }

    /**
     * 检查是否正在缩放
     * 该方法返回当前是否处于缩放状态。
     * <p>
     * scaleDetector.isInProgress()：此方法返回一个布尔值，表示当前是否正在进行缩放操作。如果返回 true，则说明用户正在通过双指进行缩放操作。
     *
     * @return 如果正在缩放返回 true，否则返回 false
     */
    public boolean isScaling() {
        // Independent of isDragging: the drag logic also runs on moves during a pinch, so both can
        // be true at once.
        return scaleDetector.isInProgress(); // 检查缩放手势是否正在进行
    }
}

package app.flags;

/**
 * 表示拖动时可能的状态标志
 */
public interface DragStateFlags {

    /**
     * 拖动状态：空闲。
     */
    int DRAG_IDLE = 0x00000000;

    /**
     * 拖动状态：正在拖动。
     */
    int DRAG_DRAGGING = 0x00000002;

    /**
     * 拖动状态：正在设定。
     */
    int DRAG_SETTLING = 0x00000004;
}

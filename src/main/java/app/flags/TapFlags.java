package app.flags;

/**
 * 表示触摸事件中可能触发的操作状态标志。
 *
 * 包括没有触发任何事件、单击事件、双击事件和长按事件。
 */
public interface TapFlags {

    /**
     * 触摸状态：无效。
     */
    int TAP_NONE = 0x00000000;

    /**
     * 触摸状态：单击。
     */
    @Deprecated
    int TAP_SINGLE = 0x00000002;

    /**
     * 触摸状态：双击。
     */
    int TAP_DOUBLE = 0x00000004;

    /**
     * 触摸状态：长按。
     */
    int TAP_LONG = 0x00000008;
}

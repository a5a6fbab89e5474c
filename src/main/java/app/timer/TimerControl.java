package app.timer;

/**
 * 定时器控制
 */
public interface TimerControl {

    /**
     * 启动
     */
    void start();

    /**
     * 暂停
     */
    void pause();

    /**
     * 继续
     */
    void resume();

    /**
     * 停止
     */
    void stop();

    /**
     * 重置
     */
    void reset();

}

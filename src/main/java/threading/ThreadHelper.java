package threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A shared pool for background work; its size is set once before first use. */
public final class ThreadHelper {
  private static int threadCount = 2;
  private static ExecutorService executor;

  private ThreadHelper() {
  }

  /** Sets the pool size; it has effect only before the pool is first used. At least 2 threads. */
  public static synchronized void configure(int count) {
    threadCount = Math.max(2, count);
  }

  public static void execute(Runnable runnable) {
    executor().execute(runnable);
  }

  private static synchronized ExecutorService executor() {
    if (executor == null) {
      executor = Executors.newScheduledThreadPool(threadCount);
    }
    return executor;
  }
}

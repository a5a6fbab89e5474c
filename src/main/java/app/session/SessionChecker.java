/*
 * Runs session checks on a timer and hands session events to a background thread. The constructor
 * sets up the shared thread helper with the inherited thread count. It then starts a single-thread
 * scheduler that calls the inherited check task once every check interval.
 */
package app.session;

import core.BaseSessionChecker;
import core.SessionCheckTask;
import util.Logger;
import records.SessionRecord;
import threading.ThreadHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class SessionChecker extends BaseSessionChecker {

  public static final String TAG = "a";

  /**
   * Static, so one scheduler serves all instances; once it is set, later instances never start
   * another.
   */
  public static ScheduledExecutorService scheduler = null;

  public SessionChecker(SessionCheckerConfig config) {
    super(config);
    ThreadHelper.configure(threadCount);
    resumeSessionCheck();
  }

  @Override
  public void onSessionEvent(SessionRecord sessionRecord, boolean isForeground) {
    // Runs the base handling on the background executor.
    ThreadHelper.execute(() -> {
      super.onSessionEvent(sessionRecord, isForeground);
    });
  }

  public void resumeSessionCheck() {
    if (scheduler == null && sessionCheckingEnabled) {
      Logger.e(TAG, "Session checking has been resumed.");
      SessionCheckTask sessionCheckTask = checkTask;
      scheduler = Executors.newSingleThreadScheduledExecutor();
      // The first run happens one interval after scheduling, not immediately.
      scheduler.scheduleAtFixedRate(new Runnable() {
        @Override
        public void run() {
          sessionCheckTask.check();
        }
      }, checkInterval, checkInterval, checkTimeUnit);
    }
  }
}

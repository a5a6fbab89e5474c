/*
 * Copies a SessionCheckerConfig into fields and builds one SessionCheckTask from its foreground
 * and background timeouts in the config's time unit; onSessionEvent passes each event on to that
 * task.
 */
package core;

import java.util.concurrent.TimeUnit;

import app.session.SessionCheckerConfig;
import records.SessionRecord;

/** Holds a checker's settings and its session task; session events update the task directly. */
public abstract class BaseSessionChecker {
  protected final int threadCount;
  protected final boolean sessionCheckingEnabled;
  protected final long checkInterval;
  protected final TimeUnit checkTimeUnit;
  protected final SessionCheckTask checkTask;

  protected BaseSessionChecker(SessionCheckerConfig config) {
    this.threadCount = config.threadCount;
    this.sessionCheckingEnabled = config.sessionCheckingEnabled;
    this.checkInterval = config.checkInterval;
    this.checkTimeUnit = config.timeUnit;
    this.checkTask = new SessionCheckTask(config.foregroundTimeout, config.backgroundTimeout, config.timeUnit);
  }

  public void onSessionEvent(SessionRecord sessionRecord, boolean isForeground) {
    // A null record leaves the current session in place but still records the foreground state.
    checkTask.update(sessionRecord, isForeground);
  }
}

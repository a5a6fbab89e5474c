package core;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import records.SessionRecord;

/**
 * Keeps the current session and ends it when it has been idle longer than the timeout for the
 * app's state (foreground or background); the next session then gets a new id and the next index.
 */
public class SessionCheckTask {
  private final long foregroundTimeoutMillis;
  private final long backgroundTimeoutMillis;
  private boolean foreground = true;
  private SessionRecord current;

  public SessionCheckTask(long foregroundTimeout, long backgroundTimeout, TimeUnit timeUnit) {
    this.foregroundTimeoutMillis = timeUnit.toMillis(foregroundTimeout);
    this.backgroundTimeoutMillis = timeUnit.toMillis(backgroundTimeout);
    this.current = new SessionRecord(UUID.randomUUID().toString(), 1, System.currentTimeMillis());
  }

  /** Starts a new session when the current one has been idle too long. */
  public synchronized void check() {
    long now = System.currentTimeMillis();
    long timeout = foreground ? foregroundTimeoutMillis : backgroundTimeoutMillis;
    if (now - current.lastActiveMillis > timeout) {
      current = new SessionRecord(UUID.randomUUID().toString(), current.sessionIndex + 1, now);
    }
  }

  /** Takes the given session as the current one and records the app's state. */
  public synchronized void update(SessionRecord sessionRecord, boolean isForeground) {
    if (sessionRecord != null) {
      current = sessionRecord;
    }
    foreground = isForeground;
  }

  public synchronized SessionRecord getCurrent() {
    return current;
  }
}

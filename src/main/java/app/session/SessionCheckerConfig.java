package app.session;

import java.util.concurrent.TimeUnit;

/**
 * Settings of a session checker: how many background threads handle session events, whether the
 * periodic check runs, how often it runs, and after how long without activity a session ends in
 * the foreground and in the background. All durations are in {@link #timeUnit}.
 */
public class SessionCheckerConfig {
  public final int threadCount;
  public final boolean sessionCheckingEnabled;
  public final long checkInterval;
  public final long foregroundTimeout;
  public final long backgroundTimeout;
  public final TimeUnit timeUnit;

  public SessionCheckerConfig(int threadCount, boolean sessionCheckingEnabled, long checkInterval,
      long foregroundTimeout, long backgroundTimeout, TimeUnit timeUnit) {
    this.threadCount = threadCount;
    this.sessionCheckingEnabled = sessionCheckingEnabled;
    this.checkInterval = checkInterval;
    this.foregroundTimeout = foregroundTimeout;
    this.backgroundTimeout = backgroundTimeout;
    this.timeUnit = timeUnit;
  }
}

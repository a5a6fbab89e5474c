package records;

/** One session: its id, its position among the sessions so far (from 1) and when it was last active. */
public final class SessionRecord {
  public final String sessionId;
  public final int sessionIndex;
  public final long lastActiveMillis;

  public SessionRecord(String sessionId, int sessionIndex, long lastActiveMillis) {
    this.sessionId = sessionId;
    this.sessionIndex = sessionIndex;
    this.lastActiveMillis = lastActiveMillis;
  }
}

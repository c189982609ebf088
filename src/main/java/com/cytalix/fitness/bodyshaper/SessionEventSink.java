/*
 * Receiver for session events: attribute maps, log and notice messages, resets with a ResetReason,
 * and messages tagged with a session id.
 */
package com.cytalix.fitness.bodyshaper;

import java.util.Map;

public interface SessionEventSink {
  void onAttributes(Map<String, Object> attributes);

  void onLog(String msg);

  void onNotice(String msg);

  void onSessionReset(ResetReason reason);

  void onTimedEvent(long sessionId, String message);
}

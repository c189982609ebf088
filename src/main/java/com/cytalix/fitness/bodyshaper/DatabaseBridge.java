/*
 * Contract for a database connection: online and offline control, interrupt and resume,
 * authentication, and writes that address a node by a list of path segments. Write variants differ
 * in whether they run asynchronously and in extra priority or config arguments. Results go back
 * through a RequestCallback.
 */
package com.cytalix.fitness.bodyshaper;

import java.util.List;
import java.util.Map;

public interface DatabaseBridge {

  void authenticate(String token);

  void goOffline();

  void goOnline();

  /**
   * The same listener hash identifies a listener in both hasListener and resume.
   */
  boolean hasListener(String listenerHash);

  void interrupt();

  void purgeOutstandingWrites();

  void removeValue(List<String> pathSegments, RequestCallback callback);

  void resume(String listenerHash);

  void setValue(List<String> pathSegments, Object value, RequestCallback callback);

  void setValueAsync(List<String> pathSegments, Object value, RequestCallback callback);

  void setValueWithPriority(List<String> pathSegments, Object value, String hash, RequestCallback callback);

  void unauthenticate(String reason);

  void updateChildren(List<String> pathSegments, Map<String, Object> update);

  void updateChildrenAsync(List<String> pathSegments, Map<String, Object> update, RequestCallback callback);

  void updateChildrenWithListener(List<String> pathSegments, Map<String, Object> update, RequestCallback callback);

  void updateChildrenWithPriority(List<String> pathSegments, Map<String, Object> update, ClientConfig clientConfig, Long value, RequestCallback callback);
}

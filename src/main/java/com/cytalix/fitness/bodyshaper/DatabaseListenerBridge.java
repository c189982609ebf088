/*
 * Contract for the listener side of a database connection: disconnect, flush, enable toggling,
 * incoming map messages, node merges and outgoing requests.
 */
package com.cytalix.fitness.bodyshaper;

import java.util.List;
import java.util.Map;

public interface DatabaseListenerBridge {

  void disconnect();

  void flush();

  void handleMessage(Map<String, Object> message);

  void mergeNodes(List<String> orderings, List<NodeRef> nodeRefs, Long timestamp);

  void sendRequest(List<String> segments, Object value, boolean merge, Long cookie);

  void setEnabled(boolean enabled);
}

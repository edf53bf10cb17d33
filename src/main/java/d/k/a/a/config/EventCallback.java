/*
 * Receives a named event together with its string key-value properties.
 */
package d.k.a.a.config;

import java.util.Map;

public interface EventCallback {
  void onEvent(String eventId, Map<String, String> properties);
}

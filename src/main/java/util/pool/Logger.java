/*
 * Provides static logging entry points whose bodies are empty, so every call returns at once and
 * records nothing.
 */
package util.pool;

/** Logging hooks that do nothing. */
public final class Logger {
  public static void log(String string) {
  }

  public static void logWithValue(String string, Object value) {
  }

  public static void logWithValues(String tag, Object value1, Object value2, Object value3) {
  }

  public static void logSeparator() {
  }
}

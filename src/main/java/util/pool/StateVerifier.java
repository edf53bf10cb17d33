/*
 * Tracks whether a pooled object has been released: setRecycled records the flag and
 * throwIfRecycled throws IllegalStateException while it is set.
 */
package util.pool;

import androidx.annotation.NonNull;

/** Debug class to verify internal state. */
public abstract class StateVerifier {
  @NonNull
  public static StateVerifier create() {
    return new DefaultStateVerifier();
  }

  public StateVerifier() {}

  public abstract void throwIfRecycled();

  public abstract void setRecycled(boolean isRecycled);

  public static class DefaultStateVerifier extends StateVerifier {
    /**
     * Volatile so that a release on one thread is seen by a check on another.
     */
    public volatile boolean isReleased;

    public DefaultStateVerifier() {}

    @Override
    public void setRecycled(boolean isRecycled) {
      isReleased = isRecycled;
    }

    @Override
    public void throwIfRecycled() {
      if (isReleased) {
        throw new IllegalStateException("Already released");
      }
    }
  }
}

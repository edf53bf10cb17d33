package util.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/** Provides factory methods for managed pools, lists and resetters. */
public final class FactoryPools {
  /**
   * A single shared instance serves every element type. It ignores its argument, so noOpResetter
   * can hand it out for any T.
   */
  public static final Resetter<Object> NO_OP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
          // Do nothing.
        }
      };

  /** Wrapper interface allowing us to verify the state of a pooled object. */
  public interface Poolable {

    /**
     * Returns a {@link StateVerifier} that can be configured to detect incorrect usage or recycling
     * by the implementing class or users of the implementing class.
     */
    @NonNull
    StateVerifier getVerifier();
  }

  /** Interface for instantiating instances of a class. */
  public interface Factory<T> {
    /** Returns a new instance of a class. */
    T create();
  }

  /** Interface for resetting the state of an object with an expensive reset operation. */
  public interface Resetter<T> {
    /** Resets state in the given object before it is reused. */
    void reset(@NonNull T object);
  }

  /**
   * Only Poolable types may use this path, because the wrapper sets their verifier on acquire and
   * release. Use wrapWithResetter for other types.
   */
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> wrap(
      @NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
    return wrapWithResetter(pool, factory, FactoryPools.<T>noOpResetter());
  }

  @NonNull
  public static <T> Pools.Pool<T> wrapWithResetter(
      @NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
    return new FactoryPool<>(pool, factory, resetter);
  }

  @NonNull
  public static <T> Resetter<T> noOpResetter() {
    // This unchecked cast cannot fail at use, because the resetter never touches its argument.
    return (Resetter<T>) NO_OP_RESETTER;
  }

  /**
   * Pools.SimplePool does no locking, so this pool must stay on one thread. Use synchronizedPool
   * when threads share it.
   */
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> simplePool(
      int size, @NonNull Factory<T> factory) {
    Pools.Pool<T> pool = new Pools.SimplePool<>(size);
    return wrap(pool, factory);
  }

  @NonNull
  public static <T extends Poolable> Pools.Pool<T> synchronizedPool(
      int size, @NonNull Factory<T> factory) {
    Pools.Pool<T> pool = new Pools.SynchronizedPool<>(size);
    return wrap(pool, factory);
  }

  /** Returns a synchronized pool of up to 20 {@link List}s that are cleared on release. */
  @NonNull
  public static <T> Pools.Pool<List<T>> defaultListPool() {
    return listPool(20);
  }

  /** Returns a new bounded pool of {@link List}s. */
  @NonNull
  public static <T> Pools.Pool<List<T>> listPool(int poolSize) {
    // Lists are cleared on every release, even when the full pool refuses them, so an acquired
    // list always starts empty.
    return wrapWithResetter(
        new Pools.SynchronizedPool<List<T>>(poolSize),
        new Factory<List<T>>() {
          @NonNull
          @Override
          public List<T> create() {
            return new ArrayList<>();
          }
        },
        new Resetter<List<T>>() {
          @Override
          public void reset(@NonNull List<T> object) {
            object.clear();
          }
        });
  }

  /**
   * Takes from the inner pool first and calls the factory only when it is empty, so acquire
   * returns null only if the factory does.
   */
  public static final class FactoryPool<T> implements Pools.Pool<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final Pools.Pool<T> pool;

    public FactoryPool(
        @NonNull Pools.Pool<T> pool,
        @NonNull Factory<T> factory,
        @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          // The message is built but not written anywhere.
          String message = "Created new " + String.valueOf(result.getClass());
        }
      }
      // Marks the object live again whether it came from the pool or from the factory.
      if (result instanceof Poolable) {
        ((Poolable) result).getVerifier().setRecycled(false /*isRecycled*/);
      }
      return result;
    }

    @Override
    public boolean release(@NonNull T instance) {
      // Flagging and resetting happen before the inner release. That way another thread can only
      // acquire the object in its cleaned state.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getVerifier().setRecycled(true /*isRecycled*/);
      }
      resetter.reset(instance);
      // Returns false when the inner pool is full. The instance is then dropped, but it has
      // already been reset and flagged recycled.
      return pool.release(instance);
    }
  }
}

package app.pool;

import android.util.Log;

import androidx.core.util.Pools;
import androidx.core.util.Pools.Pool;

import com.bumptech.glide.util.pool.StateVerifier;

import java.lang.reflect.Method;

/**
 * Pools that build a fresh instance whenever the backing pool is empty, and flag Poolable objects
 * as recycled while they sit in the pool.
 */
public final class FactoryPools {

    public interface Poolable {
        /**
         * Returns the state verifier that tracks whether this object is in the pool.
         */
        StateVerifier getState();
    }

    public interface Factory<T> {
        /**
         * Returns a new instance of the class.
         */
        T create();
    }

    /**
     * Can be used with {@link FactoryPools.Poolable} to reset internal state when returned to the
     * pool.
     *
     * @param <T> The type of data to reset.
     */
    public interface Resetter<T> {
        /**
         * Reset any internal state in the given object before it is returned to the pool.
         *
         * @param object The object to reset.
         */
        void reset(T object);
    }

    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    /**
     * Returns a synchronized pool of the given size with the given factory used to construct new
     * instances.
     *
     * @param size    The maximum size of the pool.
     * @param factory The factory to use to create new instances.
     */
    public static <T extends Poolable> Pool<T> createPool(
            int size, Factory<T> factory) {
        Pool<T> pool = new Pools.SynchronizedPool<>(size);
        @SuppressWarnings("unchecked")
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
        return new FactoryPool<>(pool, factory, resetter);
    }

    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pool<T> pool;

        public FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // The backing pool returns null when it is empty, which is the cue to build a new
            // object.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();

                // Checking the level first skips the string concatenation when verbose logging is
                // off.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {

                    Log.v("FactoryPools", "Created new " + result.getClass());

                }
            }
            // Glide's StateVerifier keeps setRecycled package-private, so setRecycled below reaches
            // it by reflection.
            if (result instanceof Poolable) {
                //noinspection ConstantConditions
                setRecycled(((Poolable) result).getState(), false);
            }

            return  result;
        }


        @Override
        public boolean release(T instance) {
            // The flag and the reset are applied even when the backing pool is full and
            // pool.release returns false, so a dropped instance also ends up marked recycled.
            if (instance instanceof Poolable) {
                // Mark the object as recycled when it's returned to the pool.
                //noinspection ConstantConditions
                setRecycled(((Poolable) instance).getState(), true);
            }
            resetter.reset(instance);

            // Releasing an instance that is already in an androidx pool throws
            // IllegalStateException.
            return pool.release(instance);
        }
    }

    private static void setRecycled(StateVerifier verifier, boolean isRecycled) {
        try {
            Method method = StateVerifier.class.getDeclaredMethod("setRecycled", boolean.class);
            method.setAccessible(true);
            method.invoke(verifier, isRecycled);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Holds a set of Disposables that are disposed together and, once the container itself is
 * disposed, refuses new ones. The set is only touched under the object's lock. Members are always
 * disposed outside that lock, after the set has been detached or the member removed, so their
 * dispose code cannot block other callers.
 */
package rx.disposables;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;
import io.reactivex.exceptions.Exceptions;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created lazily on the first add and set back to null by clear and dispose.
     */
    OpenHashSet<Disposable> resources;
    /**
     * Read first without the lock as a fast path, then checked again under the lock before
     * anything changes; once true it stays true.
     */
    volatile boolean disposed;

    @Override
    public boolean remove(Disposable d) {
        // Unlike delete, also disposes the removed item. Both return false when the item is absent
        // or the container is already disposed.
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable d) {
        ObjectHelper.requireNonNull(d, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            OpenHashSet<Disposable> set = resources;
            if (set != null && set.remove(d)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean add(Disposable d) {
        ObjectHelper.requireNonNull(d, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable> set = resources;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        resources = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed, so a late add disposes its argument
        // at once and returns false.
        d.dispose();
        return false;
    }

    /**
     * Unlike dispose, leaves disposed false, so the container accepts new adds afterwards.
     */
    public void clear() {
        if (!disposed) {
            OpenHashSet<Disposable> set;
            synchronized (this) {
                if (disposed) {
                    return;
                }
                set = resources;
                resources = null;
            }
            disposeAll(set);
        }
    }

    @Override
    public void dispose() {
        if (!disposed) {
            OpenHashSet<Disposable> set;
            synchronized (this) {
                if (disposed) {
                    return;
                }
                // Set under the lock before the set is detached, so any add that takes the lock
                // afterwards sees it and disposes its argument instead.
                disposed = true;
                set = resources;
                resources = null;
            }
            disposeAll(set);
        }
    }

    void disposeAll(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> throwable = null;
        // keys() is the hash table's backing array, which has null empty slots; the instanceof
        // test skips them. Every member gets dispose() even if earlier ones throw, except that
        // throwIfFatal rethrows fatal errors at once.
        for (final Object entry : set.keys()) {
            if (entry instanceof Disposable) {
                try {
                    ((Disposable) entry).dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    if (throwable == null) {
                        throwable = new ArrayList<>();
                    }
                    throwable.add(ex);
                }
            }
        }
        // A single failure is rethrown, with a checked exception wrapped in RuntimeException; two
        // or more become one CompositeException.
        if (throwable != null) {
            if (throwable.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(throwable.get(0));
            }
            throw new CompositeException(throwable);
        }
    }

    public int size() {
        // A disposed container always reports 0.
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }
            OpenHashSet<Disposable> set = resources;
            return set != null ? set.size() : 0;
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}

package rx.disposables;

/**
 * Represents a disposable resource.
 */
public interface Disposable {

    /**
     * Releases the resource held by this object.
     */
    void dispose();

    /**
     * Returns true if this resource has been disposed.
     *
     * @return {@code true} if this resource has been disposed.
     */
    boolean isDisposed();
}

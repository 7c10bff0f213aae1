package se.tortevio.common.lock;

/**
 * Reentrant per-object lock: every lock() call needs a matching unlock(), while clearLock() drops
 * the object's lock whatever its count.
 */
public interface ObjectLock<T> {

    /**
     * Locks an object. If an object is locked, the lock operation is blocking until the object
     * is unlocked. The lock count is increased if the lock is aquired by the same thread more then
     * once. The same number of unlock() calls must be done as the number of lock() calls that has been done
     * <p>If the waiting thread is interrupted, it throws IllegalStateException with the interrupt kept.
     */
    public void lock(T obj);

    /**
     * Unlocks an object.
     */
    public void unlock(T obj);

    /**
     * Returns a boolean indicating if object is locked or not
     */
    public boolean islocked(T obj);

    /**
     * Force the unlocking of an object, regardles of the current lockCount
     */
    public void clearLock(T obj);

}

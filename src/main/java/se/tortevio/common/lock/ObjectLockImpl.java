package se.tortevio.common.lock;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Generic lock implementation that allows for multiple locks to be registered according to an object.
 * An object locked by one thread has to be released before another thread can lock it; the owning
 * thread may lock it again.
 */
public class ObjectLockImpl<T> implements ObjectLock<T> {

    private static final Logger log = Logger.getLogger(ObjectLockImpl.class.getName());

    @Data
    @AllArgsConstructor
    protected class LifeLock {
        private final Thread thread;
        private int lockCount;

        public void decrLockCount() {
            lockCount--;
        }

        public void incLockCount() {
            lockCount++;
        }
    }

    /**
     * Keyed by equals/hashCode, so equal objects share one lock; only read or changed inside this
     * instance's synchronized methods.
     */
    protected final Map<T, LifeLock> lockedObjects = new HashMap<>();

    @Override
    public synchronized void lock(final T obj) {
        // Re-checked after every wake-up, because notifyAll wakes all waiters and only one can
        // take a freed object.
        while (lockedObjects.containsKey(obj)) {
            final LifeLock lock = lockedObjects.get(obj);
            if (lock != null && lock.getThread().equals(Thread.currentThread())) {
                lock.incLockCount();
                return;
            }
            try {
                // Releases this monitor until unlock or clearLock calls notifyAll.
                wait();
            } catch (InterruptedException e) {
                // Gives up without the lock and keeps the interrupt, so the caller can stop.
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while waiting to lock " + obj, e);
            }
        }
        // Starting at 1 means a single unlock frees it; locking twice gives 2, needing two
        // unlocks.
        lockedObjects.put(obj, new LifeLock(Thread.currentThread(), 1));
    }

    @Override
    public synchronized void unlock(final T obj) {


        final LifeLock lock = lockedObjects.get(obj);
        if (lock == null) {
            log.log(Level.SEVERE,"L67348 : {0} Internal error, unlocking non-locked obj.", obj);
        } else if (lock.getLockCount() == 1) {
            lockedObjects.remove(obj);
        } else {
            // Some reentrant lock
            lock.decrLockCount();
        }

        // Wake up those who waits for unlocking (force or normal)
        notifyAll();

    }

    @Override
    public synchronized boolean islocked(final T obj) {
        return (lockedObjects.containsKey(obj));
    }

    @Override
    public synchronized void clearLock(final T obj) {
        // Removes the entry regardless of count, so the owner's later unlock logs the non-locked
        // error.
        lockedObjects.remove(obj);
        notifyAll();
    }

}

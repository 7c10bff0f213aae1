/*
 * Tests ObjectLockImpl, which matches locks by equality rather than identity, since threads lock
 * distinct but equal strings. An owner can lock again without blocking and must unlock as often as
 * it locked, while clearLock frees the key at any count. A waiter that is interrupted gets an
 * IllegalStateException and keeps its interrupt flag. Another thread's progress is read from
 * latches: an await that times out at 200 ms shows the thread is still blocked.
 */
package se.tortevio.common.lock;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ObjectLockImplTest {

    /**
     * JUnit 5 creates a fresh test instance per test method, so no lock state carries between
     * tests.
     */
    private final ObjectLockImpl<String> locks = new ObjectLockImpl<>();

    /** Starts a thread that locks an equal but distinct object; the latch opens once it holds it. */
    private CountDownLatch lockInOtherThread(String obj) throws InterruptedException {
        // This latch only proves the thread has run, not that it is blocked in lock; the timed-out
        // awaits in each test show that.
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch acquired = new CountDownLatch(1);
        Thread thread = new Thread(() -> {
            started.countDown();
            locks.lock(new String(obj));
            acquired.countDown();
        });
        // As a daemon, a thread left blocked by a failing test cannot keep the JVM running.
        thread.setDaemon(true);
        thread.start();
        assertTrue(started.await(5, TimeUnit.SECONDS));
        return acquired;
    }

    @Test
    void otherThreadWaitsUntilOwnerUnlockedAsOftenAsItLocked() throws InterruptedException {
        locks.lock(new String("store-1"));
        locks.lock(new String("store-1"));
        CountDownLatch acquired = lockInOtherThread("store-1");

        assertFalse(acquired.await(200, TimeUnit.MILLISECONDS));
        locks.unlock("store-1");
        // One of two locks is undone, so the key must still be held and the other thread still
        // waiting.
        assertFalse(acquired.await(200, TimeUnit.MILLISECONDS));
        assertTrue(locks.islocked("store-1"));
        locks.unlock("store-1");
        assertTrue(acquired.await(5, TimeUnit.SECONDS));
    }

    @Test
    void clearLockFreesWhateverTheCountAndWakesAWaiter() throws InterruptedException {
        locks.lock("store-1");
        locks.lock("store-1");
        CountDownLatch acquired = lockInOtherThread("store-1");
        assertFalse(acquired.await(200, TimeUnit.MILLISECONDS));

        locks.clearLock("store-1");
        assertTrue(acquired.await(5, TimeUnit.SECONDS));
    }

    @Test
    void interruptedWaiterGivesUpKeepingItsInterrupt() throws InterruptedException {
        locks.lock("store-1");
        CountDownLatch gaveUp = new CountDownLatch(1);
        Thread waiter = new Thread(() -> {
            // A failed assertion here is thrown in this thread only, so gaveUp is counted down,
            // and line-level success seen by the test, only if the exception came and the
            // interrupt flag survived it.
            assertThrows(IllegalStateException.class, () -> locks.lock("store-1"));
            if (Thread.currentThread().isInterrupted()) {
                gaveUp.countDown();
            }
        });
        waiter.setDaemon(true);
        waiter.start();
        assertFalse(gaveUp.await(200, TimeUnit.MILLISECONDS));

        waiter.interrupt();
        assertTrue(gaveUp.await(5, TimeUnit.SECONDS));
        // The waiter never obtained the key, so this thread still owns it and must release it.
        locks.unlock("store-1");
        assertFalse(locks.islocked("store-1"));
    }

    @Test
    void unlockOfAnObjectNotLockedChangesNoOtherLock() {
        locks.lock("store-1");
        // Unlocking a key that was never locked must leave the held store-1 lock untouched.
        locks.unlock("store-2");

        assertTrue(locks.islocked("store-1"));
        assertFalse(locks.islocked("store-2"));
        locks.unlock("store-1");
        assertFalse(locks.islocked("store-1"));
    }
}

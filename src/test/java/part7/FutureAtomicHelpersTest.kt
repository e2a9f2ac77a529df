package part7

import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.AtomicFieldUpdaters
import unnamed.AtomicHelper
import unnamed.UnsafeAtomicHelper

/**
 * Guava's two future atomic helpers (the synchronized one and the field-updater one) keep the same
 * contract on a future's state: a CAS from a stale value fails and leaves the field, and releasing
 * the waiter/listener stacks hands back the old stack and leaves the NONE tombstone.
 */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class FutureAtomicHelpersTest {
    @Test
    fun bothHelpersCasAndReleaseTheFutureState() {
        val ops = AtomicHelper.AtomicOps::class.java
        val updaters = AtomicFieldUpdaters(
            AtomicReferenceFieldUpdater.newUpdater(AtomicHelper.Waiter::class.java, Thread::class.java, "thread"),
            AtomicReferenceFieldUpdater.newUpdater(AtomicHelper.Waiter::class.java, AtomicHelper.Waiter::class.java, "next"),
            AtomicReferenceFieldUpdater.newUpdater(ops, AtomicHelper.Waiter::class.java, "waiters"),
            AtomicReferenceFieldUpdater.newUpdater(ops, AtomicHelper.Listener::class.java, "listeners"),
            AtomicReferenceFieldUpdater.newUpdater(ops, Any::class.java, "value"),
        )
        for (helper in listOf<AtomicHelper>(UnsafeAtomicHelper(), updaters)) {
            val future = object : AtomicHelper.AtomicOps() {}
            assertTrue(helper.casValue(future, null, "done"))
            assertFalse(helper.casValue(future, null, "again"))
            assertEquals("done", future.value)

            val waiter = AtomicHelper.Waiter()
            val next = AtomicHelper.Waiter()
            helper.setThread(waiter, Thread.currentThread())
            helper.setNext(waiter, next)
            assertSame(next, waiter.next)
            assertSame(Thread.currentThread(), waiter.thread)
            assertTrue(helper.casWaiters(future, null, waiter))
            assertFalse(helper.casWaiters(future, null, next))
            assertSame(waiter, helper.getAndSetWaiters(future))
            assertSame(AtomicHelper.Waiter.NONE, future.waiters)
            assertSame(AtomicHelper.Waiter.NONE, helper.getAndSetWaiters(future))

            val listener = AtomicHelper.Listener()
            assertTrue(helper.casListeners(future, null, listener))
            assertFalse(helper.casListeners(future, AtomicHelper.Listener.NONE, null))
            assertSame(listener, helper.getAndSetListeners(future))
            assertSame(AtomicHelper.Listener.NONE, future.listeners)
        }
    }
}

/*
 * Manages a growable, reused array of subscriber slots under the object's monitor and can mirror
 * the number of allocated slots into a SubscriptionCount. Each allocateSlot call should be matched
 * by a freeSlot call for the same slot. Count changes and the resumption of continuations returned
 * by the slot happen outside the lock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow

abstract class SharedFlowBase<S : ContinuationFilter> {
    private var slots: Array<S?>? = null

    var allocatedCount = 0
        private set

    var nextSlotIndex = 0

    // Created lazily on first request.
    private var subscriptionCount: SubscriptionCount? = null

    protected abstract fun createSlot(): S
    protected abstract fun createSlotArray(): Array<S?>

    fun allocateSlot(): S {
        var slot: S?
        val count: SubscriptionCount?
        synchronized(this) {
            var slots = slots
            if (slots == null) {
                slots = createSlotArray()
                this.slots = slots
            } else if (allocatedCount >= slots.size) {
                // When every slot is allocated, the array doubles (for example from 2 to 4) and
                // existing slots keep their indices.
                slots = slots.copyOf(slots.size * 2)
                this.slots = slots
            }
            var index: Int = nextSlotIndex
            // The scan starts at nextSlotIndex and wraps around to 0, creating empty entries as
            // needed, until a slot accepts this owner.
            do {
                slot = slots[index]
                if (slot == null) {
                    slot = createSlot()
                    slots[index] = slot
                }
                if (++index >= slots.size) index = 0
            } while (!slot!!.accepts(this))

            nextSlotIndex = index
            allocatedCount++
            count = subscriptionCount
        }
        count?.add(1)
        return slot!!
    }

    fun freeSlot(slot: S) {
        val surgedOld: Array<Continuation<Unit>?>
        val oldCount: SubscriptionCount?

        synchronized(this) {
            allocatedCount--
            oldCount = subscriptionCount
            // With no subscribers left, the next scan restarts at index 0.
            if (allocatedCount == 0) nextSlotIndex = 0
            surgedOld = slot.continuations(this)
        }
        for (cont in surgedOld) cont?.resume(Unit)
        oldCount?.add(-1)
    }

    fun obtainSubscriptionCount(): SubscriptionCount {
        synchronized(this) {
            return subscriptionCount
                ?: SubscriptionCount(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).also {
                    it.setCount(allocatedCount)
                    subscriptionCount = it
                }
        }
    }
}

package app.sharedflow

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Slot pool for collectors. Its fields are changed only while holding this object's monitor.
 */
public abstract class AbstractSlotPool<S : Slot<*>> {
    private var slots: Array<S?>? = null // allocated slots array
    private var allocatedCount = 0
    private var nextIndex = 0

    /**
     * Returns a state flow of the number of currently allocated slots.
     */
    val subscriptionCount: StateFlow<Int> get() = synchronized(this) {
        subscriptionCounter
            ?: SubscriptionCounter(allocatedCount).also {
                subscriptionCounter = it
            }
    }

    private var subscriptionCounter: SubscriptionCounter? = null

    protected abstract fun createSlot(): S

    /**
     * Creates a new array of the given size for the slots. The first array has size 2 and
     * it is doubled whenever all of its slots are allocated.
     */
    @Suppress("UNCHECKED_CAST")
    protected abstract fun createSlotArray(size: Int): Array<S?>

    /**
     * Allocates a slot to the flow. May create a new one if needed or reuse existing one.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun allocate(): S {
        val res: S
        // The counter is read under the lock but updated after it, so the lock is not held while
        // the state flow changes.
        val resCounter: SubscriptionCounter?
        synchronized(this) {
            val current = this.slots
            // The first array holds 2 slots. It doubles only when every slot is taken, e.g. a
            // third subscriber grows 2 slots to 4.
            val slots = if (current == null) {
                createSlotArray(2).also { this.slots = it }
            } else if (allocatedCount >= current.size) {
                // grow the slot array
                current.copyOf(current.size * 2).also { this.slots = it }
            } else current
            // look for a free slot
            var index = nextIndex
            var slot: S
            // Slots are created the first time the search reaches an empty entry.
            do {
                slot = slots[index]
                    ?: createSlot().also { slots[index] = it }
                if (++index >= slots.size) index = 0 // wrap around
            } while (!(slot as Slot<Any>).tryAcquire(this)) // try acquire it
            // Later searches start past the slot just taken.
            nextIndex = index // next time start from the next slot
            allocatedCount += 1
            res = slot
            resCounter = subscriptionCounter
        }
        // Increment the subscription count when we allocated a slot
        resCounter?.increment(1)
        return res
    }

    /**
     * Releases a slot from the flow.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun release(slot: S) {
        // Decrement the subscription count when a slot is released
        val resumes: Array<Continuation<Unit>?>
        val resCounter: SubscriptionCounter?
        synchronized(this) {
            allocatedCount -= 1
            // Once the pool is empty, searching starts from the first slot again.
            if (allocatedCount == 0) nextIndex = 0
            resumes = (slot as Slot<Any>).freeResumes(this)
            resCounter = subscriptionCounter
        }
        // Resumed after the lock is released, so resumed code never runs while this pool is
        // locked.
        for (cont in resumes) { cont?.resume(Unit) }
        resCounter?.increment(-1)
    }

    /**
     * Number of allocated slots.
     */
    protected val allocatedSlots: Int get() = allocatedCount

    /**
     * Current slot array.
     */
    protected val slotsCG: Array<S?>? get() = slots
}

/**
 * State flow of the number of allocated slots; increment changes it by delta (negative to
 * decrease).
 */
private class SubscriptionCounter(
    initialValue: Int,
    private val count: MutableStateFlow<Int> = MutableStateFlow(initialValue)
) : StateFlow<Int> by count {
    fun increment(delta: Int) = count.update { it + delta }
}

/*
 * Keeps one process-wide history of StackEntry records in Hub: addEvent appends and notifies
 * LiveData observers, while pending entries stay unannounced until getEvents moves them to the
 * front.
 */
package event.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArrayList
import logging.StackEntry

class EventBus {

  object Hub {

    private val events: CopyOnWriteArrayList<StackEntry> = CopyOnWriteArrayList()
    /**
     * postValue coalesces posts made before the main thread dispatches, so observers may see only
     * the last of quick entries.
     */
    private val liveEvents = MutableLiveData<StackEntry>()
    private val pendingEvents: CopyOnWriteArrayList<StackEntry> = CopyOnWriteArrayList()

    fun addEvent(bean: StackEntry) {
      events.add(bean)
      liveEvents.postValue(bean)
    }

    fun addPendingEvent(bean: StackEntry) {
      pendingEvents.add(bean)
    }

    /**
     * Checks only delivered events, so pending entries still leave this true.
     */
    fun isEmpty(): Boolean {
      return events.isEmpty()
    }

    // Pending events are moved to the front of the list before it is returned
    fun getEvents(): CopyOnWriteArrayList<StackEntry> {
      if (pendingEvents.isNotEmpty()) {
        events.addAll(0, pendingEvents)
        pendingEvents.clear()
      }
      return events
    }

    fun observe(lifecycleOwner: LifecycleOwner, observer: Observer<StackEntry>) {
      liveEvents.observe(lifecycleOwner, observer)
    }
  }
}

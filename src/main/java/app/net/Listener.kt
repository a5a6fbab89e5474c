package app.net

import app.events.EventListener

/**
 * Registers an EventListener to receive events.
 */
interface Listener {
    fun addListener(listener: EventListener)
}

/*
 * Pages pass their lifecycle calls through here; a null instance is ignored. Registered popups are
 * destroyed either by unregister or by onDestroy, whichever comes first.
 */
package webpage

import com.just.agentweb.AgentWeb

/** Passes page lifecycle to AgentWeb instances; registered ones (popups) are destroyed on unregister. */
object AgentWebRegistry {

    private val registered = mutableSetOf<AgentWeb>()

    fun register(agentWeb: AgentWeb) {
        registered.add(agentWeb)
    }

    fun unregister(agentWeb: AgentWeb) {
        // Only a registered instance is destroyed, so a second unregister does nothing.
        if (registered.remove(agentWeb)) agentWeb.webLifeCycle.onDestroy()
    }

    fun onResume(agentWeb: AgentWeb?) {
        agentWeb?.webLifeCycle?.onResume()
    }

    fun onPause(agentWeb: AgentWeb?) {
        agentWeb?.webLifeCycle?.onPause()
    }

    fun onDestroy(agentWeb: AgentWeb?) {
        agentWeb ?: return
        // Dropping it from the set keeps a later unregister from destroying it a second time.
        registered.remove(agentWeb)
        agentWeb.webLifeCycle.onDestroy()
    }
}

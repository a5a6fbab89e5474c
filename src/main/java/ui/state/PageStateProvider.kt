package ui.state

import com.ixvatec.scaffold.stateview.ViewState

/** A page that reports whether it is loading, showing content, empty or failed. */
interface PageStateProvider {
    fun getPageState(): ViewState
}

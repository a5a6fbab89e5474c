package ui.state

/** A page that runs a search for the text typed in its host. */
interface SearchCallback<T> {
    fun doSearch(text: T)
}

package webpage

/** A page that can reload its content on request, e.g. a repeat tap on its tab. */
interface IPageRefresh {
    fun onPageRefresh()
}

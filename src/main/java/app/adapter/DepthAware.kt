/*
 * Stores a nesting depth on items; assignDepths recursively sets each DepthAware item to initDepth
 * and its TreeNode children one deeper, so grandchildren get 2. It returns the same list, changed
 * in place.
 */
package app.adapter

interface DepthAware {
    var depth: Int

    companion object DepthAssigner {

        fun <T> assignDepths(
            models: List<T>,
            initDepth: Int = 0
        ): List<T> {
            models.forEach { item ->
                if (item is DepthAware) {
                    item.depth = initDepth
                }
                if (item is TreeNode) {
                    // Null children skip the recursion for this item only.
                    val children = item.children ?: return@forEach
                    assignDepths(children, initDepth + 1)
                }
            }
            return models
        }
    }
}

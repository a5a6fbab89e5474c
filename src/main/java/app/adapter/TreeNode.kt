/*
 * Describes a tree item: nullable children, expanded flag and level.
 */
package app.adapter

interface TreeNode {
    val children: List<Any>?
    var isExpanded: Boolean
    var level: Int
}

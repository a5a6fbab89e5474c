/*
 * Search categories; each constant's name keys that category's saved history.
 */
package com.teldalix.yuxituan.module.home2.search.history

enum class SearchType {
    ALL, POST, VIDEO, FISHING_SPOT
}

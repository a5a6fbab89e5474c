// Stand-in for recycler-view-divider (com.fondesa.recyclerviewdivider, not served): only what this project calls.
package com.fondesa.recyclerviewdivider

/** A side of a grid cell. */
enum class Side { TOP, BOTTOM, START, END }

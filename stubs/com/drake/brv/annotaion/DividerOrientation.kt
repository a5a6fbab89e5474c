// Stand-in for BRV (com.github.liangjingkanji:BRV, not served): only what this project calls.
package com.drake.brv.annotaion

enum class DividerOrientation { VERTICAL, HORIZONTAL, GRID }

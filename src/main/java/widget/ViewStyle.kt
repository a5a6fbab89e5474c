/*
 * A mutable set of view appearance settings covering spacing, size, transform, text, state and
 * colours. Every field is public and writable. Numbers start at zero, flags at false and colours
 * at white, so callers must set each value they rely on.
 */
package widget

import android.graphics.Color

class ViewStyle {
    var paddingLeft = 0f
    var paddingTop = 0f
    var paddingRight = 0f
    var paddingBottom = 0f

    var marginLeft = 0f
    var marginTop = 0f
    var marginRight = 0f
    var marginBottom = 0f

    var elevation = 0f
    var textSize = 0f
    var lineSpacing = 0f
    var checked = false

    var width = 0f
    var height = 0f
    var scale = 0f
    var alpha = 0f
    var rotation = 0f
    var weight = 0f

    var density = 0f
    var gravity = 0
    var maxLines = 0
    var visible = false

    var minWidth = 0
    var minHeight = 0
    var sortOrder = 0

    var enabled = false

    var fillColor = Color.WHITE
    var strokeColor = Color.WHITE
    var iconTint = Color.WHITE
    var textColor = Color.WHITE
    var hintColor = Color.WHITE
    var linkColor = Color.WHITE
    var dividerColor = Color.WHITE
    var outlineColor = Color.WHITE
    var rippleColor = Color.WHITE
    var selectedColor = Color.WHITE
    /**
     * The shadow is grey, the only colour that does not default to white.
     */
    var shadowColor = Color.GRAY
    /**
     * This is the only numeric field with a non-zero default.
     */
    var dimAmount = 0.2f
}

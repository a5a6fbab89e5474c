// Stand-in for SuperTextView's shape views (com.allen.library, not served): only what this project calls.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.allen.library.helper.ShapeBuilder

/* Each view keeps a ShapeBuilder; callers set colours/corners on it and apply it with into(view). */
open class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) { var shapeBuilder: ShapeBuilder? = ShapeBuilder() }

/**
 * Like each view in this stub, it ignores the shape attributes in attrs, so corners and colours
 * set in XML are not drawn, unlike the library, which builds its background from them.
 */
open class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle) :
    AppCompatButton(context, attrs, defStyleAttr) { var shapeBuilder: ShapeBuilder? = ShapeBuilder() }

open class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) { var shapeBuilder: ShapeBuilder? = ShapeBuilder() }

open class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) { var shapeBuilder: ShapeBuilder? = ShapeBuilder() }

open class ShapeRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) { var shapeBuilder: ShapeBuilder? = ShapeBuilder() }

open class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) { var shapeBuilder: ShapeBuilder? = ShapeBuilder() }

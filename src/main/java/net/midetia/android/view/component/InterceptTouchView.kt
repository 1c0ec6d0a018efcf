/*
 * A FrameLayout that carries a mutable mEnableTouch flag, true by default, and passes the three
 * standard view constructors straight to its superclass.
 */
package net.midetia.android.view.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class InterceptTouchView : FrameLayout {

    var mEnableTouch: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle)

}

/*
 * A Toolbar that reapplies the typeface named by R.string.roboto_medium to its title view every
 * time either title setter runs. Because Toolbar does not expose its title view, setFontToTitle
 * reads the private mTitleTextView field through reflection.
 */
package net.midetia.android.view.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import net.midetia.android.R

class MentionToolbar : Toolbar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setTitle(resId: Int) {
        super.setTitle(resId)

        this.setFontToTitle()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)

        this.setFontToTitle()
    }

    private fun setFontToTitle() {
        // The field is looked up on the superclass of the runtime class, so the lookup depends on
        // this class being the direct subclass of Toolbar.
        val f = this.javaClass.getSuperclass().getDeclaredField("mTitleTextView")
        f.isAccessible = true

        // When the field is null, the title font is left unchanged.
        val mTitleTextView = f.get(this) as TextView?

        if (mTitleTextView != null) {
            mTitleTextView.typeface = Typeface.createFromAsset(this.resources.assets, context.getString(R.string.roboto_medium))
        }
    }

}

package net.midetia.android.view.component

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import net.midetia.android.R

import org.jetbrains.anko.setTextResource

/**
 * Compound view that inflates its own layout and, when built from XML, applies the optional image,
 * title, description and btnTitle attributes.
 */
class EmptyStatePlaceholder : RelativeLayout {

	/**
	 * With no attribute set, the child views keep whatever their layout defines.
	 */
	constructor(context: Context) : super(context) {
		LayoutInflater.from(context).inflate(R.layout.placeholder_empy_state, this)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		// Inflation must come before initAttrs, because every setter looks up its child view by id
		// and would fail if the layout were not there yet.
		LayoutInflater.from(context).inflate(R.layout.placeholder_empy_state, this)
		initAttrs(attrs)
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
		LayoutInflater.from(context).inflate(R.layout.placeholder_empy_state, this)
		initAttrs(attrs)
	}

	/**
	 * Set image for ImageView
	 *
	 * @param drawableRes drawable resource id
	 */
	fun setImage(@DrawableRes drawableRes: Int) {
		val imageView = findViewById<ImageView>(R.id.iv_empty_state)
		imageView.setImageResource(drawableRes)
	}

	/**
	 * Set image for ImageView
	 *
	 * @param drawable Drawable object
	 */
	fun setImage(drawable: Drawable) {
		val imageView = findViewById<ImageView>(R.id.iv_empty_state)
		imageView.setImageDrawable(drawable)
	}

	/**
	 * Set message for title with string resource id
	 *
	 * @param titleRes string resource id
	 */
	fun setTitle(@StringRes titleRes: Int) {
		val tvTitle = findViewById<TextView>(R.id.tv_empty_state_title)
		tvTitle.setTextResource(titleRes)
	}

	/**
	 * Set message for title with title object
	 *
	 * @param title title object
	 */
	fun setTitle(title: String) {
		val tvTitle = findViewById<TextView>(R.id.tv_empty_state_title)
		tvTitle.setText(title)
	}

	/**
	 * Set message for description with string resource id
	 *
	 * @param descriptionRes string resource id
	 */
	fun setDescription(@StringRes descriptionRes: Int) {
		val tvDescription = findViewById<TextView>(R.id.tv_empty_state_description)
		tvDescription.setTextResource(descriptionRes)
	}

	/**
	 * Set message for description with description object
	 *
	 * @param description description object
	 */
	fun setDescription(description: String) {
		val tvDescription = findViewById<TextView>(R.id.tv_empty_state_description)
		tvDescription.text = description
	}

	/**
	 * Set message for button with string resource id
	 *
	 * @param btnRes title string resource id
	 */
	fun setButtonTitle(@StringRes btnRes: Int) {
		val btn = findViewById<Button>(R.id.btn_empty_state)
		btn.setTextResource(btnRes)

	}

	/**
	 * Set message for button with string title object
	 *
	 * @param btnTitle title string object
	 */
	fun setButtonTitle(btnTitle: String) {
		val btn = findViewById<Button>(R.id.btn_empty_state)
		btn.text = btnTitle

	}

	/**
	 * Set on click listener
	 *
	 * @param onClick function
	 */
	fun onBtnClick(onClick: (View) -> Unit) {
		val btn = findViewById<Button>(R.id.btn_empty_state)
		// Each call replaces the previous listener. The clicked button is passed through as the
		// View.
		btn.setOnClickListener {
			onClick(it)
		}
	}

	private fun initAttrs(attrs: AttributeSet) {
		val styleAttrs = getAttrs(attrs)
		try {
			val image = styleAttrs.getDrawable(R.styleable.EmptyStatePlaceholder_image)
			val title = styleAttrs.getString(R.styleable.EmptyStatePlaceholder_title)
			val description = styleAttrs.getString(R.styleable.EmptyStatePlaceholder_description)
			val buttonTitle = styleAttrs.getString(R.styleable.EmptyStatePlaceholder_btnTitle)
			initView(image, title, description, buttonTitle)

		} finally {
			// Recycled in finally so the TypedArray goes back even if a read throws. It must not
			// be used after this.
			styleAttrs.recycle()
		}
	}

	private fun initView(imageDrawable: Drawable?, title: String?,
						 description: String?, buttonTitle: String?) {
		// A null value means the attribute was not set in XML, so the layout's default stays.
		if (imageDrawable != null) {
			setImage(imageDrawable)
		}
		if (title != null) {
			setTitle(title)
		}
		if (description != null) {
			setDescription(description)
		}
		if (buttonTitle != null) {
			setButtonTitle(buttonTitle)
		}
	}

	/**
	 * Returns settings from attribute
	 *
	 * @param attrs attribute set
	 * @return typedArray styled
	 */
	private fun getAttrs(attrs: AttributeSet): TypedArray {
		// Default style attr and res are both 0, so the defStyle given to the constructor plays no
		// part in these attributes.
		return context.theme.obtainStyledAttributes(
				attrs,
				R.styleable.EmptyStatePlaceholder, 0, 0)
	}
}

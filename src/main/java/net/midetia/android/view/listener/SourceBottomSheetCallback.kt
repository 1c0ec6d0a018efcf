/*
 * Ties a FrameLayout's look to a bottom sheet's movement. The view's alpha follows the slide
 * offset, and the view is clickable and raised only once the sheet is fully expanded.
 */
package net.midetia.android.view.listener

import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior

class SourceBottomSheetCallback(
	val view : FrameLayout) : BottomSheetBehavior.BottomSheetCallback()
{
	override fun onStateChanged(
		bottomSheet : View,
		newState : Int)
	{
		// Other states, such as dragging or settling, leave clickability and elevation as they
		// were.
		when (newState) {
			BottomSheetBehavior.STATE_COLLAPSED -> {
				view.isClickable = false
				ViewCompat.setElevation(view, 0F)
			}
			BottomSheetBehavior.STATE_EXPANDED  -> {
				view.isClickable = true
				ViewCompat.setElevation(view, 10F)
			}
		}
	}

	override fun onSlide(
		bottomSheet : View,
		slideOffset : Float)
	{
		// The slide offset runs from 0 when collapsed to 1 when expanded, so the view fades in as
		// the sheet opens.
		view.alpha = slideOffset
	}
}

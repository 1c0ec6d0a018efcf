/*
 * Plain holder of an image integer with optional title and description.
 */
package net.midetia.android.view.vo

class OnBoardingVO(

        val image: Int = 0,
        val title: String? = null,
        val description: String? = null)

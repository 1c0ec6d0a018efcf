/*
 * Draws a loading indicator made of one center bubble and eight bubbles laid out on a circle
 * around it. Each outer bubble slides onto the center while shrinking and fading, then plays back
 * out. Setup runs through the view tree in a fixed order. The constructor registers a pre-draw
 * listener that computes the circle points and enables positioning, then replaces itself with a
 * global-layout listener that builds every animator from the laid-out positions and starts them.
 * The last bubble's alpha animator carries a listener that reposts the whole start after a pause,
 * and onDetachedFromWindow ends that loop by dropping the handler and cancelling the animators.
 */
package net.midetia.android.view.component

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import net.midetia.android.R
import net.midetia.android.core.utils.ofFloat

class MentionLoaderView : ViewGroup {

    /**
     * Created on the constructing thread. Set to null on detach so that nothing can post a restart
     * afterwards.
     */
    var mHandler: Handler? = Handler()

    /**
     * mBubbles and mPoints are parallel: onLayout pairs index i of one with index i of the other.
     * calculateCenterAndPoints fills mPoints only once.
     */
    val mBubbles: MutableList<View> = ArrayList()
    val mPoints: MutableList<Point> = ArrayList()

    var mBubbleCenter: View? = null
    /**
     * Stays false until the pre-draw listener has filled mPoints. Until then onLayout places no
     * children, because mPoints would still be empty.
     */
    var mCanSetPosition = false

    /**
     * One entry per bubble, with the same index as mBubbles. initializeAnimationFlow fills these
     * lists and detach empties them.
     */
    var mAnimatorsTranslate: MutableList<AnimatorsTranslate> = ArrayList()
    val mAnimatorsScale: MutableList<AnimatorScale> = ArrayList()
    val mAnimatorsAlpha: MutableList<AnimatorAlpha> = ArrayList()

    /**
     * Runs before the first draw, when measuredWidth and measuredHeight are known. Returning true
     * lets that draw proceed, while requestLayout schedules a pass that places the children at the
     * new points.
     */
    val mOnPreDrawListener = ViewTreeObserver.OnPreDrawListener {
        calculateCenterAndPoints()
        mCanSetPosition = true
        requestLayout()
        removePreDrawListenerAndAddOnGlobalLayoutListener()
        true
    }

    /**
     * Fires after the layout pass requested above, so child x and y already hold the circle
     * positions when createTranslateAnimator reads them. Removing itself keeps later layouts from
     * adding a second set of animators.
     */
    val mOnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        initializeAnimationFlow()
        startAnimationFow()
        removeOnGlobalLayoutListener()
    }

    fun removeOnGlobalLayoutListener() {
        viewTreeObserver.removeOnGlobalLayoutListener(mOnGlobalLayoutListener)
    }

    fun removePreDrawListenerAndAddOnGlobalLayoutListener() {
        viewTreeObserver.removeOnPreDrawListener(mOnPreDrawListener)
        viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)
    }

    /**
     * Radius, in pixels, of the circle the outer bubbles sit on.
     */
    var mBubbleSpacing: Float = 0.toFloat()

    var mCenterX: Int = 0
    var mCenterY: Int = 0

    /**
     * Posted by mListenerAnim to replay every animator after a pause.
     */
    val mRunnableRepeatAnimation =
            Runnable { startAnimationFow() }

    constructor(context: Context) : super(context) {
        viewTreeObserver.addOnPreDrawListener(mOnPreDrawListener)
        initializeViews(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        viewTreeObserver.addOnPreDrawListener(mOnPreDrawListener)
        initializeViews(attributeSet)
    }

    fun initializeViews(attributeSet: AttributeSet?) {
        val default_bubble_size: Int
        val center_bubble_size: Int

        // Attributes are read by styleable index: 0 is the bubble drawable, 1 the default size, 2
        // the spacing and 3 the center size. Missing sizes fall back to dimension resources.
        val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.MentionLoaderView)
        try {
            default_bubble_size =
                    attrs.getDimension(1, resources.getDimension(R.dimen.default_bubble_size)).toInt()

            center_bubble_size =
                    attrs.getDimension(3, resources.getDimension(R.dimen.default_bubble_size)).toInt()

            mBubbleSpacing =
                    attrs.getDimension(2, resources.getDimension(R.dimen.default_bubble_spacing))

            val centerStyle = attrs.getDrawable(0)

            mBubbleCenter = View(context)
            mBubbleCenter?.background = centerStyle

            // Every bubble, the center included, gets width center_bubble_size and height
            // default_bubble_size, so all nine share one size. MarginLayoutParams is required
            // because measureChildWithMargins in onMeasure casts the params to that type.
            val lpCenter = MarginLayoutParams(center_bubble_size, default_bubble_size)

            mBubbleCenter?.layoutParams = lpCenter
            addView(mBubbleCenter)

            // Eight outer bubbles, one for each point computed in calculateCenterAndPoints.
            for (i in 0..7) {
                val bubble = View(context)

                bubble.layoutParams = MarginLayoutParams(center_bubble_size, default_bubble_size)
                bubble.background = centerStyle

                mBubbles.add(bubble)
                addView(bubble)
            }
        } finally {
            attrs.recycle()
        }
    }

    /**
     * Builds translate, scale and alpha animators for each bubble. The three lists end up indexed
     * like mBubbles, which startAnimationFow relies on.
     */
    fun initializeAnimationFlow() {
        for (i in mBubbles.indices) {
            val child = mBubbles[i]
            mAnimatorsTranslate.add(createTranslateAnimator(child, i))
            mAnimatorsScale.add(createScaleAnimator(child, i))
            mAnimatorsAlpha.add(createAlphaAnimator(child, i))
        }
    }

    /**
     * Starts every animator at once; the staggering comes from each animator's startDelay, not
     * from this loop. A restart reuses the same animators, so translation targets stay the ones
     * captured at creation.
     */
    fun startAnimationFow() {
        for (i in mBubbles.indices) {
            mAnimatorsTranslate[i].also {
                it.animatorX.start()
                it.animatorY.start()
            }
            mAnimatorsScale[i].also {
                it.animatorScaleX.start()
                it.animatorScaleY.start()
            }
            mAnimatorsAlpha[i].also {
                it.animatorAlpha.start()
            }
        }
    }

    fun calculateCenterAndPoints() {
        val WIDTH = measuredWidth
        val HEIGHT = measuredHeight

        mCenterX = WIDTH / 2
        mCenterY = HEIGHT / 2

        // Eight points spaced evenly on a circle around the center, starting at the top
        for (i in 0..7) {
            // The angle steps by a quarter of pi and is shifted back by a half, so index 0 lies
            // straight up. Because screen y grows downward, the indices run clockwise. With a 200
            // by 200 view and spacing 50, index 0 gives (100, 50) and index 2 gives (150, 100).
            val d = Math.PI * i / 4 - Math.PI / 2
            val pointX = (mCenterX + mBubbleSpacing * Math.cos(d)).toInt()
            val pointY = (mCenterY + mBubbleSpacing * Math.sin(d)).toInt()

            mPoints.add(Point(pointX, pointY))
        }
    }

    fun createTranslateAnimator(child: View, idx: Int): AnimatorsTranslate {

        // This translation carries the bubble from its laid-out left and top to the center
        // bubble's left and top. Since both share one size, the bubble ends up covering the
        // center.
        val targetX = -(child.x - (mBubbleCenter?.x as Float))
        val targetY = -(child.y - (mBubbleCenter?.y as Float))

        // Each bubble waits 100 ms longer than the one before it: index 0 starts at once and index
        // 7 after 700 ms.
        val delay = (idx * 100).toLong()

        val animatorX = child.ofFloat("translationX", 400, null, targetX).also {
            it.startDelay = delay
            // One repeat in REVERSE mode plays the move forward and then back, so the bubble
            // returns to its spot on the circle.
            it.repeatCount = 1
            it.repeatMode = ValueAnimator.REVERSE
        }

        val animatorY = child.ofFloat("translationY", 400, null, targetY).also {
            it.startDelay = delay
            it.repeatCount = 1
            it.repeatMode = ValueAnimator.REVERSE
        }

        return AnimatorsTranslate(animatorX, animatorY)
    }

    fun createScaleAnimator(child: View, idx: Int): AnimatorScale {

        val delay = (idx * 100).toLong()

        // Shrinks to zero scale on the way in and grows back on the reverse pass.
        val animatorX = child.ofFloat("scaleX", 400, null, 0f).also {
            it.startDelay = delay
            it.repeatCount = 1
            it.repeatMode = ValueAnimator.REVERSE
        }

        val animatorY = child.ofFloat("scaleY", 400, null, 0f).also {
            it.startDelay = delay
            it.repeatCount = 1
            it.repeatMode = ValueAnimator.REVERSE
        }

        return AnimatorScale(animatorX, animatorY)
    }

    fun createAlphaAnimator(child: View, idx: Int): AnimatorAlpha {
        return child.ofFloat(
                "alpha", 400, if (idx == mBubbles.size - 1) mListenerAnim else null, 0f).also {
            it.startDelay = (idx * 100).toLong()
            it.repeatCount = 1
            it.repeatMode = ValueAnimator.REVERSE
        }.run {
            AnimatorAlpha(this)
        }
    }

    val mListenerAnim = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator?) {}

        override fun onAnimationEnd(animation: Animator?) {
            // Waits 400 ms after the round ends before starting again. Nothing is posted once
            // mHandler is null.
            mHandler?.postDelayed(mRunnableRepeatAnimation, 400)
        }

        override fun onAnimationCancel(animation: Animator?) {}

        override fun onAnimationRepeat(animation: Animator?) {}
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Centers each child on its point. Before the pre-draw listener runs, this pass places
        // nothing.
        if (mCanSetPosition) {
            val centerLeft = mCenterX - (mBubbleCenter?.measuredWidth as Int) / 2
            val centerTop = mCenterY - (mBubbleCenter?.measuredHeight as Int) / 2
            val centerRight = mCenterX + (mBubbleCenter?.measuredWidth as Int) / 2
            val centerBottom = mCenterY + (mBubbleCenter?.measuredHeight as Int) / 2
            mBubbleCenter?.layout(centerLeft, centerTop, centerRight, centerBottom)

            for (i in mBubbles.indices) {
                val child = mBubbles[i]
                val point = mPoints[i]

                val left = point.x - child.measuredWidth / 2
                val top = point.y - child.measuredHeight / 2
                val right = point.x + child.measuredWidth / 2
                val bottom = point.y + child.measuredHeight / 2
                child.layout(left, top, right, bottom)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val paddingSize = paddingLeft + paddingRight
        val paddingVertical = paddingTop + paddingBottom

        //Measuring the center
        measureChildWithMargins(
                mBubbleCenter,
                widthMeasureSpec, paddingSize,
                heightMeasureSpec, paddingVertical)
        // height is the current laid-out height, which is 0 before the first layout, so the first
        // pass uses the center bubble's height.
        val maxWidth = mBubbleCenter?.measuredWidth as Int
        val maxHeight = Math.max(mBubbleCenter?.measuredHeight as Int, height)

        //Sizing the parent
        setMeasuredDimension(
                resolveSize(maxWidth, widthMeasureSpec),
                resolveSize(maxHeight, heightMeasureSpec))

        // Each iteration overwrites the measured size, so only the last call counts. Width comes
        // from the summed widths of all eight bubbles, and height from the larger of the last
        // bubble's height and the current height. With 20 px bubbles, childState reaches 160, and
        // resolveSize returns 160 when unconstrained or the spec's size when exact. The layout
        // params use fixed pixel sizes, so each child measures to exactly that size whatever
        // usedWidth says.
        var childState = 0
        var usedWidth = paddingSize
        val usedHeight = paddingVertical
        for (child in mBubbles) {
            measureChildWithMargins(
                    child,
                    widthMeasureSpec, usedWidth,
                    heightMeasureSpec, usedHeight)

            usedWidth += child.measuredWidth
            childState += child.measuredWidth

            setMeasuredDimension(
                    resolveSize(childState, widthMeasureSpec),
                    resolveSize(Math.max(child.measuredHeight, height), heightMeasureSpec))
        }
    }

    override fun onDetachedFromWindow() {
        // Dropping the handler before cancelling matters. cancel reports an end to listeners, and
        // that end callback would otherwise post a new restart.
        mHandler?.removeCallbacks(mRunnableRepeatAnimation)
        mHandler = null

        mAnimatorsTranslate.forEach {
            it.animatorX.cancel()
            it.animatorY.cancel()
        }
        mAnimatorsTranslate.clear()

        mAnimatorsScale.forEach {
            it.animatorScaleX.cancel()
            it.animatorScaleY.cancel()
        }
        mAnimatorsScale.clear()

        mAnimatorsAlpha.forEach {
            it.animatorAlpha.cancel()
        }
        mAnimatorsAlpha.clear()

        super.onDetachedFromWindow()
    }

    /**
     * Holders for each bubble's animators, so startAnimationFow and onDetachedFromWindow can reach
     * them by index.
     */
    data class AnimatorsTranslate(val animatorX: ObjectAnimator, val animatorY: ObjectAnimator)
    data class AnimatorScale(val animatorScaleX: ObjectAnimator, val animatorScaleY: ObjectAnimator)
    data class AnimatorAlpha(val animatorAlpha: ObjectAnimator)
}

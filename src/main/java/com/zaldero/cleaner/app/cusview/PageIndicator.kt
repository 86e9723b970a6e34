/*
 * A row of page dots driven by a ViewPager: setViewPager checks the pager, reads the page count,
 * registers this view as the listener and builds the dots. In selection mode onPageSelected swaps
 * dot drawables and, if animatorClass is set, animates the new and previous dots; otherwise every
 * dot stays unselected and a single overlaid indicator view slides in onPageScrolled. Both paths
 * share currentPage, which also places the highlight on rebuild and survives instance-state saves.
 */
package com.zaldero.cleaner.app.cusview

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import kotlin.math.abs

class PageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs),
    ViewPager.OnPageChangeListener {
    /**
     * Only rebuildDots creates this, and only outside selection mode; onPageScrolled dereferences
     * it in that mode, so dots must be built before the pager scrolls.
     */
    private var indicatorView: View? = null
    private val dots = ArrayList<ImageView>()
    /**
     * Holds the dot row and, in sliding mode, the indicator view stacked over it from the same
     * left edge.
     */
    private val dotContainer: RelativeLayout
    private val dotWidth: Int
    private val dotHeight: Int
    private val dotSpacing: Int
    private val selectedDrawable: GradientDrawable?
    private val unselectedDrawable: GradientDrawable?
    @JvmField var viewPager: ViewPager? = null
    var pageCount = 0
    private var currentPage = 0
    var isSelectionMode: Boolean
    private var lastSelectedPage = 0
    /**
     * Instantiated through its no-argument constructor for each dot animation; null turns
     * animation off.
     */
    var animatorClass: Class<out IndicatorAnimator>? = null

    private fun animateDot(selectedPosition: Int) {
        try {
            if (animatorClass == null) {
                return
            }
            val dots: ArrayList<ImageView> = dots
            if (selectedPosition < dots.size) {
                // When the page equals the previous one, as on the first build at page 0, only
                // that dot animates. Otherwise the previous dot also gets an animator whose
                // interpolator runs it in reverse.
                if (selectedPosition == lastSelectedPage) {
                    val selectedAnim: IndicatorAnimator = animatorClass!!.newInstance()
                    selectedAnim.animate(dots[selectedPosition])
                } else {
                    val selectedAnim: IndicatorAnimator = animatorClass!!.newInstance()
                    selectedAnim.animate(dots[selectedPosition])
                    val unselectedAnim: IndicatorAnimator = animatorClass!!.newInstance()
                    unselectedAnim.interpolator = MirrorInterpolator()
                    unselectedAnim.animate(dots[lastSelectedPage])
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears and rebuilds the page indicator dots.
     */
    fun rebuildDots() {
        if (pageCount <= 0) return
        dots.clear()
        dotContainer.removeAllViews()
        val container: ViewGroup =
            LinearLayout(context)
        dotContainer.addView(container)
        // Do not show page indicator dots if the page count is 1.
        if (pageCount != 1) {
            for (i in 0 until pageCount) {
                val dot: ImageView =
                    ImageView(context)
                var resource: Drawable? = unselectedDrawable
                // Only selection mode highlights a dot; in sliding mode the indicator view
                // supplies the highlight.
                if (isSelectionMode && currentPage == i) {
                    resource = selectedDrawable
                }
                dot.setImageDrawable(resource)
                val lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(dotWidth, dotHeight)
                // The first dot has no margin, so dot i starts at i * (dotWidth + dotSpacing), the
                // same step the indicator uses.
                lp.leftMargin = if (i == 0) 0 else dotSpacing
                container.addView(dot, lp)
                dots.add(dot)
            }
        }
        if (!isSelectionMode) {
            val lp: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(
                    dotWidth,
                    dotHeight
                )
            // Example at density 2: dotWidth 12 px, dotSpacing 16 px and currentPage 2 give a
            // leftMargin of (12 + 16) * 2 = 56 px.
            lp.leftMargin = (dotWidth + dotSpacing) * currentPage
            indicatorView = View(context)
            (indicatorView as View).setBackgroundDrawable(selectedDrawable)
            dotContainer.addView(indicatorView, lp)
        }
        animateDot(currentPage)
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 6 dp at density 2.75 is 16.5, plus
     * 0.5, which gives 17 px.
     */
    private fun dpToPx(dp: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Throws IllegalStateException when no pager is bound or the pager has no adapter;
     * setViewPager runs this before reading the count.
     */
    fun checkAdapter() {
        if (viewPager == null) {
            throw IllegalStateException(StringDecoder.decodeXor("", ""))
        }
        if (viewPager!!.adapter == null) {
            throw IllegalStateException(StringDecoder.decodeXor("", ""))
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        if (!isSelectionMode) {
            currentPage = position
            // Moves the indicator from its laid-out position by one dot step per page of scroll:
            // position 1, offset 0.5 and a 28 px step give a translationX of 42.
            val scale: Float = position + positionOffset
            indicatorView!!.translationX = (dotWidth + dotSpacing) * scale
        }
    }

    override fun onPageSelected(position: Int) {
        if (isSelectionMode) {
            currentPage = position
            val size: Int = dots.size
            for (i in 0 until size) {
                val dot: ImageView = dots[i]
                if (i == position) {
                    dot.setImageDrawable(selectedDrawable)
                } else {
                    dot.setImageDrawable(unselectedDrawable)
                }
            }
            animateDot(position)
            // Updated only after animateDot, which needs the previous page to reverse that dot's
            // animation.
            lastSelectedPage = position
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Binds the indicator to a ViewPager.
     *
     * @param viewPager the ViewPager to use with this indicator
     */
    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        checkAdapter()
        pageCount = viewPager.adapter!!.count
        viewPager.setOnPageChangeListener(this)
        rebuildDots()
    }

    /**
     * Unpacks the Bundle built by onSaveInstanceState, restores currentPage and passes the wrapped
     * parent state on; any other state goes to the parent unchanged. Its keys must match the
     * saving side.
     */
    public override fun onRestoreInstanceState(state: Parcelable) {
        var state: Parcelable? = state
        if (state is Bundle) {
            val bundle: Bundle = state
            currentPage = bundle.getInt(StringDecoder.decodeXor("", ""))
            state = bundle.getParcelable(StringDecoder.decodeXor("", ""))
        }
        super.onRestoreInstanceState(state)
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val bundle: Bundle = Bundle()
        bundle.putParcelable(
            StringDecoder.decodeXor("", ""),
            super.onSaveInstanceState()
        )
        bundle.putInt(StringDecoder.decodeXor("", ""), currentPage)
        return bundle
    }

    /**
     * Maps input 0 to 1, 0.25 to 0.75 and 1 to 0, so an animation using it plays backwards.
     */
    class MirrorInterpolator : Interpolator {
        override fun getInterpolation(input: Float): Float {
            return abs(1.0f - input)
        }
    }

    init {
        // Clipping is off here and on the container, so dots drawn beyond their bounds, for
        // instance while animating, are not cut off.
        setClipChildren(false)
        setClipToPadding(false)
        dotContainer = RelativeLayout(context)
        dotContainer.setClipChildren(false)
        dotContainer.setClipToPadding(false)
        addView(dotContainer)
        gravity = Gravity.CENTER


        dotWidth = dpToPx(6f)
        dotHeight = dpToPx(6f)
        dotSpacing = dpToPx(8f)

        val dotCorners: Int = dpToPx(3f)
        val dotStroke: Int = dpToPx(0f)
        val dotStrokeColor: Int = context.resources.getColor(android.R.color.white)
        isSelectionMode = false
        val selectedDotColor: Int = context.resources.getColor(android.R.color.white)
        val unselectedDotColor: Int = context.resources.getColor(R.color.ty)

        val selected = GradientDrawable()
        selected.cornerRadius = dotCorners.toFloat()
        selected.setStroke(dotStroke, dotStrokeColor)
        selected.setColor(selectedDotColor)
        selectedDrawable = selected
        val unselected = GradientDrawable()
        unselected.cornerRadius = dotCorners.toFloat()
        unselected.setStroke(dotStroke, dotStrokeColor)
        unselected.setColor(unselectedDotColor)
        unselectedDrawable = unselected
    }
}

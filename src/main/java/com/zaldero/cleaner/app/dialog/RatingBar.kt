/*
 * Draws count rating drawables in a row, using the filled one for each index below ratingValue and
 * the empty one otherwise, and turns horizontal touches into a fractional ratingValue.
 * onSizeChanged sets the box each item must fit in. onDraw scales each drawable into that box and
 * records drawnWidth and startX, which getWholeWidth and onTouchEvent then read, so touch mapping
 * is correct only after a draw. Listener calls report a whole-number rating and a touch down on
 * the row.
 */
package com.zaldero.cleaner.app.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Pair
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.zaldero.cleaner.app.R2
import kotlin.math.max
import kotlin.math.min

class RatingBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var spacing = 5.0f
    private var count = DEFAULT_COUNT
    /**
     * -1 means no item is filled, and getRating then returns 0.
     */
    private var ratingValue = DEFAULT_VALUE
    private var paint: Paint? = null
    private var emptyDrawable: Drawable? = null
    private var filledDrawable: Drawable? = null
    private var listener: RatingListener? = null
    private var itemWidth = 0f
    private var itemHeight = 0f
    private var touchEnabled = true
    private var startX = 0f
    private var drawnWidth = 0

    init {
        // Posts a tagged message to the main looper
        val message = Message.obtain()
        message.obj = "com.zaldero.cleaner.app"
        message.what = com.applovin.mediation.adapters.SharedHelpers.randomBelow(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
        paint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.TRANSPARENT
            style = Paint.Style.STROKE
            strokeWidth =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)
        }

        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R2.Styleable.attrsThird)
            val drawable = ta.getDrawable(0)
            // Spacing takes the width of the drawable at index 0 when present; otherwise it uses
            // the dimension at index 1 in pixels, with a default of 5.
            spacing = drawable?.intrinsicWidth?.toFloat()
                ?: ta.getDimension(1, 5.0f)
            touchEnabled = ta.getBoolean(2, true)
            emptyDrawable = ta.getDrawable(3)
            filledDrawable = ta.getDrawable(6)
            ratingValue = ta.getFloat(4, -1f)
            count = ta.getInt(5, DEFAULT_COUNT)
            ta.recycle()
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (filledDrawable == null || emptyDrawable == null) return

        for (index in 0 until count) {
            val floatIndex = index.toFloat()
            // With ratingValue 2.3, indices 0–2 use the filled drawable and 3–4 use the empty one.
            val drawable = if (floatIndex < ratingValue) filledDrawable!! else emptyDrawable!!

            var intWidth = drawable.intrinsicWidth
            var intHeight = drawable.intrinsicHeight
            val inaW = intWidth.toFloat()
            val inaH = intHeight.toFloat()

            // When both sides are too big, the drawable scales by the smaller ratio, so 100×80
            // into 50×60 gives 0.5 and 50×40. When only one side is too big, the size becomes
            // itemWidth by itemHeight. Otherwise, including sides exactly equal to the box, the
            // intrinsic size is kept.
            when {
                inaW > itemWidth && inaH > itemHeight -> {
                    val f = min(itemWidth / inaW, itemHeight / inaH)
                    intHeight = (f * inaH).toInt()
                    intWidth = (inaW * f).toInt()
                }

                inaW > itemWidth && inaH < itemHeight -> {
                    intHeight = (itemHeight * inaH / inaH).toInt()
                    intWidth = itemWidth.toInt()
                }

                inaW < itemWidth && inaH > itemHeight -> {
                    intWidth = (itemWidth * inaW / inaW).toInt()
                    intHeight = itemHeight.toInt()
                }
            }

            val pair = Pair(intWidth, intHeight)
            val dw = pair.first
            val dh = pair.second
            drawnWidth = dw

            // Right-aligns the row inside the padding, offset by half of paddingStart and clamped
            // at 0. Width 600, paddings 20, drawnWidth 80, spacing 10 and count 5 give 600 − 20 −
            // 440 + 10 = 150.
            val paddedWidth = (measuredWidth - paddingEnd - getWholeWidth()) + (paddingStart / 2)
            startX = max(paddedWidth, 0).toFloat()

            val leftPosition = startX + index * (dw + spacing)
            val left = leftPosition.toInt()
            val right = left + dw
            val top = (paddingTop + (itemHeight - dh) / 2).toInt()
            val bottom = top + dh

            drawable.setBounds(left, top, right, bottom)
            drawable.draw(canvas)

            canvas.drawRect(
                left.toFloat(), top.toFloat(),
                right.toFloat(), bottom.toFloat(),
                paint!!
            )
            canvas.drawRect(
                0f, 0f,
                measuredWidth.toFloat(), measuredHeight.toFloat(),
                paint!!
            )
        }
    }

    /**
     * Truncates ratingValue + 1, so 2.3 gives 3.
     */
    fun getRating(): Int = (ratingValue + 1).toInt()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) return super.onTouchEvent(event)

        val touchX = event.x
        val adjustedX = touchX - startX
        // Counts item slots from startX. With startX 150, drawnWidth 80 and spacing 10, x 375
        // gives 2.5, so ratingValue becomes 2.5, the listener gets rating 3 and items 0–2 are
        // filled.
        val starFraction = adjustedX / (drawnWidth + spacing)

        // At or left of startX, the stored rating is left unchanged.
        val newRating = if (starFraction <= 0) DEFAULT_VALUE else {
            // Repeating the exact stored value skips the listener call and the redraw.
            val sameRating = ratingValue > 0 && ratingValue == starFraction
            ratingValue = starFraction
            if (!sameRating) {
                val displayRating = (1 + starFraction).toInt()
                if (displayRating >= 1) {
                    listener?.onRatingChanged(displayRating)
                }
                invalidate()
            }
            starFraction
        }

        if (event.action == MotionEvent.ACTION_DOWN && newRating > 0) {
            listener?.onTouchDown()
        }

        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true
    }

    fun getWholeWidth(): Int {
        return (drawnWidth * count + spacing * (count - 1)).toInt()
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Width 600, spacing 10, count 5 and paddings of 20 each give (600 − 40 − 40) / 5 = 104.
        itemWidth = (w - spacing * (count - 1) - paddingStart - paddingEnd) / count
        itemHeight = (h - paddingTop - paddingBottom).toFloat()
    }

    fun setListener(listener: RatingListener?) {
        this.listener = listener
    }

    interface RatingListener {
        fun onRatingChanged(rating: Int)
        fun onTouchDown()
    }

    companion object {
        const val DEFAULT_COUNT = 5
        const val DEFAULT_VALUE = -1f
    }
}

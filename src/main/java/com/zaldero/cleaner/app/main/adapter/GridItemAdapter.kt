/*
 * Binds each CleanTask into a grid cell with its icon, title and an AdapterClickListener, then
 * sets the cell's margins. Spacing and top margins come from lazy LazyProvider properties, each
 * read once per adapter. Horizontal margins depend on the column, which is position modulo
 * spanCount. Top margins depend on whether the position is below the index-3 value.
 */
package com.zaldero.cleaner.app.main.adapter

import app.actions.CleanTask
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.MarginLayoutParams
import app.base.BindingAdapter
import app.base.BindingHolder
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import app.databinding.ConstraintImageBaseBinding
import debug.Logging

class GridItemAdapter(
  list: ArrayList<CleanTask>?,
  @JvmField val spanCount: Int,
  context: Context
) : BindingAdapter<CleanTask, ConstraintImageBaseBinding>(context, list) {

  /**
   * Each lazy value arrives as Any and is cast to Number where it is read.
   */
  private val itemSpacing by lazy(LazyProvider(0))
  private val firstRowTopMargin by lazy(LazyProvider(1))
  private val otherRowTopMargin  by lazy(LazyProvider(2))
  private val itemCount by lazy(LazyProvider(3))

  override fun bindItem(
      binding: ConstraintImageBaseBinding,
      item: CleanTask,
      holder: BindingHolder<ConstraintImageBaseBinding>,
      position: Int
  ) {

    // The three margin blocks share this variable, and each one reassigns it before use.
    var marLayoutParams: MarginLayoutParams? = null

    (binding as ConstraintImageBaseBinding).apply {

      (item as CleanTask).apply {

        // Icon id 0 blanks the cell and sets no gravity or click listener.
        if (this.getIconId() == 0) {

          iconImage.setImageResource(0)
          titleText.text = ""
          subtitleText.text = ""
        } else {

          iconImage.setImageResource(this.getIconId())
          titleText.setText(this.getTitleRes())
          titleText.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
          root.setOnClickListener(AdapterClickListener(this, 0))
        }

        Logging.apply {

          tag(StringDecoder.decodeXor("", ""))
          log("$position" + "" + "$spanCount" + "" + getItemSpacing())
        }

        if (spanCount > 0 && getItemSpacing() > 0) {

          root.layoutParams.apply {

            if (this is MarginLayoutParams) {

              marLayoutParams = this
              // Example with spacing 8: column 0 gets start 16 and end 8, column 2 gets start 8
              // and end 16, and other columns get 8 on both sides.
              val col = position % spanCount

              marLayoutParams!!.marginStart = when (col) {

                0 -> getItemSpacing() * 2
                2 -> getItemSpacing()
                else -> getItemSpacing()
              }

              marLayoutParams!!.marginEnd = when (col) {

                0 -> getItemSpacing()
                2 -> getItemSpacing() * 2
                else -> getItemSpacing()
              }

              root.layoutParams = marLayoutParams
            }
          }
        }

        if ((firstRowTopMargin as Number).toInt() > 0) {

          rootLayout.layoutParams.apply {

            if (this is MarginLayoutParams) {

              marLayoutParams = this
              // Positions below the index-3 value get firstRowTopMargin on rootLayout, and later
              // positions are reset to 0.
              marLayoutParams!!.topMargin = if (position <= (itemCount as Number).toInt() - 1) (firstRowTopMargin as Number).toInt() else 0
              rootLayout.layoutParams = marLayoutParams
            }
          }
        }

        if ((otherRowTopMargin as Number).toInt() > 0) {

          root.layoutParams.apply {

            if (this is MarginLayoutParams) {

              marLayoutParams = this
              // This applies the same position test to root, but later positions keep root's
              // existing top margin.
              marLayoutParams!!.topMargin = if (position <= (itemCount as Number).toInt() - 1) (otherRowTopMargin as Number).toInt() else marLayoutParams!!.topMargin
              root.layoutParams = marLayoutParams
            }
          }
        }
      }
    }
  }

  override fun getItemLayout(position: Int): Int {

    return R.layout.cc
  }

  /**
   * Ids equal positions, so an item that moves gets a new id.
   */
  override fun getItemId(position: Int): Long {

    return position.toLong()
  }

  fun getItemSpacing(): Int {

    return (itemSpacing as Number).toInt()
  }
}

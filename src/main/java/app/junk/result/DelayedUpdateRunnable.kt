/*
 * Runnable posted for a JunkScanFragment. Action 0 passes the activity model's selected size and
 * the remover's completed flag to updateProgress. Any other action re-lays out the item list and
 * schedules the remover to run 300 ms later.
 */
package app.junk.result

import com.zaldero.cleaner.app.fc.ui.JunkCleanerActivity

internal class DelayedUpdateRunnable(private val owner: JunkScanFragment, private val remover: JunkScanFragment.ItemRemover, private val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val completed = remover.completed
                owner.updateProgress((owner.activity as JunkCleanerActivity).model!!.selectedSize.value!!, completed)
            }
            else -> {
                (owner.activity as JunkCleanerActivity).binding!!.itemList.requestLayout()
                owner.handler!!.postDelayed(remover, 300L)
            }
        }
    }

}

/*
 * When the animation it listens to ends, empties both the adapter's list and the shared
 * NotificationCache, then broadcasts a refresh and reports the removed count.
 */
package app.junk.result

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.notification.NotificationCache
import com.zaldero.cleaner.app.fc.service.NotificationCleanerService as NotificationCleanService

internal class AnimationEndListener(private val presenter: ScanResultFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The count is read before clearing, because afterwards itemCount is 0. For example, 5
        // rows gives updateProgress(5, false).
        val itemCount = presenter.adapter!!.itemCount

        presenter.adapter!!.items.clear()
        presenter.adapter!!.notifyDataSetChanged()

        val instance = NotificationCache.getInstance()
        // Other code can lock on the same cache instance, and it then never sees a half-cleared
        // list.
        synchronized(instance!!) {
            instance.items.clear()
        }

        NotificationCleanService.broadcastRefresh()
        presenter.updateProgress(itemCount.toLong(), false)
    }

}

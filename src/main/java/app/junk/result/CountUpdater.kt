/*
 * Runnable that passes the category count, as text, to pauseScan.
 */
package app.junk.result

class CountUpdater(private val presenter: VideoCleanPresenter) : Runnable {
    override fun run() {
        presenter.activity!!.pauseScan("" + presenter.categories!!.size, false)
    }
}

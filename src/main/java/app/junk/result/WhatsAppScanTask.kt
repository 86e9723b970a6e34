/*
 * Runs posted steps for the presenter. Kind 0 scans the target app and publishes its categories to
 * the model; other kinds signal the activity's handler and set state 5.
 */
package app.junk.result

class WhatsAppScanTask(
    val presenter: WhatsAppCleanPresenter,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val helper = presenter.whatsAppHelper!!
                helper.categories = helper.clearImpl.scanApp(presenter.professionalApp)
                // postValue delivers the list to observers on the main thread, and a null scan
                // result is published as an empty list.
                presenter.activity?.createModel()?.categoriesData?.postValue(presenter.whatsAppHelper!!.categories ?: ArrayList())
            }
            else -> {
                val tag = WhatsAppCleanPresenter.tag
                var size = 0L
                presenter.activity?.createModel()?.categoryList()!!.forEach { size += it.size }
                val activity = presenter.activity!!
                activity.handler?.sendEmptyMessage(4096)
                activity.createModel().setState(5)
            }
        }
    }
}

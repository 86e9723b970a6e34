/*
 * Shows installed apps as entries grouped under label headers and lets the user uninstall them one
 * at a time through a confirm dialog or in sequence through deleteSelected. The list comes from an
 * intent extra, minus packages ScanResultHolder already marks as removed, and reloadItems turns it
 * into adapter entries. An uninstall starts in startItemAction, which stores pendingItem, and ends
 * in onActivityResult, which drops the entry and signals the shared lock condition. A
 * package-removal listener also prunes both lists. Once the adapter is empty, finishIfEmpty opens
 * ResultActivity and closes this screen.
 */
package com.zaldero.cleaner.app.fc.ui

import app.adapter.MixedListAdapter
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import cleaner.model.CleanItem
import com.applovin.mediation.adapters.SharedHelpers
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.ExcludedActivity
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.dialog.ConfirmDialog
import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItem
import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItemBase
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity
import com.zaldero.cleaner.app.filecleaner.ui.BaseFunctionActivity
import com.zaldero.cleaner.app.filecleaner.ui.ListClickListener
import com.zaldero.cleaner.app.filecleaner.ui.PackageClickListener
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.PackageRemovedListener
import com.zaldero.cleaner.lib.utils.PermissionUtil
import com.zaldero.cleaner.lib.utils.ScanResultHolder
import app.junk.result.BaseClearController
import app.databinding.ListBaseBinding
import app.excuse.ExcuseTimer
import listener.ItemActionListener
import prefs.Prefs
import ralvorio.SafeListProvider
import viewmodel.JunkCleanViewModel
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

class AppUninstallListActivity : BaseFunctionActivity<ListBaseBinding, JunkCleanViewModel>(), ItemActionListener {

	/**
	 * Source list for every rebuild; only JunkRemovalListener removes entries from it after setup.
	 */
	lateinit var items: ArrayList<VirusItemBase>
	/**
	 * Set by startItemAction and consumed by onActivityResult, so one uninstall is tracked at a
	 * time.
	 */
	var pendingItem: VirusItemBase? = null
	
	var adapter: MixedListAdapter? = null
	val lock = ReentrantLock()
	/**
	 * deleteSelected waits on this after each uninstall start; showRemoveConfirm and
	 * onActivityResult signal it while holding lock, as Condition requires.
	 */
	val condition = lock.newCondition()
	var confirmDialog: ConfirmDialog? = null
	/**
	 * True only while deleteSelected's loop runs.
	 */
	val busy = AtomicBoolean(false)
	/**
	 * Added to ScanResultHolder in onViewReady and removed in onDestroy.
	 */
	val listener = JunkRemovalListener()
	var backDialog: CommonDialog? = null

	/**
	 * Matches are collected first and removed afterwards, so items is not changed while it is
	 * iterated; two entries with the same package are both removed.
	 */
	inner class JunkRemovalListener : PackageRemovedListener() {
		override fun onPackageRemoved(packageName: String) {
			val toRemove = ArrayList<VirusItemBase>()
			for (item in items) {
				if (item is VirusItem && TextUtils.equals(item.packageName, packageName)) {
					toRemove.add(item)
				}
			}
			for (item in toRemove) {
				items.remove(item)
				adapter!!.removeItem(item.defaultLabel, item)
			}
			// The empty check runs only if this package was actually listed.
			if (toRemove.isNotEmpty()) {
				finishIfEmpty()
			}
		}
	}

	/**
	 * Runs from the listener, onActivityResult and onResume; the isFinishing check stops a second
	 * ResultActivity start once finish has been called.
	 */
	fun finishIfEmpty() {
		if (isFinishing) return
		if (adapter!!.itemCount != 0) return
		
		Prefs.putLong("key_function_excuse_time_" + StringDecoder.decode("", ""), "__global_config__", System.currentTimeMillis())
		val nextItem = CleanItem.FACTORY.create(1L, StringDecoder.decode("", ""))
		ResultActivity.start(this, nextItem, extraText, extraValue)
		ExcuseTimer.recordExcuse(StringDecoder.decode("", ""))
		finish()
	}

	/**
	 * Rebuilds the adapter's mixed list of label strings and items, keeping only unchecked
	 * VirusItems whose package is not on the safe list. For example, A and C under label X and B
	 * under Y give X, A, Y, B, and then C goes in at the index findFirstItemAfter returns for X.
	 */
	fun reloadItems() {
		this.adapter!!.items?.clear()
		val safeApps = SafeListProvider.getPackages()
		val filtered = ArrayList<VirusItemBase>()
		for (item in items) {
			if (item is VirusItem && !item.checked && !safeApps.contains(item.packageName)) {
				filtered.add(item)
			}
		}
		for (item in filtered) {
			val currentAdapter = this.adapter!!
			val label = item.defaultLabel
			val entries = currentAdapter.items!!
			// Items go under their label's header; a new label gets its header first
			if (entries.contains(label)) {
				entries.add(currentAdapter.findFirstItemAfter(label), item)
			} else {
				entries.add(label)
				entries.add(item)
			}
		}
		// A full refresh, since the whole entry list was replaced.
		this.adapter!!.notifyDataSetChanged()
	}

	// Posts a marker message to the main looper
	fun sendKillMessage() {
		val msg = Message.obtain()
		msg.obj = "com.zaldero.cleaner.app"
		msg.what = SharedHelpers.randomBelow(100000)
		Handler(Looper.getMainLooper()).sendMessage(msg)
	}
	
	/**
	 * Shows the dialog only for a VirusItem when PermissionUtil reports the permission granted,
	 * and reuses one dialog that is skipped while visible. Names that are empty or longer than 10
	 * characters, such as a 12-character name, use R.string.nz in the title; the body always uses
	 * the full name.
	 */
	override fun showRemoveConfirm(item: VirusItemBase) {
		if (item is VirusItem) {
			AnalyticsTracker.getInstance().logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), extraText, extraValue)
			if (PermissionUtil.getInstance().isGranted()) {
				if (confirmDialog == null)
					confirmDialog = ConfirmDialog()
				if (!confirmDialog!!.isVisible) {
					val appName = item.appName!!
					val safeName = if (appName.isEmpty() || appName.length > 10)
						getString(R.string.nz) else appName
					confirmDialog!!.titleText = getString(R.string.ny, safeName)
					confirmDialog!!.bodyText = getString(R.string.o1, item.appName)
					confirmDialog!!.negativeText = getString(R.string.ni)
					confirmDialog!!.hideMode = 8
					confirmDialog!!.positiveListener = PackageClickListener(this, item, 0)
					confirmDialog!!.positiveText = getString(R.string.nm)
					confirmDialog!!.negativeListener = PackageClickListener(this, item, 1)

					confirmDialog!!.show(supportFragmentManager, confirmDialogTag)
					AnalyticsTracker.getInstance().logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), extraText, extraValue)
				}
			}
		}
		// Signals on every path, with or without a dialog, so a waiting deleteSelected loop moves
		// on.
		lock.lock()
		condition.signal()
		lock.unlock()
	}

	/**
	 * startItemAction sets stateRestored, so the first call after an uninstall starts returns
	 * false once and clears the flag.
	 */
	override fun isEnabled(): Boolean {
		if (this.stateRestored) {
			this.stateRestored = false
			return false
		}
		return (this as Any) !is ExcludedActivity
	}

	override fun finish() {
		super.finish()
		if (backDialog != null && backDialog!!.isVisible) {
			// State loss is allowed because this runs after super.finish.
			backDialog!!.dismissAllowingStateLoss()
			backDialog = null
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
		buildBroadcastIntent()
		super.onActivityResult(requestCode, resultCode, intent)
		val logsb = StringDecoder.decode("", "") + requestCode + StringDecoder.decode("", "") + resultCode
		Logger.log(Logger.Level.DEBUG, null, logsb, null)
		// Only request code 924 handles pendingItem and signals the condition; 1002 just rebuilds
		// the list.
		if (requestCode != 924) {
			if (requestCode == 1002) {
				reloadItems()
				return
			}
			return
		}
		
		// The entry leaves the adapter only when the result is RESULT_OK; items still holds it
		// until the package-removal listener drops it.
		if (resultCode == Activity.RESULT_OK) {
			val item = pendingItem
			if (item is VirusItem) {
				if (item != null) {
					this.adapter!!.removeItem(item.defaultLabel, item)
				}
				AnalyticsTracker.getInstance().logValueEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), (pendingItem as VirusItem).packageName)
				finishIfEmpty()
				pendingItem = null
			}
		}
		
		// Cleared for any 924 result, successful or not, before the waiting loop is released.
		pendingItem = null
		lock.lock()
		condition.signal()
		lock.unlock()
	}

	/**
	 * Does not call super, so back only shows a dialog, and its ListClickListener codes 1 and 2
	 * decide what happens next.
	 */
	override fun onBackPressed() {
		sendKillMessage()
		if (!isFinishing) {
			val builder = CommonDialog.Builder()
			val titleStr = getString(R.string.a7)
			builder.params.titleText = titleStr
			builder.params.messageText = getString(R.string.j8)
			backDialog = builder.build()
			builder.setNegativeButton(getString(R.string.hq), ListClickListener(this, 1))
			builder.setPositiveButton(getString(R.string.hp), ListClickListener(this, 2))
			AnalyticsHelper.reportCleanStart(this)
			backDialog!!.show(supportFragmentManager, StringDecoder.decode("", ""))
		}
	}

	override fun onDestroy() {
		sendKillMessage()
		// Unregistering stops removal events from reaching this activity's adapter after it is
		// destroyed.
		ScanResultHolder.getInstance().listeners.remove(this.listener)
		super.onDestroy()
	}

	override fun onViewReady(savedInstanceState: Bundle?) {
		buildBroadcastIntent()
		super.onViewReady(savedInstanceState)
		AnalyticsTracker.getInstance().logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), extraText, extraValue)
		ScanResultHolder.getInstance().listeners.add(this.listener)
		val listBinding = binding!! as ListBaseBinding
		val layoutManager = LinearLayoutManager(this)
		listBinding.list.setLayoutManager(layoutManager)

		// A missing extra becomes an empty list, so no entries are built.
		var incoming = intent.getParcelableArrayListExtra<VirusItemBase>(itemsExtraKey)
		if (incoming == null) incoming = ArrayList()
		items = incoming!!
		
		// iter.remove drops packages already recorded as removed without a
		// ConcurrentModificationException.
		if (items.isNotEmpty()) {
			val iter = items.iterator()
			while (iter.hasNext()) {
				val next = iter.next()
				if (next is VirusItem) {
					val result = ScanResultHolder.getInstance().get(next.packageName)
					if (result != null && result.removed) {
						iter.remove()
					}
				}
			}
		}
		
		// The adapter must exist before reloadItems, which dereferences it.
		this.adapter = MixedListAdapter(this)
		reloadItems()
		adapter!!.listener = this
		(binding!! as ListBaseBinding).list.setAdapter(adapter)
		(binding!! as ListBaseBinding).title.setOnClickListener(ListClickListener(this, 0))
	}

	// Builds an intent whose result is not used here
	fun buildBroadcastIntent(): Intent {
		val intent = Intent("com.zaldero.cleaner.app.intent")
		intent.putExtra("context", "com.zaldero.cleaner.app")
		intent.putExtra("index", 72000)
		return intent
	}

	/**
	 * Starts the uninstall directly, without the confirm dialog.
	 */
	override fun onItemAction(item: VirusItemBase) {
		startItemAction(item)
	}

	// Uninstalls the listed apps one after another, each after the result of the one before
	fun deleteSelected() {
		busy.set(true)
		for (item in ArrayList(adapter!!.items!!)) {
			if (item !is VirusItem) continue
			lock.lock()
			try {
				runOnUiThread { startItemAction(item) }
				condition.await()
			} finally {
				lock.unlock()
			}
		}
		busy.set(false)
	}

	fun startItemAction(item: VirusItemBase) {
		// Stored before uninstall starts so onActivityResult can find it.
		this.pendingItem = item
		if (item is VirusItem) {
			// Makes the next isEnabled call return false once.
			this.stateRestored = true
			AnalyticsTracker.getInstance().logValueEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), item.packageName)
			item.uninstall(this)
		}
	}

	override fun getFeatureName(): String {
		return StringDecoder.decode("", "")
	}

	override fun getLayoutId(): Int {
		return R.layout.av
	}

	override fun getTitleResId(): Int {
		return R.string.a7
	}

	override fun onAccessReady() {
		super.onAccessReady()
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		buildBroadcastIntent()
		if (savedInstanceState != null) {
			// Lets parcelables of app classes in the restored bundle be unmarshalled before super
			// reads it.
			savedInstanceState.setClassLoader(AppUninstallListActivity::class.java.classLoader)
		}
		super.onCreate(savedInstanceState)
	}

	override fun createModel(): JunkCleanViewModel? {
		return null
	}

	override fun isAccessRequired(): Boolean {
		return false
	}

	override fun createHelper(): BaseClearController<*>? {
		return null
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		buildBroadcastIntent()
		getMenuInflater().inflate(R.menu.h, menu)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
		val itemId = menuItem.itemId
		// Opens RemovableItemsActivity but still returns super's result.
		if (itemId == R.id.bc) {
			RemovableItemsActivity.start(this, extraText, extraValue)
			AnalyticsTracker.getInstance().logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), extraText, extraValue)
		}
		return super.onOptionsItemSelected(menuItem)
	}

	/**
	 * Runs on every return, including from the uninstall screen, so the list is rebuilt and the
	 * screen closes when nothing is left.
	 */
	override fun onResume() {
		buildBroadcastIntent()
		super.onResume()
		if (initialized) initialized = false
		reloadItems()
		finishIfEmpty()
	}

	/**
	 * Tag for the confirm dialog and key of the item-list extra read in onViewReady.
	 */
	companion object {
		@JvmField
		val confirmDialogTag = StringDecoder.decode("", "")
		@JvmField
		val itemsExtraKey = StringDecoder.decode("", "")
	}
}

/*
 * Picks one home-screen card, rotating through a JSON list of keys kept in CleanerConfig.
 * pickReadyAd parses that list and keeps the keys that ConfigLoader enables. It then tries keys
 * from just after the index saved in CleanerConfig.maxEntries, wrapping round to the start, and
 * builds each card through createAdapter. The first card that has the needed resource and reports
 * isInCooldown is returned. Its index is saved, so the next call resumes after it.
 */
package cleaner.config

import androidx.fragment.app.FragmentActivity
import app.config.ConfigLoader
import app.home.cards.ActivityCard
import app.home.cards.AppCard
import app.home.cards.BatteryCard
import app.home.cards.ContactsCard
import app.home.cards.GamingCard
import app.home.cards.HistoryCard
import app.home.cards.MemoryCard
import app.home.cards.NotificationCard
import app.home.cards.PermissionCard
import app.home.cards.PhotoBackupCard
import app.home.cards.PhotoCleanupCard
import app.home.cards.ShareCard
import app.home.cards.StorageCard
import cleanup.CleanupCard
import com.zaldero.cleaner.app.StringDecoder
import logging.Logging
import org.json.JSONArray

class AdLoader2(val host: FragmentActivity) {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeXor("", "")
    }

    fun pickReadyAd(forImage: Boolean): ActivityCard? {
        // Any failure while parsing gives an empty list, which leads to a logged null result.
        val blocked = try {
            val json = CleanerConfig.blockedPackages
            val arr = JSONArray(json)
            val list = mutableListOf<String>()
            for (i in 0 until arr.length()) {
                list.add(arr.getString(i))
            }
            list
        } catch (e: Throwable) {
            mutableListOf()
        }

        // Indices below count positions in this filtered list, so a change in which keys are
        // enabled shifts what a saved index points to.
        val mediators = blocked.filter { ConfigLoader.isFeatureEnabled(it) }

        if (mediators.isEmpty()) {
            Logging.setTag(TAG)
            Logging.log(StringDecoder.decodeXor("", ""))
            return null
        }

        val lastIdx = CleanerConfig.maxEntries
        // The default of -1 gives 0. With 5 keys and a saved value of 2, the search starts at 3. A
        // saved value at or past the list size leaves pass1 empty.
        val startIdx = maxOf(lastIdx + 1, 0)

        // The mediators after the last pick, followed by all from the first
        val pass1 = (startIdx until mediators.size).map { it to mediators[it] }
        val pass2 = mediators.mapIndexed { i, p -> i to p }
        // With 4 keys and a saved index of 1, the order is 2,3,0,1,2,3, so entries from startIdx
        // onward appear twice.
        val order = pass1 + pass2

        for ((idx, pkg) in order) {
            // Keys that createAdapter does not recognise are skipped.
            val adapter = createAdapter(pkg) ?: continue
            // Skip adapters without a resource for the requested kind
            if (forImage && adapter.getImageRes() == 0) {
                Logging.setTag(TAG)
                Logging.w("${adapter.getKey()}${StringDecoder.decodeXor("", "")}")
                continue
            }
            if (!forImage && adapter.getLabelRes() == 0) {
                Logging.setTag(TAG)
                Logging.w("${adapter.getKey()}${StringDecoder.decodeXor("", "")}")
                continue
            }
            // Only a card whose isInCooldown returns true is chosen. Saving its index makes the
            // next call start at the following entry.
            if (adapter.isInCooldown()) {
                CleanerConfig.maxEntries = idx
                Logging.setTag(TAG)
                Logging.log("${StringDecoder.decodeXor("", "")}${pkg}${StringDecoder.decodeXor("", "")}${idx}")
                return adapter
            }
        }

        // When no card qualifies, maxEntries is left unchanged.
        return null
    }

    /**
     * Builds a new card bound to host on each call, and returns null for unknown keys. Two keys
     * both give a ShareCard but with different arguments.
     */
    fun createAdapter(pkg: String): ActivityCard? {
        return when (pkg) {
            StringDecoder.decodeXor("", "") -> CleanupCard(host)
            StringDecoder.decodeXor("", "") -> ShareCard(host, StringDecoder.decodeXor("", ""))
            StringDecoder.decodeXor("", "") -> ShareCard(host, StringDecoder.decodeXor("", ""))
            StringDecoder.decodeXor("", "") -> BatteryCard(host)
            StringDecoder.decodeXor("", "") -> MemoryCard(host)
            StringDecoder.decodeXor("", "") -> HistoryCard(host)
            StringDecoder.decodeXor("", "") -> StorageCard(host)
            StringDecoder.decodeXor("", "") -> NotificationCard(host)
            StringDecoder.decodeXor("", "") -> ContactsCard(host)
            StringDecoder.decodeXor("", "") -> PhotoBackupCard(host)
            StringDecoder.decodeXor("", "") -> AppCard(host)
            StringDecoder.decodeXor("", "") -> PhotoCleanupCard(host)
            StringDecoder.decodeXor("", "") -> GamingCard(host)
            StringDecoder.decodeXor("", "") -> PermissionCard(host)
            else -> null
        }
    }
}

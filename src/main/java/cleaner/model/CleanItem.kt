/*
 * Builds one row of a clean summary from a tag and a byte count. Factory.create matches the tag
 * against decoded strings, then picks a resource id and a display text from the size and wraps
 * them in a CleanItem. The item moves between Android components as a Parcelable: writeToParcel
 * writes it and ItemCreator rebuilds it in the same field order. The companion holds one shared
 * FACTORY and one CREATOR, and name and resId are read-only aliases of tag and title.
 */
package cleaner.model

import android.os.Parcel
import android.os.Parcelable
import features.BatteryFeatureProvider
import features.BatteryFeatures
import app.clean.FileSizeFormatter
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.filecleaner.flavor.VirusConfirmHelper
import com.zaldero.cleaner.lib.utils.AppContext

/**
 * Details of one junk group in the clean-summary result list.
 */
class CleanItem(
    /**
     * title / header of the item
     */
    @JvmField val title: Int,
    /**
     * size of each junk group
     */
    @JvmField val bytes: Long,
    @JvmField var summary: String, @JvmField var tag: String, @JvmField val detail: String
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written as summary, title, tag, detail, bytes. ItemCreator reads them back by
     * position, so any added or reordered field needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(summary)
        dest.writeInt(title)
        dest.writeString(tag)
        dest.writeString(detail)
        dest.writeLong(bytes)
    }

    class Factory {
        /**
         * Returns null when no branch matches the tag. Otherwise the constructor gets the chosen
         * resource id as title, the built text as summary and the built summary as detail, so
         * detail stays empty unless a branch sets it.
         */
        fun create(bytes: Long, tag: String): CleanItem? {
            // The size is formatted once, before the match. It is passed as the format argument to
            // the strings that show a size, and the branches that take no argument ignore it.
            val clean = FileSizeFormatter.formatSize(bytes)
            var resId: Int
            val title: String
            // Starts empty and is replaced only where a branch sets a second text, so the not-null
            // assertion at the end always sees a String.
            var summary: String? = ""
            val context = AppContext.getContext()
            // The branches are tried from top to bottom and the first whose decoded string equals
            // tag wins. A later branch with an equal string is never reached.
            when (tag) {
                StringDecoder.decodeXor("", "") -> {
                    // A count of zero or less picks the text without a size. For example, 0 gives
                    // the plain string, while 2048 gives the string formatted with clean.
                    if (bytes <= 0) {
                        title = context.getString(R.string.kw)
                    } else {
                        title = context.getString(R.string.l3, clean)
                    }
                    resId = R.string.n0
                }

                StringDecoder.decodeXor("", "") -> {
                    if (bytes <= 0) {
                        // This is the only branch that fills summary, which becomes the item's
                        // detail.
                        summary = context.getString(R.string.g_)
                        title = context.getString(R.string.kx)
                    } else {
                        title = context.getString(R.string.l4)
                    }
                    resId = R.string.n1
                }

                StringDecoder.decodeXor("", "") -> {
                    if (bytes <= 0) {
                        title = context.getString(R.string.kz)
                    } else {
                        title = context.getString(R.string.l6, clean)
                    }
                    resId = R.string.n4
                }

                StringDecoder.decodeXor("", "") -> {
                    if (bytes <= 0) {
                        title = context.getString(R.string.l0)
                    } else {
                        title = context.getString(R.string.l7, clean)
                    }
                    resId = R.string.n5
                }

                StringDecoder.decodeXor("", "") -> {
                    if (bytes <= 0) {
                        title = context.getString(R.string.l1)
                    } else {
                        title = context.getString(R.string.l8, clean)
                    }
                    resId = R.string.n6
                }
                StringDecoder.decodeXor(
                    "",
                    ""
                ) -> {
                    if (bytes <= 0) {
                        title = context.getString(R.string.ku)
                    } else {
                        title = context.getString(R.string.l2, clean)
                    }
                    resId = R.string.mv
                }

                StringDecoder.decodeXor("", "") -> {
                    if (bytes <= 0) {
                        title = context.getString(R.string.lb)
                    } else {
                        title = context.getString(R.string.me, clean)
                    }
                    resId = R.string.mz
                }

                StringDecoder.decodeXor("", "") -> {
                    if (bytes <= 0) {
                        title = context.getString(R.string.ks)
                    } else {
                        title = context.getString(R.string.kr, clean)
                    }
                    resId = R.string.gr
                }

                StringDecoder.decodeXor("", "") -> {
                    if (bytes <= 0) {
                        title = context.getString(R.string.ks)
                    } else {
                        title = context.getString(R.string.kr, clean)
                    }
                    resId = R.string.gp
                }

                StringDecoder.decodeXor("", "") -> {
                    if (bytes <= 0) {
                        title = context.getString(R.string.ks)
                    } else {
                        title = context.getString(R.string.kr, clean)
                    }
                    resId = R.string.gq
                }

                StringDecoder.decodeXor("", "") -> {
                    if (bytes <= 0) {
                        title = context.getString(R.string.ks)
                    } else {
                        title = context.getString(R.string.kr, clean)
                    }
                    resId = R.string.my
                }

                StringDecoder.decodeXor("", "") -> {
                    title = context.getString(R.string.gt)
                    resId = R.string.mx
                }

                StringDecoder.decodeXor("", "") -> {
                    title = context.getString(R.string.gt)
                    resId = R.string.mx
                }

                StringDecoder.decodeXor("", "") -> {
                    VirusConfirmHelper
                    VirusConfirmHelper
                    title = AppContext.getContext().getString(
                        when {
                            // This branch converts the size to Int before comparing, while the
                            // other branches compare the Long.
                            bytes.toInt() <= 0 -> {
                                R.string.a5
                            }

                            else -> {
                                R.string.a3
                            }
                        }
                    )
                    resId = R.string.a7
                }

                StringDecoder.decodeXor("", "") -> {
                    // The provider supplies both the text, by applying its formatter to the raw
                    // byte count, and the resource id.
                    val provider: BatteryFeatureProvider = BatteryFeatures.feature(StringDecoder.decodeXor("", ""))
                    title = provider.formatter.invoke(bytes)
                    resId = provider.resId
                }
                else -> return null
            }
            return CleanItem(resId, bytes, title, tag, summary!!)
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. The locals tag and summary hold the
     * written summary and tag, and passing them swapped to the constructor puts each value back in
     * its own field.
     */
    class ItemCreator : Parcelable.Creator<CleanItem?> {
        override fun createFromParcel(source: Parcel): CleanItem {
            val tag = source.readString()
            val title = source.readInt()
            val summary = source.readString()
            val detail = source.readString()
            val value = source.readLong()
            return CleanItem(title, value, tag!!, summary!!, detail!!)
        }

        /**
         * Returns an array of nulls of the given size, for Parcel to fill when it reads an array
         * of items.
         */
        override fun newArray(size: Int): Array<CleanItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val FACTORY: Factory = Factory()

        /**
         * Android's Parcel looks up a static field named CREATOR, and JvmField exposes this
         * property as that field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CleanItem?> = ItemCreator()
    }

    /** The page (feature) this is the result of: the tag [Factory.create] was given ([summary] is the page's text). */
    val name: String get() = tag

    /** The page's title. */
    val resId: Int get() = title
}

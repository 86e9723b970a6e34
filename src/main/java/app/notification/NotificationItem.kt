package app.notification

import android.annotation.TargetApi
import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import android.service.notification.StatusBarNotification
import android.text.TextUtils

import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.utils.ReflectionUtils

class NotificationItem : Parcelable, Comparable<Any?> {
    @JvmField
    val packageName: String?
    val tag: String?
    val notificationId: Int

    @JvmField
    var title: String? = null
    @JvmField
    var text: String? = null
    @JvmField
    var timestamp: Long = 0

    @JvmField
    var contentIntent: PendingIntent? = null

    var skipped: Boolean = false

    companion object {
        val pattern = StringDecoder.decodeXor("", "")
        @JvmField val CREATOR: Parcelable.Creator<NotificationItem> = object : Parcelable.Creator<NotificationItem> {
            override fun createFromParcel(`in`: Parcel): NotificationItem {
                return NotificationItem(`in`)
            }

            override fun newArray(size: Int): Array<NotificationItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(tag)
        dest.writeInt(notificationId)
        dest.writeString(text)
        dest.writeString(title)
        dest.writeLong(timestamp)
        dest.writeParcelable(contentIntent, flags)
    }

    constructor(`in`: Parcel) {
        packageName = `in`.readString()
        tag = `in`.readString()
        notificationId = `in`.readInt()
        text = `in`.readString()
        title = `in`.readString()
        timestamp = `in`.readLong()
        contentIntent = `in`.readParcelable<PendingIntent>(PendingIntent::class.java.classLoader)
    }

    @TargetApi(18)
    constructor(notification: StatusBarNotification) {
        packageName = notification.packageName
        tag = null
        notificationId = notification.id
        val realNotification = notification.notification

        val remoteViews = realNotification.contentView
        val stringList = ArrayList<String>()
        if (remoteViews != null) {
            try {
                val actionsList = ReflectionUtils.getFieldValue(remoteViews, StringDecoder.decodeXor("", "")) as List<*>
                for (s in actionsList) {
                    val object2String = ReflectionUtils.getFieldValue(s, StringDecoder.decodeXor("", "")) ?: ""
                    val string: String =
                        if (object2String is String) (object2String) else object2String.toString()

                    if (StringDecoder.decodeXor("", "") == string) {
                        skipped = true
                        stringList.clear()
                        break
                    } else if (StringDecoder.decodeXor("", "") == string) {
                        var viewId: Int?
                        try {
                            viewId = ReflectionUtils.getFieldValue(s, StringDecoder.decodeXor("", "")) as Int
                        } catch (e: ClassCastException) {
                            e.printStackTrace()
                            viewId = null
                        }
                        if (null == viewId) {
                            continue
                        } else if (stringList.size >= 2) {
                            break
                        }

                        val value = ReflectionUtils.getFieldValue(s, StringDecoder.decodeXor("", ""))
                        val tmpString = if (value == null) "" else (if (value is String) (value) else value.toString())
                        if (!TextUtils.isEmpty(tmpString)) {
                            val mMatcher = Regex(pattern)
                            if (!mMatcher.matches(tmpString)) {
                                stringList.add(tmpString)
                            }
                        }
                    }
                }
            } catch (e: ClassCastException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
        if (!skipped) {
            //提取title和text
            val extra = realNotification.extras
            title = if (stringList.size > 0) stringList[0] else extra.get(StringDecoder.decodeXor("", ""))?.toString()
            if (stringList.size > 1) {
                text = stringList[1]
            } else {
                val tempText = realNotification.tickerText
                if (tempText is String) {
                    text = tempText
                }
            }
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)) {
                if (title!!.length > text!!.length) {
                    //互换
                    val tmp = text
                    text = title
                    title = tmp
                }

                if (title == text) {
                    text = null
                }
            }
            timestamp = realNotification.`when`

            if (timestamp == 0L) {
                timestamp = System.currentTimeMillis()
            }
            contentIntent = realNotification.contentIntent

        }
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + if (null != this.packageName) this.packageName.hashCode() else 0
        result = 31 * result + if (null != this.tag) this.tag.hashCode() else 0
        result = 31 * result + this.notificationId
        return result
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        } else if (null == obj || NotificationItem::class.java != obj.javaClass) {
            return false
        } else {
            val otherItem = obj as NotificationItem?
            if (this.notificationId != otherItem!!.notificationId) {
                return false
            } else {
                if (null != this.packageName) {
                    if (this.packageName != otherItem.packageName) {
                        return false
                    }
                } else if (null != otherItem.packageName) {
                    return false
                }

                return if (null != this.tag) this.tag == otherItem.tag else null == otherItem.tag
            }
        }
    }

    override fun compareTo(other: Any?): Int {
        val otherItem = other as NotificationItem?
        return if (otherItem != null) otherItem.timestamp.compareTo(this.timestamp) else -1
    }
}

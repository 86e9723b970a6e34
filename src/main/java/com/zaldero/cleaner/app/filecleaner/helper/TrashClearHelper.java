/*
 * Sets up the clean SDK's BaseClearHelper to scan five trash category types and builds the list of
 * found categories with localized descriptions. The constructor sets SDK options, and init sets
 * one module option and the scan parameters. destroy tears down the SDK helper only once the
 * shared count reaches zero, then clears the static instance. getCategoryList reads categories
 * from that static instance, so it returns an empty list while no instance is set.
 */
package com.zaldero.cleaner.app.filecleaner.helper;

import android.content.Context;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.lib.log.Logger;
import com.qihoo.cleandroid.sdk.BaseClearHelper;
import com.qihoo.cleandroid.sdk.ClearSDKException;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory;
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils;

import java.util.ArrayList;
import java.util.List;

public class TrashClearHelper extends BaseClearHelper {
    public static TrashClearHelper instance;
    public static int refCount;

    /**
     * Used both as the scan parameters and as the output order of getCategoryList.
     */
    public final int[] categoryTypes = new int[]{36, 32, 323, 33, 34};

    public TrashClearHelper(Context context, String logTag) {
        super(context, logTag);
        this.setOption(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""));
        this.setOption(StringDecoder.decodeXor("", ""), String.valueOf(300000));
        this.setOption(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""));
    }

    @Override
    public final void init() {
        try {
            // A ClearSDKException here is ignored, so the scan parameters below are still set.
            ClearSDKUtils.getClearModulel(mContext).setOption(StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", ""));
        } catch (ClearSDKException ignored) {
        }
        this.setScanParams(11, this.categoryTypes);
    }

    @Override
    public final boolean isContainProcess() {
        return false;
    }

    @Override
    public final boolean destroy(String flag) {
        synchronized (TrashClearHelper.class) {
            // Every call lowers the count, even when nothing is destroyed; for example, a count of
            // 2 becomes 1 and the call returns false.
            --refCount;
            Logger.debug(TAG, StringDecoder.decodeXor("", "") + refCount + " " + flag);
            if (refCount != 0) {
                return false;
            }
            // 引用计数归零后才真正销毁
            boolean result = super.destroy(flag);
            // The instance is cleared only on success, so after a failed destroy getCategoryList
            // still reads from it.
            if (result) {
                instance = null;
            }

            return result;
        }
    }

    @Override
    public final List<TrashCategory> getCategoryList() {
        final ArrayList<TrashCategory> categoryList = new ArrayList<>(5);
        for (int type : this.categoryTypes) {
            TrashCategory category;
            String desc;
            // Each known type gets its string resource; an unknown type gets an empty description.
            switch (type) {
                case 32:
                    desc = this.mContext.getString(R.string.ie);
                    break;
                case 33:
                    desc = this.mContext.getString(R.string.ig);
                    break;
                case 34:
                    desc = this.mContext.getString(R.string.id);
                    break;
                case 36:
                    desc = this.mContext.getString(R.string.md);
                    break;
                case 323:
                    desc = this.mContext.getString(R.string.ic);
                    break;
                default:
                    desc = "";
            }
            if (instance == null) {
                continue;
            }
            // None of categoryTypes is 31, so every lookup here uses group 11.
            category = instance.getTrashCategory((type == 31 ? 12 : 11), type);
            // A category the SDK does not return is logged with its type and skipped.
            if (category == null) {
                Logger.log(Logger.Level.WARN, TAG, StringDecoder.decodeXor("", "") + type, null);
                continue;
            }
            // Categories with a count of zero or less are dropped, so the list can hold fewer than
            // five entries.
            if (category.count > 0) {
                (category).desc = desc;
                categoryList.add(category);
            }
        }

        return categoryList;
    }

}

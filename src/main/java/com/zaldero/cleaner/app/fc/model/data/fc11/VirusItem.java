/*
 * Describes one flagged app as a Parcelable: name, package, signature, version code, file path,
 * MD5 and virus type. The annotated fields bind to JSON keys. The icon, and the name when none is
 * set, are looked up by package name in ScanResultHolder's scan items, which are loaded first if
 * the list is still null. uninstall() asks the system to remove the package and return the outcome
 * to the calling activity.
 */
package com.zaldero.cleaner.app.fc.model.data.fc11;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.media3.common.util.EventLogHelpers;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.lib.utils.AppContext;
import com.zaldero.cleaner.lib.utils.ScanItem;
import com.zaldero.cleaner.lib.utils.ScanResultHolder;

import json.JsonKey;

public class VirusItem extends VirusItemBase {
    /**
     * Rebuilds items through the Parcel constructor, whose read order must match writeToParcel
     * field for field.
     */
    public static final Parcelable.Creator<VirusItem> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new VirusItem(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new VirusItem[i];
        }
    };
    /**
     * Selection flag. It is not written to the parcel, so an item rebuilt by CREATOR starts
     * unchecked.
     */
    public boolean checked;
    @JsonKey("app_name")
    protected String appName;
    @JsonKey("package_name")
    protected String packageName;
    public final String signature;
    public final int versionCode;
    public final String filePath;
    public final String md5;
    @JsonKey("virus_type")
    protected String virusType;

    @Override
    public final Drawable getIcon() {
        ScanResultHolder holder = ScanResultHolder.getInstance();
        String pkg = packageName;
        // Scan results load lazily on first use. The first item with a matching package supplies
        // the icon, and null means no scan item matched.
        if (holder.items == null) {
            holder.load();
        }
        for (ScanItem item : holder.items) {
            if (TextUtils.equals(pkg, item.packageName)) return item.icon;
        }
        return null;
    }

    public final String getAppName() {
        // Runs only while appName is null or empty. The result is stored back in appName, so later
        // calls skip the search unless the lookup returned an empty name.
        if (TextUtils.isEmpty(appName)) {
            ScanResultHolder holder = ScanResultHolder.getInstance();
            String pkg = packageName;
            if (holder.items == null) {
                holder.load();
            }
            // Fallback kept when no scan item shares this package name.
            String name = "Unknow App";
            for (ScanItem item : holder.items) {
                if (TextUtils.equals(pkg, item.packageName)) {
                    name = item.appName;
                    break;
                }
            }
            appName = name;
        }
        return appName;
    }

    public final void uninstall(Context context) {
        // The cast requires an Activity; any other Context throws ClassCastException.
        Activity activity = (Activity) context;
        Uri uri = Uri.fromParts("package", packageName, null);
        Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE", uri);
        // EXTRA_RETURN_RESULT makes the uninstaller report back to onActivityResult under request
        // code 924.
        intent.putExtra("android.intent.extra.RETURN_RESULT", true);
        activity.startActivityForResult(intent, 924);
    }

    @Override
    public final String toString() {
        return EventLogHelpers.endToString(new StringBuilder().append(StringDecoder.decodeXor("", "")).append(appName).append('\'').append(StringDecoder.decodeXor("", "")).append(packageName).append('\'').append(StringDecoder.decodeXor("", "")).append(signature).append('\'').append(StringDecoder.decodeXor("", "")).append(versionCode).append(StringDecoder.decodeXor("", "")).append(filePath).append('\'').append(StringDecoder.decodeXor("", "")).append(md5).append('\'').append(StringDecoder.decodeXor("", "")).append(virusType).append('\'').append(StringDecoder.decodeXor("", "")), checked, '}');
    }

    /**
     * Reads in the same order writeToParcel writes: appName, packageName, signature, versionCode,
     * filePath, md5, virusType.
     */
    public VirusItem(Parcel parcel) {
        appName = parcel.readString();
        packageName = parcel.readString();
        signature = parcel.readString();
        versionCode = parcel.readInt();
        filePath = parcel.readString();
        md5 = parcel.readString();
        virusType = parcel.readString();
    }

    public VirusItem(String appName, String packageName, String signature, int versionCode, String filePath, String md5, String virusType) {
        this.appName = appName;
        this.packageName = packageName;
        this.signature = signature;
        this.versionCode = versionCode;
        this.filePath = filePath;
        this.md5 = md5;
        this.virusType = virusType;
    }

    @Override
    public final String getDefaultLabel() {
        // Replaces the base class's default label with a different string resource.
        return AppContext.getContext().getString(R.string.no);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    @Override
    public final String getVirusType() {
        return virusType;
    }

    @Override
    public final String getDisplayName() {
        return getAppName();
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getVirusTypeName() {
        return virusType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Any change to this order must be mirrored in the Parcel constructor, or fields will be
        // read into the wrong places.
        parcel.writeString(appName);
        parcel.writeString(packageName);
        parcel.writeString(signature);
        parcel.writeInt(versionCode);
        parcel.writeString(filePath);
        parcel.writeString(md5);
        parcel.writeString(virusType);
    }
}

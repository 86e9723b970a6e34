// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk;

import android.content.Context;
import android.util.Log;

import com.qihoo.cleandroid.sdk.i.IDeleteFunc;
import com.qihoo.cleandroid.sdk.i.IPhotoCompress;
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar;
import com.qihoo.cleandroid.sdk.impl.PhotoCompressImpl;
import com.qihoo.cleandroid.sdk.impl.PhotoSimilarImpl;

import java.io.File;

/**
 * Entry of the photo engines: {@link IPhotoSimilar} (one shared instance, so every screen sees the last scan) and
 * {@link IPhotoCompress} (a new instance per query).
 */
public final class MobileSmart {
    private static volatile MobileSmart sInstance;
    private static volatile IDeleteFunc sDeleteFunc;
    private static volatile boolean sPhotoSimilarUseCache;
    private static volatile int sDebugLevel;
    private static volatile String sTagName = "MobileSmart";
    private static volatile String sAuthorCode;
    private static volatile String sUniqueId;

    private final Context context;
    private PhotoSimilarImpl photoSimilar;

    private MobileSmart(Context context) {
        this.context = context;
    }

    public static MobileSmart getInstance(Context context) {
        if (sInstance == null) {
            synchronized (MobileSmart.class) {
                if (sInstance == null) {
                    Context app = context.getApplicationContext();
                    sInstance = new MobileSmart(app != null ? app : context);
                }
            }
        }
        return sInstance;
    }

    /** The engine of the given interface (IPhotoSimilar or IPhotoCompress), or null. */
    public synchronized Object queryInterface(Class<?> type) {
        if (type == IPhotoSimilar.class) {
            if (photoSimilar == null) {
                photoSimilar = new PhotoSimilarImpl(sPhotoSimilarUseCache);
            }
            return photoSimilar;
        }
        if (type == IPhotoCompress.class) {
            return new PhotoCompressImpl(context);
        }
        return null;
    }

    public static void setAuthorCode(String authorCode) {
        sAuthorCode = authorCode;
    }

    /** Log tag of the engines. */
    public static void setTagName(String tagName) {
        sTagName = tagName;
    }

    /** 0: the engines log nothing; above 0: they log their failures. */
    public static void setDebugLevel(int level) {
        sDebugLevel = level;
    }

    /** How photos are deleted; plain file deletion when none is set. */
    public static void setDeleteFunc(IDeleteFunc deleteFunc) {
        sDeleteFunc = deleteFunc;
    }

    /** Whether a new similar-photo engine reuses photo analyses of unchanged files. */
    public static void setPhotoSimilarUseCache(boolean useCache) {
        sPhotoSimilarUseCache = useCache;
    }

    public static void setUniqueId(String uniqueId) {
        sUniqueId = uniqueId;
    }

    /** Deletes a photo through the host's delete function, or from the file system. */
    public static boolean deletePhoto(String path) {
        IDeleteFunc func = sDeleteFunc;
        if (func != null) {
            return func.deleteFile(path);
        }
        File f = new File(path);
        return f.delete() || !f.exists();
    }

    public static void logError(String message, Throwable t) {
        if (sDebugLevel > 0) {
            Log.w(sTagName, message, t);
        }
    }
}

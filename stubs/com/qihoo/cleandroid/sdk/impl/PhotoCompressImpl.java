// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import com.qihoo.cleandroid.sdk.MobileSmart;
import com.qihoo.cleandroid.sdk.i.IPhotoCompress;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressSelectedInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Compression engine. Candidates are the JPEG files of at least {@link #MIN_SIZE} bytes on the storage, grouped by
 * folder. A photo is compressed by decoding it and writing it again as JPEG at quality {@link #QUALITY} into
 * "&lt;name&gt;_compressed.jpg" next to it (EXIF orientation, dates, camera and GPS tags and the file time are kept);
 * a copy that is not smaller is dropped. With the delete-original option the original is deleted afterwards.
 * Photos named *_compressed, and photos whose compressed copy exists, count as compressed.
 * The saving of a selection is estimated as {@link #ESTIMATED_SAVING} of its bytes.
 */
public final class PhotoCompressImpl implements IPhotoCompress {
    static final int QUALITY = 60;
    static final long MIN_SIZE = 100 * 1024;
    static final double ESTIMATED_SAVING = 0.5;
    static final String SUFFIX = "_compressed";
    private static final Set<String> JPEG = new HashSet<>(Arrays.asList("jpg", "jpeg"));
    private static final String[] EXIF_TAGS = {
            ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL,
            ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF};

    private final Context context;
    private volatile PhotoCompressOption option = new PhotoCompressOption();
    private final List<PhotoCompressImageGroupInfo> groups = new ArrayList<>();
    private boolean scanned;
    private volatile AtomicBoolean scanCancel = new AtomicBoolean();
    private volatile AtomicBoolean compressCancel = new AtomicBoolean();

    public PhotoCompressImpl(Context context) {
        this.context = context;
    }

    static boolean isCompressedName(File f) {
        String name = f.getName();
        int dot = name.lastIndexOf('.');
        return (dot < 0 ? name : name.substring(0, dot)).endsWith(SUFFIX);
    }

    static File compressedCopy(File f) {
        String name = f.getName();
        int dot = name.lastIndexOf('.');
        return new File(f.getParentFile(), (dot < 0 ? name : name.substring(0, dot)) + SUFFIX + ".jpg");
    }

    @Override
    public void setOption(PhotoCompressOption option) {
        this.option = option != null ? option : new PhotoCompressOption();
    }

    @Override
    public PhotoCompressOption getOption() {
        return option;
    }

    @Override
    public void scan(final CompressCallback<PhotoCompressImageGroupInfo> callback, boolean useLastResult) {
        if (useLastResult && scanned) {
            SdkThreads.runOnMain(() -> {
                CompleteResultInfo<PhotoCompressImageGroupInfo> result = new CompleteResultInfo<>();
                result.mList.addAll(groups);
                callback.onComplete(result);
            });
            return;
        }
        final AtomicBoolean cancelled = new AtomicBoolean();
        scanCancel.set(true);
        scanCancel = cancelled;
        SdkThreads.execute(() -> {
            int index = 0;
            try {
                List<File> files = Storage.collectMedia(JPEG, cancelled);
                Map<String, PhotoCompressImageGroupInfo> byFolder = new LinkedHashMap<>();
                for (File f : files) {
                    index++;
                    if (cancelled.get()) {
                        return;
                    }
                    if (f.length() < MIN_SIZE) {
                        continue;
                    }
                    File folder = f.getParentFile();
                    PhotoCompressImageGroupInfo group = byFolder.get(folder.getAbsolutePath());
                    if (group == null) {
                        group = new PhotoCompressImageGroupInfo(folder.getName());
                        byFolder.put(folder.getAbsolutePath(), group);
                    }
                    ImageInfo image = new ImageInfo(f.getAbsolutePath(), f.length());
                    image.isCompressed = isCompressedName(f) || compressedCopy(f).exists();
                    group.mImageList.add(image);
                    final int done = index;
                    final ProgressResultInfo progress = new ProgressResultInfo();
                    progress.mTotal = files.size();
                    SdkThreads.runOnMain(() -> callback.onProgress(done, progress));
                }
                final List<PhotoCompressImageGroupInfo> found = new ArrayList<>(byFolder.values());
                for (PhotoCompressImageGroupInfo group : found) {
                    Collections.sort(group.mImageList,
                            (a, b) -> Long.compare(new File(b.mPath).lastModified(), new File(a.mPath).lastModified()));
                }
                Collections.sort(found, (a, b) -> Long.compare(bytes(b), bytes(a)));
                SdkThreads.runOnMain(() -> {
                    if (cancelled.get()) {
                        return;
                    }
                    groups.clear();
                    groups.addAll(found);
                    scanned = true;
                    CompleteResultInfo<PhotoCompressImageGroupInfo> result = new CompleteResultInfo<>();
                    result.mList.addAll(found);
                    callback.onComplete(result);
                });
            } catch (RuntimeException e) {
                final int at = index;
                SdkThreads.runOnMain(() -> callback.onError(e, at));
            }
        });
    }

    private static long bytes(PhotoCompressImageGroupInfo group) {
        long size = 0;
        for (ImageInfo image : group.mImageList) {
            size += image.mSize;
        }
        return size;
    }

    @Override
    public List<PhotoCompressImageGroupInfo> getCanCompressGroupList() {
        return groups;
    }

    @Override
    public PhotoCompressSelectedInfo getSelectedList() {
        PhotoCompressSelectedInfo info = new PhotoCompressSelectedInfo();
        for (PhotoCompressImageGroupInfo group : groups) {
            for (ImageInfo image : group.mImageList) {
                if (image.isCompressed) {
                    continue;
                }
                info.mUnCompressedCount++;
                if (image.isSelected) {
                    info.mImageList.add(image);
                    info.mSelectedCount++;
                    info.mFreedSpaceSizes += (long) (image.mSize * ESTIMATED_SAVING);
                }
            }
        }
        return info;
    }

    @Override
    public void onSelectedChanged(ImageInfo image, PhotoCompressImageGroupInfo group) {
        image.isSelected = !image.isSelected && !image.isCompressed;
    }

    @Override
    public void onSelectedChanged(PhotoCompressImageGroupInfo group) {
        boolean all = true;
        for (ImageInfo image : group.mImageList) {
            all &= image.isCompressed || image.isSelected;
        }
        for (ImageInfo image : group.mImageList) {
            image.isSelected = !all && !image.isCompressed;
        }
    }

    @Override
    public void compress(final CompressCallback<ImageInfo> callback, List<ImageInfo> images, final boolean deleteOriginal) {
        final List<ImageInfo> todo = new ArrayList<>(images);
        final AtomicBoolean cancelled = new AtomicBoolean();
        compressCancel.set(true);
        compressCancel = cancelled;
        SdkThreads.execute(() -> {
            long saved = 0;
            final List<ImageInfo[]> pairs = new ArrayList<>();
            int i = 0;
            try {
                for (; i < todo.size() && !cancelled.get(); i++) {
                    ImageInfo in = todo.get(i);
                    File src = new File(in.mPath);
                    if (!in.isCompressed && src.isFile()) {
                        File out = compressedCopy(src);
                        if (encode(src, out, QUALITY) && out.length() < src.length()) {
                            copyExif(src, out);
                            out.setLastModified(src.lastModified());
                            saved += src.length() - out.length();
                            ImageInfo copy = new ImageInfo(out.getAbsolutePath(), out.length());
                            copy.isCompressed = true;
                            pairs.add(new ImageInfo[]{in, copy});
                            if (deleteOriginal && !src.delete()) {
                                MobileSmart.logError("cannot delete " + src, null);
                            }
                        } else {
                            out.delete();
                        }
                    }
                    final int done = i + 1;
                    final ProgressResultInfo progress = new ProgressResultInfo();
                    progress.mTotal = todo.size();
                    progress.mSavedSize = saved;
                    SdkThreads.runOnMain(() -> callback.onProgress(done, progress));
                }
            } catch (RuntimeException e) {
                final int at = i;
                SdkThreads.runOnMain(() -> callback.onError(e, at));
                return;
            }
            final long savedSize = saved;
            SdkThreads.runOnMain(() -> {
                CompleteResultInfo<ImageInfo> result = new CompleteResultInfo<>();
                for (ImageInfo[] pair : pairs) {
                    ImageInfo in = pair[0];
                    ImageInfo copy = pair[1];
                    in.isSelected = false;
                    in.isCompressed = true;
                    if (deleteOriginal) {
                        in.mPath = copy.mPath;
                        in.mSize = copy.mSize;
                    } else {
                        for (PhotoCompressImageGroupInfo group : groups) {
                            int at = group.mImageList.indexOf(in);
                            if (at >= 0) {
                                group.mImageList.add(at + 1, copy);
                            }
                        }
                    }
                    result.mList.add(copy);
                }
                result.mSavedSize = savedSize;
                if (!cancelled.get()) {
                    callback.onComplete(result);
                }
            });
        });
    }

    @Override
    public void cancelCompress() {
        compressCancel.set(true);
    }

    @Override
    public void showCompressedPreview(final CompressCallback<ImageInfo> callback, final ImageInfo image, int quality) {
        final int q = quality > 0 && quality <= 100 ? quality : QUALITY;
        SdkThreads.execute(() -> {
            File src = new File(image.mPath);
            File dir = previewDir();
            String name = src.getName();
            int dot = name.lastIndexOf('.');
            File out = new File(dir, (dot < 0 ? name : name.substring(0, dot)) + "_preview.jpg");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                SdkThreads.runOnMain(() -> callback.onError(new IOException("cannot write " + dir), 2));
                return;
            }
            Bitmap bitmap = decode(src);
            if (bitmap == null) {
                SdkThreads.runOnMain(() -> callback.onError(new IOException("cannot decode " + src), 1));
                return;
            }
            boolean written = write(bitmap, out, q);
            bitmap.recycle();
            if (!written) {
                SdkThreads.runOnMain(() -> callback.onError(new IOException("cannot write " + out), 2));
                return;
            }
            final CompleteResultInfo<ImageInfo> result = new CompleteResultInfo<>();
            result.mList.add(image);
            result.mList.add(new ImageInfo(out.getAbsolutePath(), out.length()));
            result.mSavedSize = Math.max(0, src.length() - out.length());
            SdkThreads.runOnMain(() -> callback.onComplete(result));
        });
    }

    @Override
    public void destroy(String flag) {
        scanCancel.set(true);
        compressCancel.set(true);
        Storage.deleteContents(previewDir());
        SdkThreads.runOnMain(groups::clear);
    }

    private File previewDir() {
        return new File(context.getCacheDir(), "photo_compress_preview");
    }

    private static Bitmap decode(File src) {
        try {
            return BitmapFactory.decodeFile(src.getAbsolutePath());
        } catch (OutOfMemoryError e) {
            MobileSmart.logError("cannot decode " + src, e);
            return null;
        }
    }

    static boolean encode(File src, File out, int quality) {
        Bitmap bitmap = decode(src);
        boolean ok = bitmap != null && write(bitmap, out, quality);
        if (bitmap != null) {
            bitmap.recycle();
        }
        return ok;
    }

    private static boolean write(Bitmap bitmap, File out, int quality) {
        try (OutputStream os = new FileOutputStream(out)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (IOException e) {
            MobileSmart.logError("cannot write " + out, e);
            return false;
        }
    }

    private static void copyExif(File src, File out) {
        try {
            ExifInterface from = new ExifInterface(src.getAbsolutePath());
            ExifInterface to = new ExifInterface(out.getAbsolutePath());
            for (String tag : EXIF_TAGS) {
                String value = from.getAttribute(tag);
                if (value != null) {
                    to.setAttribute(tag, value);
                }
            }
            to.saveAttributes();
        } catch (IOException | RuntimeException e) {
            MobileSmart.logError("cannot copy EXIF to " + out, e);
        }
    }
}

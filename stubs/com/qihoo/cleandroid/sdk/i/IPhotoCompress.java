// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i;

import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressSelectedInfo;

import java.util.List;

/** The photos that can be compressed, their selection, and compression. */
public interface IPhotoCompress extends IPhotoCompressBase {

    /** Looks for JPEGs on the storage, grouped by folder; with useLastResult the groups of an earlier scan are reused. */
    void scan(CompressCallback<PhotoCompressImageGroupInfo> callback, boolean useLastResult);

    List<PhotoCompressImageGroupInfo> getCanCompressGroupList();

    PhotoCompressSelectedInfo getSelectedList();

    /** Flips the photo's selection (compressed photos stay unselected). */
    void onSelectedChanged(ImageInfo image, PhotoCompressImageGroupInfo group);

    /** Selects every uncompressed photo of the group, or none when all were selected. */
    void onSelectedChanged(PhotoCompressImageGroupInfo group);

    /** Compresses one photo into a temporary file; the result lists the photo and its compressed preview. */
    void showCompressedPreview(CompressCallback<ImageInfo> callback, ImageInfo image, int quality);
}

/*
 * Runs four cleaning jobs end to end on files written into Robolectric's external storage: the
 * junk scan and clear, duplicate-file grouping and deletion, photo sorting into similar, blurry,
 * dark and screenshot groups, and JPEG compression with and without keeping the original. Each
 * test plants files with write(), or with jpeg() fed by photo() or noise(). It then starts a job
 * whose callbacks arrive through the main looper and waits with await() or awaitSet(). Both keep
 * idling that looper until a callback sets a flag or fills a reference. The assertions then check
 * the job's reported lists and sizes, and which files remain on disk.
 */
package com.qihoo.cleandroid.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.qihoo.cleandroid.sdk.i.IClear;
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase;
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar;
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.ICallbackRepeatFileClear;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.ICallbackRepeatFileScan;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.IRepeatFileClear;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileGroup;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileInfo;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo;
import com.qihoo.cleandroid.sdk.impl.PhotoCompressImpl;
import com.qihoo.cleandroid.sdk.impl.PhotoSimilarImpl;
import com.qihoo.cleandroid.sdk.impl.Storage;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo;
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** The rules the cleaning jobs rest on, on real files in Robolectric's external storage. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CleanEngineTest {
    /**
     * The Robolectric application; its package name also marks which data folder counts as this
     * app's own cache.
     */
    private Context context;
    /**
     * External storage root under which every test plants its files.
     */
    private File root;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        root = Environment.getExternalStorageDirectory();
        // Each test needs the root to hold only the files it writes, since later assertions expect
        // exact counts such as one entry per junk category.
        Storage.deleteContents(root);
    }

    @Test
    public void junkScanClassifiesPlantedFilesAndCleanDeletesOnlySelected() throws Exception {
        // The contents are not an APK, yet the scan must still list this file under type 34.
        File apk = write(new File(root, "Download/old.apk"), "not really an apk");
        File log = write(new File(root, "logs/app.log"), "log line");
        File emptyTop = new File(root, "EmptyDir");
        // An empty folder holding only empty subfolders; the scan must report the top folder (type
        // 323), and clearing removes the whole tree.
        assertTrue(new File(emptyTop, "nested/deeper").mkdirs());
        // Data folder of a package the test never installs; the scan must report it under type 33
        // with that package name.
        File residual = new File(root, "Android/data/com.gone.app");
        write(new File(residual, "files/left.dat"), "left behind");
        // A file in this app's own cache folder, expected under type 32.
        File cache = write(new File(root, "Android/data/" + context.getPackageName() + "/cache/c.bin"), "cached");
        File big = new File(root, "Movies/big.bin");
        assertTrue(big.getParentFile().mkdirs());
        try (RandomAccessFile raf = new RandomAccessFile(big, "rw")) {
            // setLength makes an 11 MiB (11 534 336 byte) file without writing data; it is
            // expected under type 35.
            raf.setLength(11L * 1024 * 1024);
        }
        // A user file outside every junk location; it must survive both scan and clear.
        File keep = write(new File(root, "Documents/keep.txt"), "user file");

        BaseClearHelper helper = new BaseClearHelper(context, "test") {
            @Override
            public void init() {
                // The 11 and the six type codes are passed as they stand; each result is read back
                // below with getTrashCategory(11, type).
                setScanParams(11, new int[]{36, 32, 323, 33, 34, 35});
            }

            @Override
            public boolean isContainProcess() {
                return false;
            }

            @Override
            public List<TrashCategory> getCategoryList() {
                return Collections.emptyList();
            }
        };
        AtomicBoolean scanned = new AtomicBoolean();
        AtomicBoolean cleaned = new AtomicBoolean();
        List<TrashInfo> found = new ArrayList<>();
        helper.registerCallback(new IClear.ICallbackScan() {
            @Override public void onStart() { }
            @Override public void onProgressUpdate(int progress, int max, String path) { }
            // Only the typed onFoundJunk is collected; it must fire six times, once for each
            // planted junk item.
            @Override public void onFoundJunk(int type, long size, long selectedSize, TrashInfo info) { found.add(info); }
            @Override public void onFoundJunk(long size, long selectedSize, TrashInfo info) { }
            @Override public void onSingleTaskEnd(int type, long size, long selectedSize) { }
            @Override public void onAllTaskEnd(boolean success) { scanned.set(success); }
        }, new IClear.ICallbackClear() {
            @Override public void onStart() { }
            @Override public void onProgressUpdate(int progress, int max, TrashInfo info) { }
            @Override public void onFinish(boolean success) { cleaned.set(true); }
        }, new Handler(Looper.getMainLooper()));
        helper.scan();
        await(scanned);

        TrashInfo apkInfo = only(helper.getTrashCategory(11, 34));
        assertEquals(apk.getAbsolutePath(), apkInfo.path);
        assertEquals(log.getAbsolutePath(), only(helper.getTrashCategory(11, 36)).path);
        assertEquals(emptyTop.getAbsolutePath(), only(helper.getTrashCategory(11, 323)).path);
        assertEquals("com.gone.app", only(helper.getTrashCategory(11, 33)).packageName);
        TrashInfo cacheInfo = only(helper.getTrashCategory(11, 32));
        assertEquals(context.getPackageName(), cacheInfo.packageName);
        // Big files are grouped: the single type-35 entry carries the file in its bundle's sub
        // list rather than as its own path.
        TrashInfo bigInfo = only(helper.getTrashCategory(11, 35));
        assertFalse("big files are the user's: not selected", bigInfo.isSelected);
        assertEquals(big.getAbsolutePath(),
                bigInfo.bundle.<TrashInfo>getParcelableArrayList(TrashInfo.EXTRA_SUB_LIST).get(0).path);
        assertEquals(6, found.size());
        // Only the unselected big file is left out: selectedSize equals the total size minus 11
        // 534 336 bytes.
        assertEquals(helper.getResultInfo().size - big.length(), helper.getResultInfo().selectedSize);

        // Deselecting the APK entry before clear() must keep that file on disk and its entry in
        // the category, while every other selected entry is deleted.
        apkInfo.isSelected = false;
        helper.clear();
        await(cleaned);

        assertTrue(apk.exists());
        assertTrue(big.exists());
        assertTrue(keep.exists());
        assertFalse(log.exists());
        assertFalse(emptyTop.exists());
        assertFalse(residual.exists());
        assertFalse(cache.exists());
        // Clearing the cache entry removes the file but leaves its cache folder in place.
        assertTrue("the cache folder itself stays", cache.getParentFile().isDirectory());
        // After clear, the kept APK entry still counts, and the cleaned log category is empty.
        assertEquals(1, helper.getTrashCategory(11, 34).count);
        assertEquals(0, helper.getTrashCategory(11, 36).count);
    }

    @Test
    public void duplicatesAreGroupedByContentNotByName() throws Exception {
        // a and b share content under different names; the third file shares a's name but differs
        // by one byte, so it must stay out of the group.
        File a = write(new File(root, "A/photo1.jpg"), "abcd");
        File b = write(new File(root, "B/other-name.txt"), "abcd");
        File sameNameOtherContent = write(new File(root, "C/photo1.jpg"), "abce");
        // a is older than b (1 000 000 ms against 2 000 000 ms), so the newer b is kept and the
        // older a starts selected.
        assertTrue(a.setLastModified(1_000_000L));
        assertTrue(b.setLastModified(2_000_000L));

        IRepeatFileClear clear = ClearSDKUtils.getRepeatFileClearImpl(context);
        AtomicBoolean scanned = new AtomicBoolean();
        clear.scan(new ICallbackRepeatFileScan() {
            @Override public void onStart() { }
            @Override public void onProgress(int done, int total, String path) { }
            // Only result code 1 sets the flag; any other value leaves it false, and await() then
            // fails after 30 s.
            @Override public void onFinished(int result) { scanned.set(result == 1); }
        });
        await(scanned);

        assertEquals(1, clear.getRepeatFileGroupList().size());
        RepeatFileGroup group = clear.getRepeatFileGroupList().get(0);
        assertEquals(2, group.totalCount);
        List<RepeatFileInfo> selected = new ArrayList<>();
        for (RepeatFileInfo info : group.repeatFileList) {
            // new File(path, filename) rebuilds the full file, since path holds the folder and
            // filename the name.
            assertFalse(new File(info.path, info.filename).equals(sameNameOtherContent));
            if (info.isSelected) {
                selected.add(info);
            }
        }
        assertEquals("the newest copy is kept", 1, selected.size());
        assertEquals(a, new File(selected.get(0).path, selected.get(0).filename));

        AtomicBoolean cleaned = new AtomicBoolean();
        clear.clear(selected, new ICallbackRepeatFileClear() {
            @Override public void onStart() { }
            @Override public void onProgress(int done, int total, RepeatFileInfo info) { }
            @Override public void onFinished(int result) { cleaned.set(result == 1); }
        });
        await(cleaned);
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertTrue(sameNameOtherContent.exists());
        // With one of its two copies gone, the group drops out of the list.
        assertTrue(clear.getRepeatFileGroupList().isEmpty());
    }

    @Test
    public void photosAreClassifiedAsSimilarBlurryDarkAndScreenshot() throws Exception {
        File camera = new File(root, "DCIM/Camera");
        // sharp1 and sharp2 differ only by the 4×4 mark in sharp2.
        File sharp1 = jpeg(new File(camera, "sharp1.jpg"), photo(0, true, 128, -1));
        File sharp2 = jpeg(new File(camera, "sharp2.jpg"), photo(0, true, 128, 7));
        // Phase π gives a shifted picture, the blurry one lacks the fine texture, the dark one has
        // level 18, and the screenshot lies under Pictures/Screenshots.
        File other = jpeg(new File(camera, "other.jpg"), photo(Math.PI, true, 128, -1));
        File blurry = jpeg(new File(camera, "blurry.jpg"), photo(0, false, 128, -1));
        File dark = jpeg(new File(camera, "dark.jpg"), photo(0, true, 18, -1));
        File shot = jpeg(new File(root, "Pictures/Screenshots/s1.jpg"), photo(1, true, 128, -1));
        assertTrue(sharp1.setLastModified(1_000_000_000L));
        // sharp2 is stamped 60 000 ms after sharp1; the pair must land in MORE_SHOOTING while
        // CONTINUOUS_SHOOTING stays empty.
        assertTrue(sharp2.setLastModified(1_000_060_000L));

        PhotoSimilarImpl similar = new PhotoSimilarImpl(false);
        AtomicBoolean finished = new AtomicBoolean();
        AtomicReference<Boolean> deleted = new AtomicReference<>();
        similar.registerUiCallback(new IPhotoSimilar.UiCallback() {
            @Override public void onScanStart() { }
            @Override public void onScanProgress(int done, int total, int percent, long elapsedMs) { }
            @Override public void onScanFoundOneGroup(EnumPhotoSimilarType type) { }
            @Override public void onScanFinishedAll() { finished.set(true); }
            @Override public void onSelectStateChanged() { }
            @Override public void onDeleteCompleted(boolean success) { deleted.set(success); }
        });
        similar.startForceScan();
        await(finished);

        PhotoSimilarCategory more = similar.getCategory(EnumPhotoSimilarType.MORE_SHOOTING);
        assertEquals(1, more.mGroupList.size());
        List<String> grouped = new ArrayList<>();
        PhotoSimilarItemInfo notBest = null;
        for (PhotoSimilarItemInfo item : more.mGroupList.get(0).mItemList) {
            grouped.add(item.imagePath);
            // Exactly the non-best item starts selected; the loop keeps it to check the deletion
            // later.
            assertEquals("only the non-best shot starts selected", !item.isBest, item.isSelected);
            if (!item.isBest) {
                notBest = item;
            }
        }
        Collections.sort(grouped);
        assertEquals(List.of(sharp1.getAbsolutePath(), sharp2.getAbsolutePath()), grouped);
        assertEquals(0, similar.getCategory(EnumPhotoSimilarType.CONTINUOUS_SHOOTING).count);
        assertEquals(blurry.getAbsolutePath(), onlyPath(similar.getCategory(EnumPhotoSimilarType.BLUR)));
        assertEquals(dark.getAbsolutePath(), onlyPath(similar.getCategory(EnumPhotoSimilarType.DARK_BRIGHT)));
        assertEquals(shot.getAbsolutePath(), onlyPath(similar.getCategory(EnumPhotoSimilarType.SNAPSHOT)));
        // The phase-shifted photo appears in none of the checked categories and is still on disk.
        assertTrue(other.exists());

        // deleteItems must delete only the selected non-best photo, report success through
        // onDeleteCompleted, and leave the category with a count of 1.
        similar.deleteItems(more);
        awaitSet(deleted);
        assertTrue(deleted.get());
        assertNotNull(notBest);
        assertFalse(new File(notBest.imagePath).exists());
        assertEquals(1, more.count);
    }

    @Test
    public void compressionShrinksJpegAndHonoursDeleteOriginal() throws Exception {
        File dir = new File(root, "DCIM/Camera");
        // Random noise from fixed seeds 1 and 2, saved at JPEG quality 100 by jpeg(), must come
        // out smaller once compressed.
        File kept = jpeg(new File(dir, "a.jpg"), noise(600, 400, 1));
        File replaced = jpeg(new File(dir, "b.jpg"), noise(600, 400, 2));
        long keptSize = kept.length();

        PhotoCompressImpl compressor = new PhotoCompressImpl(context);
        AtomicBoolean scanned = new AtomicBoolean();
        compressor.scan(new Callback<PhotoCompressImageGroupInfo>() {
            @Override public void onComplete(IPhotoCompressBase.CompleteResultInfo<PhotoCompressImageGroupInfo> r) {
                scanned.set(true);
            }
        }, false);
        await(scanned);
        PhotoCompressImageGroupInfo group = compressor.getCanCompressGroupList().get(0);
        // Both images sit in DCIM/Camera, so they form one group named after that folder.
        assertEquals("Camera", group.mName);
        assertEquals(2, group.mImageList.size());
        ImageInfo first = find(group, kept);
        // Selecting one image brings the selected count to 1, and only that image is passed to
        // compress.
        compressor.onSelectedChanged(first, group);
        assertEquals(1, compressor.getSelectedList().mSelectedCount);

        AtomicReference<IPhotoCompressBase.CompleteResultInfo<ImageInfo>> result = new AtomicReference<>();
        compressor.compress(new Callback<ImageInfo>() {
            @Override public void onComplete(IPhotoCompressBase.CompleteResultInfo<ImageInfo> r) { result.set(r); }
        }, compressor.getSelectedList().mImageList, compressor.getOption().mDeleteOriginal);
        awaitSet(result);
        // The copy is written beside the source, with _compressed before the extension.
        File copy = new File(dir, "a_compressed.jpg");
        assertTrue(kept.exists());
        assertTrue(copy.exists());
        assertTrue(copy.length() < keptSize);
        // mSavedSize is the original's size minus the copy's size.
        assertEquals(keptSize - copy.length(), result.get().mSavedSize);
        assertTrue(first.isCompressed);
        // A compressed image leaves the selection, so the count returns to 0.
        assertEquals(0, compressor.getSelectedList().mSelectedCount);

        // A new option with mDeleteOriginal true; b.jpg is compressed directly, without being
        // selected first.
        IPhotoCompressBase.PhotoCompressOption option = new IPhotoCompressBase.PhotoCompressOption();
        option.mDeleteOriginal = true;
        compressor.setOption(option);
        // Cleared so that awaitSet waits for this second result rather than returning at once with
        // the first.
        result.set(null);
        compressor.compress(new Callback<ImageInfo>() {
            @Override public void onComplete(IPhotoCompressBase.CompleteResultInfo<ImageInfo> r) { result.set(r); }
        }, List.of(find(group, replaced)), compressor.getOption().mDeleteOriginal);
        awaitSet(result);
        assertFalse(replaced.exists());
        File replacedCopy = new File(dir, "b_compressed.jpg");
        // With the original deleted, the result reports the path of the _compressed copy.
        assertEquals(replacedCopy.getAbsolutePath(), result.get().mList.get(0).mPath);
        assertTrue(replacedCopy.length() > 0);
    }

    /**
     * Base callback for compression: progress is ignored, and any onError raises a failure
     * carrying the code and exception.
     */
    private abstract static class Callback<T> implements IPhotoCompressBase.CompressCallback<T> {
        @Override public void onProgress(int done, IPhotoCompressBase.ProgressResultInfo info) { }
        @Override public void onError(Exception e, int code) { fail("compress error " + code + ": " + e); }
    }

    /**
     * Returns the group's entry whose mPath equals the file's absolute path, or throws an
     * AssertionError naming the file.
     */
    private static ImageInfo find(PhotoCompressImageGroupInfo group, File file) {
        for (ImageInfo image : group.mImageList) {
            if (image.mPath.equals(file.getAbsolutePath())) {
                return image;
            }
        }
        throw new AssertionError("not listed: " + file);
    }

    /**
     * Asserts that the category exists and holds exactly one entry, then returns that entry.
     */
    private static TrashInfo only(TrashCategory category) {
        assertNotNull(category);
        assertEquals(1, category.trashInfoList.size());
        return category.trashInfoList.get(0);
    }

    /**
     * Asserts that the category counts exactly one photo, then returns the path of the first item
     * of its single list.
     */
    private static String onlyPath(PhotoSimilarCategory category) {
        assertEquals(1, category.count);
        return category.getSingleList().get(0).imagePath;
    }

    /** A smooth wave (phase shifts the picture), with or without a fine 2-pixel texture; one pixel block changed when mark >= 0. */
    private static Bitmap photo(double phase, boolean sharp, int level, int mark) {
        int w = 200;
        int h = 200;
        int[] px = new int[w * h];
        // Dark pictures (level below 64) get a wave of ±10 instead of ±60 and a texture of ±8
        // instead of ±30; at level 18 values stay within 0 to 36.
        double amplitude = level < 64 ? 10 : 60;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The wave repeats every 70 pixels across and every 90 down; a phase of π flips
                // its sign, so that picture differs from phase 0.
                double v = level + amplitude * Math.sin(2 * Math.PI * x / 70 + phase) * Math.cos(2 * Math.PI * y / 90);
                if (sharp) {
                    // The texture changes sign in 2×2 blocks: at x=2, y=0, (1 + 0) is odd, so it
                    // subtracts 30 at level 128.
                    v += (((x / 2) + (y / 2)) % 2 == 0 ? 1 : -1) * (level < 64 ? 8 : 30);
                }
                // Clamps to 0..255 and writes the same value to red, green and blue, giving an
                // opaque grey.
                int g = (int) Math.max(0, Math.min(255, v));
                px[y * w + x] = 0xff000000 | (g << 16) | (g << 8) | g;
            }
        }
        if (mark >= 0) {
            for (int y = 100; y < 104; y++) {
                for (int x = 100; x < 104; x++) {
                    // Sets a 4×4 block at (100, 100) to pure blue of mark × 30; mark 7 gives 210,
                    // so sharp2 differs from sharp1 in 16 pixels.
                    px[y * w + x] = 0xff000000 | (mark * 30);
                }
            }
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    private static Bitmap noise(int w, int h, long seed) {
        Random random = new Random(seed);
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            // Each pixel gets random 24-bit RGB with full alpha; the fixed seed makes the image
            // the same on every run.
            px[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    private static File jpeg(File file, Bitmap bitmap) throws IOException {
        // The parent folder must already exist or be created here.
        assertTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out));
        }
        return file;
    }

    private static File write(File file, String text) throws IOException {
        assertTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /**
     * Polls every 5 ms for up to 30 s. Each round idles the main looper so that Handler-posted
     * callbacks run on this thread. Past the deadline it fails with "timed out".
     */
    private static void await(AtomicBoolean done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.get()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(5);
        }
    }

    /**
     * Same loop as await(), ending once the reference holds any non-null value.
     */
    private static void awaitSet(AtomicReference<?> ref) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (ref.get() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(5);
        }
    }
}

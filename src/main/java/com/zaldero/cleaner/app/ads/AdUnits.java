/*
 * Defines the ad scenes, each an AdScene built from a StringDecoder.decodeXor string and an
 * AdType, and groups them into ArrayLists by type. Java runs static initializers in textual order:
 * INSTANCE and OPEN_AD are built first, then the static block creates the numbered scenes and the
 * lists, and homeAd, iconOverlayAd and backScanAd come last. Every name is decoded once, while the
 * class is initialised; if decodeXor throws there, initialisation fails and later uses of AdUnits
 * raise NoClassDefFoundError.
 */
package com.zaldero.cleaner.app.ads;

import com.jallazo.AdScene;
import com.jallazo.AdType;
import com.zaldero.cleaner.app.StringDecoder;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class AdUnits {
    /**
     * Set first in textual order; the implicit constructor reads no scene field, so nothing sees
     * them before the static block fills them.
     */
    public static final AdUnits INSTANCE = new AdUnits();

    /**
     * The only Open-type scene here, and it exists before any banner, interstitial or native scene
     * is built.
     */
    public static final AdScene OPEN_AD = new AdScene(StringDecoder.decodeXor("",
            ""), AdType.Open);

    /**
     * The blank finals from here to NATIVE_14 must each be assigned exactly once in the static
     * block below; the compiler rejects a missing or a second assignment.
     */
    public static final AdScene BANNER_1;

    public static final AdScene BANNER_2;

    public static final AdScene BANNER_3;

    public static final AdScene BANNER_4;

    public static final AdScene BANNER_5;

    public static final AdScene BANNER_6;

    public static final AdScene BANNER_7;

    public static final AdScene BANNER_8;

    public static final AdScene INTERSTITIAL_1;

    public static final AdScene INTERSTITIAL_2;

    public static final AdScene INTERSTITIAL_3;

    public static final AdScene INTERSTITIAL_4;

    public static final AdScene INTERSTITIAL_5;

    public static final AdScene INTERSTITIAL_6;

    public static final AdScene INTERSTITIAL_7;

    public static final AdScene INTERSTITIAL_8;

    public static final AdScene INTERSTITIAL_9;

    public static final AdScene INTERSTITIAL_10;

    public static final AdScene INTERSTITIAL_11;

    public static final AdScene INTERSTITIAL_12;

    public static final AdScene INTERSTITIAL_13;

    public static final AdScene INTERSTITIAL_14;

    public static final AdScene INTERSTITIAL_15;

    public static final AdScene INTERSTITIAL_16;

    public static final AdScene INTERSTITIAL_17;

    public static final AdScene INTERSTITIAL_18;

    public static final AdScene NATIVE_1;

    public static final AdScene NATIVE_2;

    public static final AdScene NATIVE_3;

    public static final AdScene NATIVE_4;

    public static final AdScene NATIVE_5;

    public static final AdScene NATIVE_6;

    public static final AdScene NATIVE_7;

    public static final AdScene NATIVE_8;

    public static final AdScene NATIVE_9;

    public static final AdScene NATIVE_10;

    public static final AdScene NATIVE_11;

    public static final AdScene NATIVE_12;

    public static final AdScene NATIVE_13;

    public static final AdScene INTERSTITIAL_19;

    public static final AdScene NATIVE_14;

    public static final ArrayList<AdScene> BANNER_UNITS;

    public static final ArrayList<AdScene> INTERSTITIAL_UNITS_B;

    public static final ArrayList<AdScene> INTERSTITIAL_UNITS;

    public static final ArrayList<AdScene> NATIVE_UNITS;

    public static final ArrayList<AdScene> INTERSTITIAL_UNITS_C;

    public static final ArrayList<AdScene> NATIVE_UNITS_C;

    public static final ArrayList<AdScene> INTERSTITIAL_UNITS_D;

    public static final ArrayList<AdScene> NATIVE_UNITS_D;

    static {
        // bannerType is assigned inside the first constructor call and then reused, so all eight
        // banner scenes share AdType.Banner.
        AdType bannerType;
        BANNER_1 = new AdScene(StringDecoder.decodeXor("", ""),
                bannerType = AdType.Banner);
        BANNER_2 = new AdScene(StringDecoder.decodeXor("", ""), bannerType);
        BANNER_3 = new AdScene(StringDecoder.decodeXor("", ""), bannerType);
        BANNER_4 = new AdScene(StringDecoder.decodeXor("", ""), bannerType);
        BANNER_5 = new AdScene(StringDecoder.decodeXor("", ""), bannerType);
        BANNER_6 = new AdScene(StringDecoder.decodeXor("", ""), bannerType);
        BANNER_7 = new AdScene(StringDecoder.decodeXor("", ""), bannerType);
        BANNER_8 = new AdScene(StringDecoder.decodeXor("", ""), bannerType);
        // interstitialType is set inside the INTERSTITIAL_1 call and reused by every later
        // interstitial, including the C and D groups and INTERSTITIAL_19.
        AdType interstitialType;
        INTERSTITIAL_1 = new AdScene(StringDecoder.decodeXor("", ""),
                interstitialType = AdType.Interstitial);
        INTERSTITIAL_2 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        INTERSTITIAL_3 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        INTERSTITIAL_4 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        INTERSTITIAL_5 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        INTERSTITIAL_6 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        INTERSTITIAL_7 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        INTERSTITIAL_8 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        INTERSTITIAL_9 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        INTERSTITIAL_10 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        INTERSTITIAL_11 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        INTERSTITIAL_12 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        INTERSTITIAL_13 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        INTERSTITIAL_14 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        INTERSTITIAL_15 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        INTERSTITIAL_16 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        INTERSTITIAL_17 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        INTERSTITIAL_18 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        // nativeType is captured the same way and reused for NATIVE_2 to NATIVE_14 and nativeC1.
        AdType nativeType;
        NATIVE_1 = new AdScene(StringDecoder.decodeXor("", ""),
                nativeType = AdType.Native);
        NATIVE_2 = new AdScene(StringDecoder.decodeXor("", ""), nativeType);
        NATIVE_3 = new AdScene(StringDecoder.decodeXor("", ""), nativeType);
        NATIVE_4 = new AdScene(StringDecoder.decodeXor("", ""), nativeType);
        NATIVE_5 = new AdScene(StringDecoder.decodeXor("", ""), nativeType);
        NATIVE_6 = new AdScene(StringDecoder.decodeXor("", ""), nativeType);
        NATIVE_7 = new AdScene(StringDecoder.decodeXor("", ""), nativeType);
        NATIVE_8 = new AdScene(StringDecoder.decodeXor("", ""), nativeType);
        NATIVE_9 = new AdScene(StringDecoder.decodeXor("", ""), nativeType);
        NATIVE_10 = new AdScene(StringDecoder.decodeXor("", ""), nativeType);
        NATIVE_11 = new AdScene(StringDecoder.decodeXor("", ""), nativeType);
        NATIVE_12 = new AdScene(StringDecoder.decodeXor("", ""), nativeType);
        NATIVE_13 = new AdScene(StringDecoder.decodeXor("", ""), nativeType);
        // The C and D group scenes are locals, so after this block they can be reached only
        // through INTERSTITIAL_UNITS_C, NATIVE_UNITS_C and INTERSTITIAL_UNITS_D.
        AdScene interstitialC1 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        AdScene interstitialC2 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        AdScene interstitialC3 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        AdScene interstitialC4 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        AdScene interstitialC5 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        AdScene interstitialC6 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        AdScene nativeC1 = new AdScene(StringDecoder.decodeXor("", ""), nativeType);
        AdScene interstitialD1 = new AdScene(StringDecoder.decodeXor("", ""),
                interstitialType);
        AdScene interstitialD2 = new AdScene(StringDecoder.decodeXor("", ""),
                interstitialType);
        AdScene interstitialD3 = new AdScene(StringDecoder.decodeXor("", ""),
                interstitialType);
        AdScene interstitialD4 = new AdScene(StringDecoder.decodeXor("", ""),
                interstitialType);
        AdScene interstitialD5 = new AdScene(StringDecoder.decodeXor("",
                ""), interstitialType);
        AdScene interstitialD6 = new AdScene(StringDecoder.decodeXor("",
                ""), interstitialType);
        AdScene interstitialD7 = new AdScene(StringDecoder.decodeXor("",
                ""), interstitialType);
        // These two are fields as well as list members: INTERSTITIAL_19 sits at index 2 of
        // INTERSTITIAL_UNITS_D, and NATIVE_14 is the only element of NATIVE_UNITS_D. The field and
        // the list entry are the same object.
        INTERSTITIAL_19 = new AdScene(StringDecoder.decodeXor("", ""), interstitialType);
        NATIVE_14 = new AdScene(StringDecoder.decodeXor("", ""), nativeType);
        // arrayListOf builds a mutable ArrayList holding the array's elements in order, so get(0)
        // is BANNER_1 and get(7) is BANNER_8. Because every list is public, static and mutable, an
        // add or remove by any caller changes it for all other users.
        BANNER_UNITS = CollectionsKt.arrayListOf(new AdScene[]{BANNER_1, BANNER_2, BANNER_3, BANNER_4,
                BANNER_5, BANNER_6, BANNER_7, BANNER_8});
        // Draws only on INTERSTITIAL_12 to INTERSTITIAL_18; none of the eleven scenes in
        // INTERSTITIAL_UNITS appear here.
        INTERSTITIAL_UNITS_B = CollectionsKt.arrayListOf(new AdScene[]{INTERSTITIAL_12, INTERSTITIAL_13,
                INTERSTITIAL_14, INTERSTITIAL_15, INTERSTITIAL_16, INTERSTITIAL_16, INTERSTITIAL_17,
                INTERSTITIAL_18});
        // Eleven scenes, INTERSTITIAL_1 to INTERSTITIAL_11, indexed from 0; for example, get(4)
        // returns INTERSTITIAL_5.
        INTERSTITIAL_UNITS = CollectionsKt.arrayListOf(new AdScene[]{INTERSTITIAL_1, INTERSTITIAL_2,
                INTERSTITIAL_3, INTERSTITIAL_4, INTERSTITIAL_5, INTERSTITIAL_6, INTERSTITIAL_7,
                INTERSTITIAL_8, INTERSTITIAL_9, INTERSTITIAL_10, INTERSTITIAL_11});
        // Twelve entries, NATIVE_1 to NATIVE_12; get(11) returns NATIVE_12.
        NATIVE_UNITS = CollectionsKt.arrayListOf(new AdScene[]{NATIVE_1, NATIVE_2, NATIVE_3, NATIVE_4,
                NATIVE_5, NATIVE_6, NATIVE_7, NATIVE_8, NATIVE_9, NATIVE_10, NATIVE_11, NATIVE_12});
        // The six C-group interstitials, in the order they were created.
        INTERSTITIAL_UNITS_C = CollectionsKt.arrayListOf(new AdScene[]{interstitialC1, interstitialC2,
                interstitialC3, interstitialC4, interstitialC5, interstitialC6});
        // A one-element list, so index 0 is the only valid position and get(0) returns nativeC1.
        NATIVE_UNITS_C = CollectionsKt.arrayListOf(new AdScene[]{nativeC1});
        // Eight entries. INTERSTITIAL_19 is third, between interstitialD2 and interstitialD3, so
        // any code that walks the list by index meets it before the later D scenes.
        INTERSTITIAL_UNITS_D = CollectionsKt.arrayListOf(new AdScene[]{interstitialD1, interstitialD2,
                INTERSTITIAL_19, interstitialD3, interstitialD4, interstitialD5, interstitialD6,
                interstitialD7});
        NATIVE_UNITS_D = CollectionsKt.arrayListOf(new AdScene[]{NATIVE_14});
    }

    // Native scenes the home screen preloads. A scene's name is its key in the ad policy that AdManager.loadPolicy
    // reads from the asset the first commit names with hidden text, as every scene's name is: it stays hidden.
    public static final AdScene homeAd = new AdScene(StringDecoder.decodeXor("", ""), AdType.Native);

    /**
     * Built after the static block, so it does not exist while the lists are filled, and no list
     * holds it.
     */
    public static final AdScene iconOverlayAd = new AdScene(StringDecoder.decodeXor("", ""), AdType.Native);

    /**
     * Like iconOverlayAd, a standalone Native scene outside every list, reachable only through
     * this field.
     */
    public static final AdScene backScanAd = new AdScene(StringDecoder.decodeXor("", ""), AdType.Native);
}

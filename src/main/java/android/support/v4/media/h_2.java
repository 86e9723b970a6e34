package android.support.v4.media;

/** Shared code of the app's own classes (not the support library): text joins. */
public final class h_2 {
    public static String C(String a, String b, String c) {
        return a + b + c;
    }

    public static String k(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String d(int value, String suffix) {
        return value + suffix;
    }
}

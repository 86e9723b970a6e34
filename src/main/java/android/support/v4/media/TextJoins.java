package android.support.v4.media;

/** Shared code of the app's own classes (not the support library): text joins. */
public final class TextJoins {
    public static String joinThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String joinFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String numberWithSuffix(int value, String suffix) {
        return value + suffix;
    }
}

/* Stand-in for the Trustlook virus-scan SDK (not served here; obfuscated names kept): a local scanner without a cloud. */
package com.trustlook.sdk.data;

/** One scanned app and its verdict (obfuscated b_2, AppInfo / scan result). */
public class b_2 {
    /** Application label. */
    public String k;
    /** Package name. */
    public String c;
    /** SHA-1 of the first signing certificate (hex), null when the package has none. */
    public String b;
    /** Risk score 0..10; above 5 the app is a threat. */
    public int e;
    /** Path of the APK. */
    public String h;
    /** Digests of the APK: [0] SHA-1, [1] MD5 (hex); null when the file cannot be read. */
    public String[] f;
    /** Verdict: [0] category, [1] name of the finding; null when nothing was found. */
    public String[] g;
}

/* Stand-in for the Trustlook virus-scan SDK (not served here; obfuscated names kept): a local scanner without a cloud. */
package com.trustlook.sdk.ralvorio;

import com.trustlook.sdk.data.b_2;

import java.util.List;

/** Scan listener (obfuscated k_2); called on the scanner's worker thread. */
public abstract class k_2 {
    /** The scan started. */
    public abstract void e();

    /** App {@code current} of {@code total} (1-based) was scanned. */
    public abstract void d(int current, int total, b_2 result);

    /** The scan was canceled. */
    public abstract void a();

    /** The scan failed. */
    public abstract void b(int code, String message);

    /** The scan finished; one result per scanned app. */
    public abstract void c(List<b_2> results);
}

/* Stand-in for the Trustlook virus-scan SDK (not served here; obfuscated names kept): a local scanner without a cloud. */
package com.trustlook.sdk.data;

/** Region of the scan cloud (obfuscated i_2); kept in the client's settings, no cloud is reached. */
public enum i_2 {
    INTL
}

package ralvorio

import com.trustlook.sdk.ralvorio.c_2

/** Holds the scan client that [ScanConfig] builds. */
class ClientHolder {
    var client: c_2? = null
}

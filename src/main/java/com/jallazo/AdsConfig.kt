/*
 * Groups the request provider, unit id, policy and event listener.
 */
package com.jallazo

import com.jallazo.provider.AdRequest

public class AdsConfig(
    public val provider: AdRequest,
    public val unitId: UnitId,
    public val delegate: AdPolicy,
    public val listener: AdEventListener
)

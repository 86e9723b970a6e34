package com.jallazo

import com.jallazo.provider.AdRequestProvider

/**
 * Groups the request provider, unit id, policy and listener for ads.
 */
public class AdsConfig(
    public val provider: AdRequestProvider,
    public val unitId: UnitId,
    public val delegate: AdPolicy,
    public val listener: AdEventListener
)

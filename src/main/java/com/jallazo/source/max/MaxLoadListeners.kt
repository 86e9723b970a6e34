package com.jallazo.source.max

import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxRewardedAdListener

/** The listener a MAX loader hands to the SDK to hear the load outcome. */
internal interface MaxAdLoadListener : MaxAdListener

internal interface MaxRewardedLoadListener : MaxRewardedAdListener

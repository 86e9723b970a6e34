package com.jallazo

/** The kind of ad a scene asks for; the provider caches and counts ads per type. */
enum class AdType { Banner, Interstitial, Native, Open, Rewarded }

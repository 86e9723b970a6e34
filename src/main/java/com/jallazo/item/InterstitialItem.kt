/*
 * Types a loaded full-screen interstitial ad; its show and listeners come from LoadableAd.
 */
package com.jallazo.item

interface InterstitialItem : LoadableAd

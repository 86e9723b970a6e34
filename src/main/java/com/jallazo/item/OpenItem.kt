/*
 * Types a loaded full-screen open ad; its show and listeners come from LoadableAd.
 */
package com.jallazo.item

interface OpenItem : LoadableAd

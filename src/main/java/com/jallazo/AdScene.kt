package com.jallazo

/**
 * Represents a scene in the advertising system, containing the scene's name and ad type.
 */
public data class AdScene(
    val name: String,
    val type: AdType,
)

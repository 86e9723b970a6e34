/*
 * Holds the inputs of one ad request: context, scene, preload scene, cache switch, priority and
 * extras.
 */
package com.jallazo.provider

import android.content.Context
import com.jallazo.AdScene

data class AdRequest(
    val context: Context,
    val scene: AdScene,
    /** 代表预加载的场景，默认与[scene]相同 */
    val preloadScene: AdScene = scene,
    val cacheEnabled: Boolean = true,
    val priority: Int = 0,
    val extras: Map<String, Any> = emptyMap(),
) {

    /**
     * Prints only the scene, so context and extras stay out of log text.
     */
    override fun toString(): String = "AdRequest(scene=$scene)"
}

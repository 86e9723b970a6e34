package com.zaldero.cleaner.lib.utils

import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import json.JsonKey

/** The app's one JSON helper; fields marked [JsonKey] use that name. */
object GsonUtils {

    @JvmField
    val gson: Gson = GsonBuilder()
        .setFieldNamingStrategy(FieldNamingStrategy { field -> field.getAnnotation(JsonKey::class.java)?.value ?: field.name })
        .create()

    @JvmField
    val instance: Gson = gson

    @JvmField
    val serializer: Gson = gson
}

package app.reflect

import kotlin.jvm.java
import kotlin.reflect.KClass

/**
 * Returns the [Class] instance that corresponds to the [KClass].
 */
val <T : Any> KClass<T>.getJavaClass: Class<T>
    get() =
        java

/**
 * Returns the wrapper class for a primitive [KClass], otherwise its [Class] unchanged.
 */
@Suppress("UNCHECKED_CAST")
val <T : Any> KClass<T>.getJavaObjectType: Class<T>
    get() = (if (!java.isPrimitive) {
        java
    } else {
        when (java.name) {
            "boolean" -> Boolean::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "void" -> Void::class.java
            else -> java
        }
    }) as Class<T>

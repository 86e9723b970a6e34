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
            "boolean" -> java.lang.Boolean::class.java
            "char" -> java.lang.Character::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> java
        }
    }) as Class<T>

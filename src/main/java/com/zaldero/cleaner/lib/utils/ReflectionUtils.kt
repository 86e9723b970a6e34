package com.zaldero.cleaner.lib.utils

object ReflectionUtils {

    /** The value of the field [name] declared by the class of [target] or a superclass; null if none. */
    @JvmStatic
    fun getFieldValue(target: Any?, name: String): Any? {
        var type: Class<*>? = target?.javaClass
        while (type != null) {
            try {
                val field = type.getDeclaredField(name)
                field.isAccessible = true
                return field.get(target)
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }
}

package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Creates serializer for mapping of [String] keys with type [V] values.
 *
 * @param keySerializer a serializer instance for serialized and deserialized keys
 * @param valueSerializer a serializer instance for serialized and deserialized values
 */
fun <V> createMapSerializer(
        keySerializer: KSerializer<String>,
        valueSerializer: KSerializer<V>
): KSerializer<Map<String, V>> =
  MapSerializer(keySerializer, valueSerializer)

/**
 * Returns a serializer for type `T?`.
 *
 * Returns this serializer if it is already nullable (its [SerialDescriptor.isNullable] is `true`),
 * otherwise wraps it in a nullable serializer.
 */
fun <T : Any> KSerializer<T>.makeNullable() : KSerializer<T?> {
  if (this.descriptor.isNullable) return this as KSerializer<T?>
  return this.nullable
}

/**
 * Returns the serializer for [String] values.
 */
fun String.Companion.stringSerializer(): KSerializer<String> = String.serializer()

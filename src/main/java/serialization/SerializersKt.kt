package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.b1_2

/**
 * Creates serializer for mapping of [String] keys with type [V] values.
 *
 * @param keySerializer a serializer instance for serialized and deserialized keys
 * @param valueSerializer a serializer instance for serialized and deserialized values
 */
fun <V> createMapSerializer(
        keySerializer: StringSerializer,
        valueSerializer: KSerializer<V>
): b1_2<String, V> =
  b1_2(keySerializer, valueSerializer)

/**
 * Returns a serializer for type `T?`.
 *
 * Returns this serializer if it is already nullable (its [SerialDescriptor.isNullable] is `true`),
 * otherwise wraps it in a [NullableSerializer].
 */
fun <T : Any> KSerializer<T>.makeNullable() : KSerializer<T?> {
  if (this.descriptor.isNullable) return this as KSerializer<T?>
  return NullableSerializer<T>(this)
}

/**
 * Returns the serializer for [String] values.
 */
fun String.Companion.stringSerializer(): StringSerializer = StringSerializer

/*
 * Serializes a Long as its decimal string and parses it back, declaring a STRING primitive kind,
 * so 42 is written as "42".
 */
package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LongAsStringSerializer : KSerializer<Long> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.LongAsStringSerializer", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): Long {
    // toLong throws NumberFormatException for text that is not a number or is out of range.
    return decoder.decodeString().toLong()
  }

  override fun serialize(encoder: Encoder, value: Long) {
    encoder.encodeString(value.toString())
  }
}

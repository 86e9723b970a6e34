/*
 * Adapts the calling thread's ThreadLocalRandom to Kotlin's Random API.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomImpl : kotlin.random.Random() {

    val impl: Random
        get() = ThreadLocalRandom.current()

    /**
     * Takes the top bitCount bits, so 8 gives 0..255. For 0 the mask is zero and the result is 0.
     */
    override fun nextBits(bitCount: Int): Int = impl.nextInt().ushr(32 - bitCount) and (-bitCount shr 31)

    override fun nextInt(from: Int, until: Int): Int {
        return impl.nextInt(from, until)
    }
}

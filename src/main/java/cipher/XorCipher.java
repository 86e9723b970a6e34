package cipher;

/** The lock object that StringDecoder holds; it keeps no state. */
public final class XorCipher {
}

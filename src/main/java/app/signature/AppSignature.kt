/*
 * Builds a fingerprint of the app's own signing certificates. Each signature from PackageManager
 * is hashed with SHA-1, Base64-encoded and joined with ':'. A missing package or digest algorithm
 * yields an empty string instead of an exception.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignature {

    /**
     * Base64 SHA-1 digest of every signing certificate of the app, joined with ':'.
     * Returns an empty string when the package or the digest algorithm is unavailable.
     */
    @JvmStatic
    fun getSignatureHash(context: Context): String {
        return try {
            @Suppress("DEPRECATION")
            val signatures: Array<Signature> = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            ).signatures

            val signature = StringBuilder()
            val messageDigest = MessageDigest.getInstance("SHA1")
            for (signatureItem in signatures) {
                messageDigest.update(signatureItem.toByteArray())
                // digest() returns the hash and resets the MessageDigest, so each certificate is
                // hashed on its own and not together with earlier ones.
                val hashKey = messageDigest.digest()
                // Base64.DEFAULT ends each encoded digest with a newline, which sits just before
                // its ':'.
                signature.append(Base64.encodeToString(hashKey, Base64.DEFAULT))
                signature.append(":")
            }
            // Drops the last ':'. With no signatures the builder stays empty and the result is "".
            if (signature.isNotEmpty()) signature.setLength(signature.length - 1)

            signature.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}

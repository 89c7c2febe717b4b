@file:JvmName("StringEncryption")

package com.veltaren.android.core.util

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// Values of the secure preferences are stored as Base64 of a random IV followed by the AES/CBC
// cipher text.
private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
private const val IV_SIZE = 16

private val key: SecretKeySpec by lazy {
    val digest = MessageDigest.getInstance("SHA-256").digest("com.veltaren.android".toByteArray())
    SecretKeySpec(digest, "AES")
}

fun String.encrypt(): String {
    // A new random IV on each call, so the same text encrypts differently each time. The IV's 16
    // bytes lead the stored value.
    val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
    return Base64.encodeToString(iv + cipher.doFinal(toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
}

/**
 * A value written before encryption was turned on is not cipher text and is returned as it is.
 */
fun String.decrypt(): String {
    return try {
        val bytes = Base64.decode(this, Base64.NO_WRAP)
        // 16 bytes or fewer cannot hold an IV and a cipher block, so the value is taken as plain
        // text.
        if (bytes.size <= IV_SIZE) return this
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, IV_SIZE))
        String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    } catch (e: Exception) {
        // Text that is not Base64, or does not decrypt and unpad, is returned unchanged, as an
        // older plain value would be.
        this
    }
}

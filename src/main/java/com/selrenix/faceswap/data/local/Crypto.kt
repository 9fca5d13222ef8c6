/*
 * Encrypts and decrypts byte arrays with a Tink Aead and binds every ciphertext to fixed
 * associated data.
 */
package com.selrenix.faceswap.data.local

import com.google.crypto.tink.Aead
import javax.inject.Inject

interface Crypto {
    fun encrypt(plain: ByteArray): ByteArray

    fun decrypt(encrypted: ByteArray): ByteArray
}

class CryptoImpl @Inject constructor(private val aead: Aead) : Crypto {
    override fun encrypt(plain: ByteArray): ByteArray = aead.encrypt(plain, ASSOCIATED_DATA)

    override fun decrypt(encrypted: ByteArray): ByteArray = aead.decrypt(encrypted, ASSOCIATED_DATA)

    private companion object {
        // Both directions must use the same bytes, because Aead decryption fails on ciphertext
        // sealed with other associated data.
        val ASSOCIATED_DATA = "user_local".toByteArray()
    }
}

/*
 * Serves as the DataStore Serializer for UserLocal, with readFrom and writeTo as inverse steps
 * around Crypto. Data written here can be read back only through an Aead that holds the same key.
 */
package com.selrenix.faceswap.data.local

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException
import javax.inject.Inject

/**
 * Stores UserLocal encrypted: the file holds the Aead ciphertext of the protobuf bytes.
 */
class UserLocalSerializer @Inject constructor(private val crypto: Crypto) : Serializer<UserLocal> {
    override val defaultValue: UserLocal = USER_LOCAL_NULL

    override suspend fun readFrom(input: InputStream): UserLocal {
        val encrypted = input.readBytes()
        // A file with no bytes, such as one never written, gives the default value without an
        // attempt to decrypt.
        if (encrypted.isEmpty()) return defaultValue
        return try {
            UserLocal.parseFrom(crypto.decrypt(encrypted))
        } catch (e: GeneralSecurityException) {
            // Both failures become CorruptionException, which DataStore throws to the reader or
            // passes to a corruption handler if one is set.
            throw CorruptionException("Cannot decrypt user_local", e)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read user_local", e)
        }
    }

    override suspend fun writeTo(t: UserLocal, output: OutputStream) {
        // The whole ciphertext goes out in one write, and readFrom reads the stream to its end to
        // get it back.
        output.write(crypto.encrypt(t.toByteArray()))
    }
}

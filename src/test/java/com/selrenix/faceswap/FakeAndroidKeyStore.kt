/*
 * Installs a JCA provider named AndroidKeyStore with two services. Store is a KeyStore from alias
 * to key. Generator is an AES KeyGenerator that reads an alias from its init spec and saves each
 * key it makes under that alias. Both use the companion's keys map, so Store returns a key that
 * Generator made. Keys live as long as the JVM, across tests and class loaders that reach this
 * class.
 */
package com.selrenix.faceswap

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The JVM has no "AndroidKeyStore" provider, which the app's Tink master key lives in on a
 * device: this one keeps AES keys in memory, generated from a KeyGenParameterSpec's alias.
 */
class FakeAndroidKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {
    init {
        // Services are registered by class name and the JCA builds them reflectively, so Store and
        // Generator need public no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * Any password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is kept: a stored key reports the current time, and an absent one
         * reports null.
         */
        override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.let { Date() }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        /**
         * Only Key objects can be stored. Raw key bytes and certificate entries throw.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * The aliases are copied to a list first, so a later change to the map does not disturb an
         * enumeration already handed out.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = alias in keys
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = alias in keys
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Load and store do nothing, so nothing outlives the process and the map is the whole
         * state.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null

        /**
         * Only the spec form of init is supported, so a key can only be made once an alias is
         * known.
         */
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // A KeyGenParameterSpec, read by reflection: it may come from another class loader.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        /**
         * Asks the JCA for an AES generator, makes a 256-bit key and saves it under the spec's
         * alias. Generating before init fails at alias!!.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { keys[alias!!] = it }
    }

    companion object {
        /**
         * In the companion so that every Store and Generator instance shares one map, whichever
         * object the JCA creates.
         */
        private val keys = mutableMapOf<String, Key>()
    }
}

package com.selrenix.faceswap.ext

import java.security.MessageDigest

fun String.md5(): String {
    val digest = with(MessageDigest.getInstance("MD5")) {
        // Kotlin's toByteArray uses UTF-8 by default.
        digest(this@md5.toByteArray())
    }
    var res = ""
    for (b in digest) {
        // Each byte becomes two lowercase hex digits, so the result is always 32 characters.
        res += "%02x".format(b)
    }
    return res
}

fun main() {
    print("Hello World".md5())
}

/**
 * The "faceswap.server" setting (a system property such as http://127.0.0.1:8080) points every
 * server URL the app names at that one server: the scheme and host are swapped, the path stays.
 * Without it the URL is used as given.
 */
fun String.onServer(): String =
    System.getProperty("faceswap.server")?.let { replace(Regex("^[a-zA-Z]+://[^/]+"), it.trimEnd('/')) } ?: this

package com.selrenix.faceswap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.datastore.dataStoreFile
import com.selrenix.faceswap.data.local.CryptoImpl
import com.selrenix.faceswap.data.local.UserLocal
import com.selrenix.faceswap.data.local.UserLocalSerializer
import com.selrenix.faceswap.di.AppModule
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, advancing its clock 50 ms a turn so that the app's delays pass, until
 * [condition] holds; the app's network calls run on real threads meanwhile.
 */
fun idleUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not reached in $timeoutMs ms")
}

/** Waits for [activity] to start another activity and returns its intent. */
fun nextStarted(activity: Activity): Intent {
    var intent: Intent? = null
    idleUntil { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
    return intent!!
}

/** The user the app keeps in its encrypted DataStore, read from the file. */
fun storedUser(context: Context): UserLocal? {
    val file = context.dataStoreFile("user_local")
    if (!file.exists()) return null
    val serializer = UserLocalSerializer(CryptoImpl(AppModule.aead(context)))
    return runBlocking { file.inputStream().use { serializer.readFrom(it) } }.takeIf { it.token.isNotEmpty() }
}

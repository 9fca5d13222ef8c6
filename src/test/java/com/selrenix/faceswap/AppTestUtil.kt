package com.selrenix.faceswap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.datastore.dataStoreFile
import androidx.recyclerview.widget.RecyclerView
import com.selrenix.faceswap.data.local.CryptoImpl
import com.selrenix.faceswap.data.local.UserLocal
import com.selrenix.faceswap.data.local.UserLocalSerializer
import com.selrenix.faceswap.di.AppModule
import java.time.Duration
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor

/**
 * Runs the main looper, advancing its clock [stepMs] a turn so that the app's delays pass, until
 * [condition] holds; the app's network calls run on real threads meanwhile.
 */
fun idleUntil(timeoutMs: Long = 20_000, stepMs: Long = 50, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not reached in $timeoutMs ms")
}

/** Scrolls the list to [position] and returns the row's view once it is laid out. */
fun RecyclerView.holderAt(position: Int): View {
    scrollToPosition(position)
    idleUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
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

/**
 * Answers the picker [activity] opened, as the system would, with a small picture file named
 * [name] (the backend stand-in fails a job whose picture name holds "fail").
 */
fun pickPicture(activity: Activity, name: String = "face.png"): Uri {
    val picker = shadowOf(activity).nextStartedActivityForResult
        ?: run { idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }; shadowOf(activity).nextStartedActivityForResult }
    val file = File(activity.cacheDir, name).apply { writeBytes(TINY_PNG) }
    val uri = Uri.fromFile(file)
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    return uri
}

/**
 * Answers the picker as a gallery does, with a content uri that has a row and a stream (a file
 * uri has no row, so the strip's checkRight would drop it); [name] steers the stand-in.
 */
fun pickFromGallery(activity: Activity, name: String) {
    val picker = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).nextStartedActivity
    val uri = Uri.parse("content://gallery/pictures/$name")
    val resolver = shadowOf(activity.contentResolver)
    resolver.setCursor(uri, object : BaseCursor() {
        override fun moveToFirst() = true
        override fun close() {}
    })
    resolver.registerInputStreamSupplier(uri) { TINY_PNG.inputStream() }
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
}

/** Starts MainActivity, which signs the device in, and returns the stored user. */
fun signInDevice(): UserLocal {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idleUntil { storedUser(main) != null }
    return storedUser(main)!!
}

/** A 1x1 PNG. */
val TINY_PNG: ByteArray = android.util.Base64.decode(
    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==",
    android.util.Base64.DEFAULT
)

package com.selrenix.faceswap.ext

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object FileUtils {

    /**
     * A readable file path for uri: a file uri's own path, the media store's path of a content
     * uri, or else a copy of its content in the cache directory.
     */
    fun getFilePathByUri(context: Context, uri: Uri): String {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path!!
        runCatching {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull()?.let { if (File(it).canRead()) return it }
        val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.${extension(context, uri)}")
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }

    private fun extension(context: Context, uri: Uri): String =
        context.contentResolver.getType(uri)?.substringAfter('/') ?: "jpg"
}

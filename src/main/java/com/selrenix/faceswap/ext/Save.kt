/*
 * Both path-based helpers keep the source file's name and take the MIME type from its extension,
 * while saveBitmapToAlbum encodes the bitmap as JPEG and names it by the current time in
 * milliseconds. All three pass through one private save, which picks the storage route by SDK
 * level and returns the new item's uri, or null when MediaStore refuses the insert.
 */
package com.selrenix.faceswap.ext

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream

/**
 * Copies pictures and videos into the album: through MediaStore from Android 10 (API 29), as
 * files under Pictures or Movies before.
 */
object Save {

    fun saveImgFileToAlbum(context: Context, path: String) {
        File(path).inputStream().use {
            save(context, it, File(path).name, Environment.DIRECTORY_PICTURES, mimeType(path, "image/jpeg"))
        }
    }

    fun saveVideoToAlbum(context: Context, path: String) {
        File(path).inputStream().use {
            save(context, it, File(path).name, Environment.DIRECTORY_MOVIES, mimeType(path, "video/mp4"))
        }
    }

    fun saveBitmapToAlbum(context: Context, bitmap: Bitmap) {
        // The whole image is encoded into memory at quality 100 before anything is written.
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        save(context, bytes.toByteArray().inputStream(), "IMG_${System.currentTimeMillis()}.jpg",
            Environment.DIRECTORY_PICTURES, "image/jpeg")
    }

    /**
     * For example clip.MP4 is lowered to mp4 and maps to video/mp4, while an extension the map
     * does not know falls back to the caller's default.
     */
    private fun mimeType(path: String, default: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension.lowercase()) ?: default

    private fun save(context: Context, input: InputStream, name: String, dir: String, mimeType: String): Uri? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only the Movies directory goes to the video collection; every other dir lands among
            // images.
            val collection = if (dir == Environment.DIRECTORY_MOVIES) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, dir)
            }
            val uri = context.contentResolver.insert(collection, values) ?: return null
            context.contentResolver.openOutputStream(uri)?.use { input.copyTo(it) }
            return uri
        }
        @Suppress("DEPRECATION")
        val file = File(Environment.getExternalStoragePublicDirectory(dir), name)
        // The public directory may not exist yet, and opening the output file would fail without
        // it.
        file.parentFile?.mkdirs()
        file.outputStream().use { input.copyTo(it) }
        // Without the scan, the gallery would not list the new file until the media store indexes
        // it by itself.
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(mimeType), null)
        return Uri.fromFile(file)
    }
}

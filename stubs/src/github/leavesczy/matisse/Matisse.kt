// Stand-in for the Matisse picker (github.leavesczy.matisse): instead of its own gallery screen,
// MatisseContract asks the system for a picture (ACTION_GET_CONTENT) of the given MIME types and
// hands back the picked items' uris. The system picker has no camera entry, so the capture
// strategy is carried but not used.
package github.leavesczy.matisse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class Matisse(
    val maxSelectable: Int,
    val supportedMimeTypes: List<MimeType>,
    val captureStrategy: SmartCaptureStrategy,
) {
    companion object {
        fun ofImage(onlyShowGif: Boolean): List<MimeType> =
            if (onlyShowGif) listOf(MimeType.GIF) else MimeType.values().toList()
    }
}

enum class MimeType(val type: String) {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp"),
}

class SmartCaptureStrategy(val fileProviderAuthority: String)

class MediaResource(val uri: Uri)

class MatisseContract : ActivityResultContract<Matisse, List<MediaResource>>() {
    override fun createIntent(context: Context, input: Matisse): Intent {
        val types = input.supportedMimeTypes.map { it.type }
        val majors = types.map { it.substringBefore('/') }.distinct()
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (majors.size == 1) "${majors[0]}/*" else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.maxSelectable > 1)
    }

    /** Empty when the user backs out of the picker. */
    override fun parseResult(resultCode: Int, intent: Intent?): List<MediaResource> {
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        val clip = intent.clipData
        if (clip != null) return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }.map(::MediaResource)
        return listOfNotNull(intent.data).map(::MediaResource)
    }
}

/*
 * Declares two suspend overloads taking an image as a URI or string, each returning a string.
 */
package com.selrenix.faceswap.repo

import android.net.Uri

interface OSSRepo {
    suspend fun updateImage(uri: Uri): String

    suspend fun updateImage(url: String): String
}

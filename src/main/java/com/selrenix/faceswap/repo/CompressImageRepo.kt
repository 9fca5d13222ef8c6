/*
 * Declares one suspend call that maps a source image file to a compressed File.
 */
package com.selrenix.faceswap.repo

import java.io.File

interface CompressImageRepo {
    suspend fun compress(srcImg: File): File
}

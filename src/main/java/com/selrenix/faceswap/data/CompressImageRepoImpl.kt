/*
 * Shrinks an image file with the Compressor library by capping width, JPEG quality and file size,
 * then returns the file Compressor produces.
 */
package com.selrenix.faceswap.data

import android.content.Context
import com.selrenix.faceswap.repo.CompressImageRepo
import dagger.hilt.android.qualifiers.ApplicationContext
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import java.io.File
import javax.inject.Inject

class CompressImageRepoImpl @Inject constructor(
    @ApplicationContext val applicationContext: Context
) : CompressImageRepo {
    override suspend fun compress(srcImg: File): File {
        return Compressor.compress(applicationContext, srcImg) {
            default(width = 1024)
            quality(80)
            // 1_048_576 bytes is 1024 × 1024, or 1 MiB; Compressor keeps lowering quality in steps
            // until the file fits or its iteration limit runs out.
            size(1_048_576L)
        }
    }
}

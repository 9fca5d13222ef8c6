/*
 * Declares one suspend call turning a source image string into a string result.
 */
package com.selrenix.faceswap.repo

interface OldColorRepo {
    suspend fun color(srcImg: String): String
}

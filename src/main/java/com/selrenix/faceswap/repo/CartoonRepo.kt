/*
 * Declares one suspend call turning a source image string into a string.
 */
package com.selrenix.faceswap.repo

interface CartoonRepo {
    suspend fun cartoon(srcImg: String): String
}

/*
 * Declares one suspend call combining an id and a source image into a string.
 */
package com.selrenix.faceswap.repo

interface TranssexualRepo {
    suspend fun trans(transsexualId: Int, srcImg: String): String
}

/*
 * Declares one suspend call combining a style id and source image into a string.
 */
package com.selrenix.faceswap.repo

interface LapStyleRepo {
    suspend fun style(lapStyleId: Int, srcImg: String): String
}

/*
 * Declares one suspend call combining a time machine id and source image into a string.
 */
package com.selrenix.faceswap.repo

interface TimeMachineRepo {
    suspend fun machine(timeMachineId: Int, srcImg: String): String
}

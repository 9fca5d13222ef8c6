/*
 * Room access to the recentpicture table: read every row, or insert several rows in one call.
 */
package com.selrenix.faceswap.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.selrenix.faceswap.data.local.RecentPicture

@Dao
interface RecentPictureDao {
    @Query("SELECT * FROM recentpicture")
    fun getAll(): List<RecentPicture>

    @Insert
    fun insertAll(vararg picture: RecentPicture)
}

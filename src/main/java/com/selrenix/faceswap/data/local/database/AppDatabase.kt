/*
 * Room database at schema version 1 whose only table is RecentPicture, reached through
 * recentPictureDao.
 */
package com.selrenix.faceswap.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.selrenix.faceswap.data.local.RecentPicture
import com.selrenix.faceswap.data.local.dao.RecentPictureDao

@Database(entities = [RecentPicture::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun recentPictureDao(): RecentPictureDao
}

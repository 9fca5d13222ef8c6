package com.selrenix.faceswap.data.local

import android.net.Uri
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter

/** A picture the user picked lately; id 0 lets Room assign the next one. */
@Entity(tableName = "recent_picture")
data class RecentPicture(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val url: Uri?,
)

class UriConverters {
    @TypeConverter
    fun fromString(value: String?): Uri? = value?.let(Uri::parse)

    @TypeConverter
    fun toString(uri: Uri?): String? = uri?.toString()
}

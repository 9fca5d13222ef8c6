/*
 * Converts a JSON object with the keys cover, desc, id and style_image to and from a LapStyle
 * through Moshi, with one String adapter shared by the three text fields. fromJson keeps the last
 * value read for each key and skips unknown keys. It throws at once on an explicit JSON null, and
 * throws after the object closes if any of the four keys never appeared. toJson writes all four
 * keys in a fixed order and refuses a null LapStyle.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LapStyleJsonAdapter(moshi: Moshi) : JsonAdapter<LapStyle>() {
    /**
     * selectName returns a name's position in this list, so the when branches 0 to 3 depend on
     * this order; reordering the names without the branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cover", "desc", "id", "style_image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "cover"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType, emptySet(), "id"
    )

    override fun toString(): String =
        StringBuilder(30).append("GeneratedJsonAdapter(").append("LapStyle").append(')').toString()

    override fun fromJson(reader: JsonReader): LapStyle {
        var cover: String? = null
        var desc: String? = null
        var id: Int? = null
        var styleImage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unlisted key such as "author" yields -1, and the two skips below consume its name
            // and its whole value, nested objects included.
            when (reader.selectName(options)) {
                0 -> cover = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cover", "cover", reader)
                1 -> desc = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("desc", "desc", reader)
                2 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> styleImage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("styleImage", "style_image", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absence is checked only after the object is closed, so a key that appears twice keeps
        // its later value.
        reader.endObject()
        return LapStyle(
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
            desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            styleImage = styleImage ?: throw Util.missingProperty("styleImage", "style_image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LapStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("style_image")
        stringAdapter.toJson(writer, value_.styleImage)
        writer.endObject()
    }
}

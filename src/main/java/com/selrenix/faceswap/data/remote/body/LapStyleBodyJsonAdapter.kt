/*
 * Reads and writes LapStyleBody as a JSON object with the keys lap_style_id and src_image.
 * fromJson collects each known value into a nullable local, skips unknown keys and constructs the
 * body after the object ends. toJson writes both keys in a fixed order through an Int adapter and
 * a String adapter, both built once from the Moshi instance.
 */
package com.selrenix.faceswap.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LapStyleBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LapStyleBody>() {

    /**
     * Index 0 is lap_style_id and index 1 is src_image, which must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lap_style_id", "src_image")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "lapStyleId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "srcImage"
    )

    /**
     * 34 is the exact length of the result: 21 for the prefix, 12 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LapStyleBody").append(')')
    }

    override fun fromJson(reader: JsonReader): LapStyleBody {
        var lapStyleId: Int? = null
        var srcImage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped, and a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> lapStyleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lapStyleId",
                        "lap_style_id", reader)
                1 -> srcImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("srcImage",
                        "src_image", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that is still null here means its key never appeared. That throws
        // missingProperty naming both the property and its JSON key.
        return LapStyleBody(
            lapStyleId = lapStyleId ?: throw Util.missingProperty("lapStyleId", "lap_style_id", reader),
            srcImage = srcImage ?: throw Util.missingProperty("srcImage", "src_image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LapStyleBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lap_style_id")
        intAdapter.toJson(writer, value_.lapStyleId)
        writer.name("src_image")
        stringAdapter.toJson(writer, value_.srcImage)
        writer.endObject()
    }
}

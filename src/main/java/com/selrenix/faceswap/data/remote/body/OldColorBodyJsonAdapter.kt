/*
 * Converts OldColorBody to and from a JSON object with a single key. fromJson looks only for
 * src_image, skips every other key and builds the body after the object closes. toJson writes that
 * one key through a String adapter obtained once from Moshi.
 */
package com.selrenix.faceswap.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OldColorBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OldColorBody>() {

    /**
     * With only one name, selectName returns 0 for src_image and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("src_image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "srcImage"
    )

    /**
     * 34 is the exact length of the result: 21 for the prefix, 12 for OldColorBody and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OldColorBody").append(')')
    }

    override fun fromJson(reader: JsonReader): OldColorBody {
        var srcImage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws immediately, whereas a missing key is caught only after
                // the loop ends.
                0 -> srcImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("srcImage",
                        "src_image", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object such as {} reaches this point with srcImage still null and throws
        // missingProperty.
        return OldColorBody(
            srcImage = srcImage ?: throw Util.missingProperty("srcImage", "src_image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OldColorBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("src_image")
        stringAdapter.toJson(writer, value_.srcImage)
        writer.endObject()
    }
}

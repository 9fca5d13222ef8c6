/*
 * Maps TranssexualBody to a JSON object keyed transsexual_id and src_image, and maps that object
 * back again. The constructor resolves Int and String adapters from Moshi, and both directions
 * delegate every value to them. Reading accepts the keys in any order and ignores unknown ones. A
 * null value, or a key that never appears, raises an error instead of producing a partly filled
 * body.
 */
package com.selrenix.faceswap.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranssexualBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TranssexualBody>() {

    /**
     * These names are prepared once, so each key is matched by its index: 0 for transsexual_id and
     * 1 for src_image.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transsexual_id",
            "src_image")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "transsexualId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "srcImage")

    override fun toString(): String {
        // 37 is the exact length: 21 characters of prefix, 15 of class name and 1 closing
        // parenthesis.
        val result = StringBuilder(37)
        result.append("GeneratedJsonAdapter(").append("TranssexualBody").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): TranssexualBody {
        var transsexualId: Int? = null
        var srcImage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here through unexpectedNull. Without this check, a null
                // would be treated the same as an absent key.
                0 -> transsexualId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transsexualId",
                        "transsexual_id", reader)
                1 -> srcImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("srcImage",
                        "src_image", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key, even when the value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required. For example, {"transsexual_id":4} reaches the end of the loop
        // with srcImage still null and throws missingProperty.
        return TranssexualBody(
                transsexualId = transsexualId ?: throw Util.missingProperty("transsexualId",
                "transsexual_id", reader),
                srcImage = srcImage ?: throw Util.missingProperty("srcImage", "src_image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TranssexualBody?) {
        // The check is made before beginObject, so nothing is written when a null is passed.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("transsexual_id")
        intAdapter.toJson(writer, value_.transsexualId)
        writer.name("src_image")
        stringAdapter.toJson(writer, value_.srcImage)
        writer.endObject()
    }
}

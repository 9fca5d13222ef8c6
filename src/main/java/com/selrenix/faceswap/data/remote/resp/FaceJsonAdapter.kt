/*
 * Converts Face to and from JSON with Moshi's streaming API. fromJson collects cover, id, res_type
 * and res_url into nullable locals and requires each one. Scale stays optional and defaults to
 * null when absent. toJson writes all five keys in the options order.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FaceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Face>() {

    /**
     * Index order drives the when branches: res_type is 2 and maps to resType, and res_url is 3
     * and maps to resUrl.
     */
    private val options = JsonReader.Options.of("cover", "id", "res_type", "res_url", "scale")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cover")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for the boxed Float adapter, which accepts JSON null, so scale can come
     * back null without throwing.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "scale")

    /**
     * Capacity 26 matches 21 for the prefix, 4 for Face and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(")
        append("Face")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Face {
        var cover: String? = null
        var id: Int? = null
        var resType: Int? = null
        var resUrl: String? = null
        var scale: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cover = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cover", "cover", reader)
                }

                1 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                2 -> {
                    resType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("resType", "res_type", reader)
                }

                3 -> {
                    resUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("resUrl", "res_url", reader)
                }

                // No null check here, unlike the required keys; a later duplicate scale key still
                // overwrites an earlier one.
                4 -> {
                    scale = nullableFloatAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing scale key is not an error; the other four throw when absent.
        return Face(
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            resType = resType ?: throw Util.missingProperty("resType", "res_type", reader),
            resUrl = resUrl ?: throw Util.missingProperty("resUrl", "res_url", reader),
            scale = scale
        )
    }

    override fun toJson(writer: JsonWriter, value: Face?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("res_type")
        intAdapter.toJson(writer, value.resType)
        writer.name("res_url")
        stringAdapter.toJson(writer, value.resUrl)
        // With a null scale, the writer drops this name unless serializeNulls is enabled.
        writer.name("scale")
        nullableFloatAdapter.toJson(writer, value.scale)
        writer.endObject()
    }
}

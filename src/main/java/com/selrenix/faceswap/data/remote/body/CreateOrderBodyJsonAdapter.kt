/*
 * Converts CreateOrderBody to and from a JSON object with the keys appid, commodity_id and
 * platform_appid. fromJson reads the object in one pass and matches each key against a fixed list
 * of names. It keeps the values in nullable locals and builds the body only after the object has
 * been closed. toJson writes the three keys in a fixed order through the same delegate adapters:
 * one String adapter shared by both string fields and one primitive Int adapter.
 */
package com.selrenix.faceswap.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateOrderBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateOrderBody>() {

    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches 0, 1 and 2 in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appid", "commodity_id", "platform_appid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "appid"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "commodityId"
    )

    /**
     * The capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CreateOrderBody").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateOrderBody {
        var appid: String? = null
        var commodityId: Int? = null
        var platformAppid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins. A JSON null for any known key throws at
            // once instead of leaving the local unset.
            when (reader.selectName(options)) {
                0 -> appid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appid", "appid",
                        reader)
                1 -> commodityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commodityId",
                        "commodity_id", reader)
                2 -> platformAppid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformAppid",
                        "platform_appid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop continues at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so a missing key is reported once the whole object has
        // been read. For example, an object holding only appid fails here on commodity_id.
        return CreateOrderBody(
            appid = appid ?: throw Util.missingProperty("appid", "appid", reader),
            commodityId = commodityId ?: throw Util.missingProperty("commodityId", "commodity_id", reader),
            platformAppid = platformAppid ?: throw Util.missingProperty("platformAppid", "platform_appid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateOrderBody?) {
        // A null body has no JSON form in this adapter and is rejected before anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appid")
        stringAdapter.toJson(writer, value_.appid)
        writer.name("commodity_id")
        intAdapter.toJson(writer, value_.commodityId)
        writer.name("platform_appid")
        stringAdapter.toJson(writer, value_.platformAppid)
        writer.endObject()
    }
}

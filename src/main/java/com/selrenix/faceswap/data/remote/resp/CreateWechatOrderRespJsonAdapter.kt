/*
 * Converts CreateWechatOrderResp to and from JSON by hand with Moshi's streaming reader and
 * writer. fromJson matches each key through a shared options table and keeps every value in a
 * local nullable. It builds the object only after the closing brace, so all seven keys must be
 * present and non-null. toJson writes the same seven keys in a fixed order through one shared
 * string adapter. Construct it with a Moshi instance, which supplies that string adapter.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateWechatOrderRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateWechatOrderResp>() {

    /**
     * Key order here sets the indexes selectName returns, so the when branches 0 to 6 must follow
     * it; "package" is index 2.
     */
    private val options = JsonReader.Options.of("appid", "noncestr", "package", "partnerid", "prepayid", "sign", "timestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appid")

    /**
     * Capacity 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("CreateWechatOrderResp")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CreateWechatOrderResp {
        var appid: String? = null
        var noncestr: String? = null
        var packageX: String? = null
        var partnerid: String? = null
        var prepayid: String? = null
        var sign: String? = null
        var timestamp: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value; an explicit JSON null
            // throws at once rather than counting as absent.
            when (reader.selectName(options)) {
                0 -> {
                    appid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appid", "appid", reader)
                }

                1 -> {
                    noncestr = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noncestr", "noncestr", reader)
                }

                2 -> {
                    packageX = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("packageX", "package", reader)
                }

                3 -> {
                    partnerid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("partnerid", "partnerid", reader)
                }

                4 -> {
                    prepayid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("prepayid", "prepayid", reader)
                }

                5 -> {
                    sign = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sign", "sign", reader)
                }

                6 -> {
                    timestamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Without skipping the value too, the next hasNext call would land on the
                    // unknown key's value instead of the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws, naming both the Kotlin property and the JSON key, for example
        // packageX and package.
        return CreateWechatOrderResp(
            appid = appid ?: throw Util.missingProperty("appid", "appid", reader),
            noncestr = noncestr ?: throw Util.missingProperty("noncestr", "noncestr", reader),
            packageX = packageX ?: throw Util.missingProperty("packageX", "package", reader),
            partnerid = partnerid ?: throw Util.missingProperty("partnerid", "partnerid", reader),
            prepayid = prepayid ?: throw Util.missingProperty("prepayid", "prepayid", reader),
            sign = sign ?: throw Util.missingProperty("sign", "sign", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateWechatOrderResp?) {
        // Null cannot be written directly; callers that need it must use the nullSafe wrapper the
        // message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appid")
        stringAdapter.toJson(writer, value.appid)
        writer.name("noncestr")
        stringAdapter.toJson(writer, value.noncestr)
        writer.name("package")
        stringAdapter.toJson(writer, value.packageX)
        writer.name("partnerid")
        stringAdapter.toJson(writer, value.partnerid)
        writer.name("prepayid")
        stringAdapter.toJson(writer, value.prepayid)
        writer.name("sign")
        stringAdapter.toJson(writer, value.sign)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }
}

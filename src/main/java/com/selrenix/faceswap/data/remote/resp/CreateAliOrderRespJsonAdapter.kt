/*
 * Reads and writes CreateAliOrderResp through Moshi using a single key, "sign". fromJson walks the
 * object, keeps the last sign value it sees and skips any other key, then throws if sign was JSON
 * null or never present. toJson writes only that key and rejects a null value.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateAliOrderRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateAliOrderResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "sign")

  /**
   * The capacity 40 equals the length of "GeneratedJsonAdapter(CreateAliOrderResp)": 21 + 18 + 1
   * characters.
   */
  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("CreateAliOrderResp").append(')') }

  override fun fromJson(reader: JsonReader): CreateAliOrderResp {
    var sign: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign", "sign",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point with sign still null means the key was absent, since an explicit JSON
    // null already threw inside the loop.
    return CreateAliOrderResp(
        sign = sign ?: throw Util.missingProperty("sign", "sign", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateAliOrderResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sign")
    stringAdapter.toJson(writer, value_.sign)
    writer.endObject()
  }
}

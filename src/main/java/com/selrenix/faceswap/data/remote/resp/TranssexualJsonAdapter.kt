/*
 * Reads and writes Transsexual as a JSON object with the keys cover, res_url, desc, id and
 * res_type. fromJson stores each recognised key in a nullable local while it walks the object and
 * skips unknown keys. It constructs Transsexual only after endObject, so an absent key surfaces as
 * a missing-property error. toJson emits all five keys in the options order. The String adapter is
 * shared by the three text fields, and the Int adapter by id and res_type.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranssexualJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Transsexual>() {
  /**
   * selectName returns the index within this list, so branch 1 means res_url and branch 4 means
   * res_type; changing this order requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cover", "res_url", "desc", "id",
      "res_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cover")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * The capacity 33 matches the output length exactly: 21 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Transsexual").append(')') }

  public override fun fromJson(reader: JsonReader): Transsexual {
    var cover: String? = null
    var resUrl: String? = null
    var desc: String? = null
    var id: Int? = null
    var resType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
              reader)
        }
        1 -> {
          resUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resUrl",
              "res_url", reader)
        }
        2 -> {
          desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc",
              reader)
        }
        3 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        4 -> {
          // res_type goes through the Int adapter, unlike TimeMachine's text res_type; a JSON null
          // throws here at once instead of counting as missing.
          resType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resType",
              "res_type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed, because the unmatched name is still pending after selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Transsexual(
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        resUrl = resUrl ?: throw Util.missingProperty("resUrl", "res_url", reader),
        desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        resType = resType ?: throw Util.missingProperty("resType", "res_type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Transsexual?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("res_url")
    stringAdapter.toJson(writer, value_.resUrl)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("res_type")
    intAdapter.toJson(writer, value_.resType)
    writer.endObject()
  }
}

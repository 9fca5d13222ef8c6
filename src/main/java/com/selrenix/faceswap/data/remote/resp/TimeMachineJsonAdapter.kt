/*
 * Converts between a JSON object and TimeMachine through five keys: cover, id, desc, res_type and
 * res_url. fromJson gathers each key into a nullable local while walking the object, and builds
 * TimeMachine only after endObject; toJson writes the same keys in a fixed order. One String
 * adapter serves the four text fields, and one Int adapter serves id.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeMachineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimeMachine>() {
  /**
   * Each name's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cover", "id", "desc",
      "res_type", "res_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cover")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * The capacity 33 is the exact length of the result: 21 prefix characters, 11 for TimeMachine
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TimeMachine").append(')') }

  public override fun fromJson(reader: JsonReader): TimeMachine {
    var cover: String? = null
    var id: Int? = null
    var desc: String? = null
    var resType: String? = null
    var resUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, and a repeated key just overwrites the
          // earlier value.
          cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
              reader)
        }
        1 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc",
              reader)
        }
        3 -> {
          resType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resType",
              "res_type", reader)
        }
        4 -> {
          resUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resUrl",
              "res_url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must consume it before
          // skipValue discards its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after the whole object has been read, so one absent key
    // fails the whole parse.
    return TimeMachine(
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
        resType = resType ?: throw Util.missingProperty("resType", "res_type", reader),
        resUrl = resUrl ?: throw Util.missingProperty("resUrl", "res_url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TimeMachine?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.name("res_type")
    stringAdapter.toJson(writer, value_.resType)
    writer.name("res_url")
    stringAdapter.toJson(writer, value_.resUrl)
    writer.endObject()
  }
}

/*
 * Converts a Work to and from a JSON object with the keys cover, id and work_type, using Moshi's
 * String and Int adapters for the values. fromJson collects each field in a nullable local while
 * it reads the object. It rejects an explicit JSON null as soon as the value is read, but it
 * rejects a missing key only after the object ends, and then it builds the Work. toJson writes the
 * three keys in a fixed order.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WorkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Work>() {
  /**
   * selectName returns a key's index in this list, so the when branches 0, 1 and 2 depend on this
   * order; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cover", "id", "work_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cover")

  /**
   * javaPrimitiveType asks Moshi for the primitive int adapter, so id must be a JSON number.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Work").append(')') }

  public override fun fromJson(reader: JsonReader): Work {
    var cover: String? = null
    var id: Int? = null
    var workType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order; if a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
            reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> workType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workType",
            "work_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value, even a nested object, leaves the reader on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input is still null here and raises missingProperty; for example
    // {"cover":"a","id":1} fails on workType, reported under its JSON name work_type.
    return Work(
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        workType = workType ?: throw Util.missingProperty("workType", "work_type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Work?) {
    if (value_ == null) {
      // This adapter cannot write a null Work itself; nullSafe() wraps it so that null is written
      // as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("work_type")
    stringAdapter.toJson(writer, value_.workType)
    writer.endObject()
  }
}

/*
 * Converts GpuTask to and from a JSON object with Moshi. fromJson matches each key by its index in
 * the options table and gathers values into nullable locals. It builds the object only after
 * endObject, so a missing key fails there, while an explicit null fails at once. toJson writes the
 * same six keys in a fixed order under their JSON names.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")
internal class GpuTaskJsonAdapter(moshi: Moshi) : JsonAdapter<GpuTask>() {
  /**
   * This order fixes the indexes 0 to 5 that selectName returns and that fromJson's branches
   * expect, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("desc", "id", "status", "task_id",
      "task_type", "url")

  /**
   * This one adapter is reused for all five String fields, not only desc.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "desc")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * 29 is the exact length of "GeneratedJsonAdapter(GpuTask)": 21 + 7 + 1 characters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("GpuTask").append(')') }

  override fun fromJson(reader: JsonReader): GpuTask {
    var desc: String? = null
    var id: Int? = null
    var status: String? = null
    var taskId: String? = null
    var taskType: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not listed, and a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc",
            reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        3 -> taskId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskId", "task_id",
            reader)
        4 -> taskType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskType",
            "task_type", reader)
        5 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped whole, including nested objects or arrays, so the reader lands on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are reported with both names, for example taskId and task_id.
    return GpuTask(
        desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        taskId = taskId ?: throw Util.missingProperty("taskId", "task_id", reader),
        taskType = taskType ?: throw Util.missingProperty("taskType", "task_type", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GpuTask?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys go out in options order, with taskId written as task_id.
    writer.beginObject()
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("task_id")
    stringAdapter.toJson(writer, value_.taskId)
    writer.name("task_type")
    stringAdapter.toJson(writer, value_.taskType)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}

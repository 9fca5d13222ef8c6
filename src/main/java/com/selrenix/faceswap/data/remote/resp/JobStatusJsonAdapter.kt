/*
 * Reads and writes JobStatus as a JSON object with the capitalized keys JobId, Result and Status.
 * Reading fills three nullable locals and skips unknown keys. It throws if a key holds null, or if
 * a key is still absent once the object closes. Writing emits the three keys in that order.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")
internal class JobStatusJsonAdapter(moshi: Moshi) : JsonAdapter<JobStatus>() {
  /**
   * Indexes 0, 1 and 2 must match the branches in fromJson, and keys must match these capitalized
   * names exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("JobId", "Result", "Status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jobId")

  /**
   * 31 is the length of "GeneratedJsonAdapter(JobStatus)": 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("JobStatus").append(')') }

  override fun fromJson(reader: JsonReader): JobStatus {
    var jobId: String? = null
    var result: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> jobId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jobId", "JobId",
            reader)
        1 -> result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "Result",
            reader)
        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "Status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value keeps the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so a body holding only JobId and Status fails here and
    // names result and Result.
    return JobStatus(
        jobId = jobId ?: throw Util.missingProperty("jobId", "JobId", reader),
        result = result ?: throw Util.missingProperty("result", "Result", reader),
        status = status ?: throw Util.missingProperty("status", "Status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: JobStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("JobId")
    stringAdapter.toJson(writer, value_.jobId)
    writer.name("Result")
    stringAdapter.toJson(writer, value_.result)
    writer.name("Status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}

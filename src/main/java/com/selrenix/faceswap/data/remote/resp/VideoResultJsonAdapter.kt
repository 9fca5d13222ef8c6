/*
 * Maps VideoResult to and from a JSON object with the single key videoUrl. fromJson skips any
 * other keys and rejects a null videoUrl as it is read. After endObject, it rejects an object that
 * never contained the key. toJson writes exactly that one key.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("videoUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "videoUrl")

  /**
   * 33 is the exact length of the output: 21 prefix characters, 11 for VideoResult and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VideoResult").append(')') }

  public override fun fromJson(reader: JsonReader): VideoResult {
    var videoUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
              "videoUrl", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoResult(
        videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VideoResult?) {
    // A null value is refused here; use nullSafe for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoUrl")
    stringAdapter.toJson(writer, value_.videoUrl)
    writer.endObject()
  }
}

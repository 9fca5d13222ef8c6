/*
 * Converts Comment objects to and from JSON objects with five required keys: four strings and one
 * float. fromJson matches each key to an index in the options table and hands the value to a
 * shared string or float adapter. It builds the Comment only after the object closes, so a missing
 * key or an explicit null throws rather than giving a partial result. toJson writes all five keys
 * in a fixed order.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentJsonAdapter(moshi: Moshi) : JsonAdapter<Comment>() {
    /**
     * The order of these names sets the indices that selectName returns, so reordering them means
     * changing the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "content",
        "desc", "name", "score")

    /**
     * This one String adapter serves all four string fields, not only avatar.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "avatar")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "score")

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Comment").append(')') }

    /**
     * Example: {"avatar":"a","content":"c","desc":"d","name":"n","score":4.5,"x":1} yields a
     * Comment with score 4.5, and the unknown "x" key is skipped; leaving out "score" throws
     * missingProperty once the object is closed.
     */
    override fun fromJson(reader: JsonReader): Comment {
        reader.beginObject()
        var avatar: String? = null
        var content: String? = null
        var desc: String? = null
        var name: String? = null
        var score: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while a repeated key simply keeps its last
                // value.
                0 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
                    "avatar", reader)
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                2 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc",
                    "desc", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                4 -> score = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
                    "score", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed, because skipping only the name would leave the value
                    // as the next token for selectName.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Comment(
            avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            score = score ?: throw Util.missingProperty("score", "score", reader)
        )
    }

    /**
     * Null is rejected rather than written as JSON null, so callers with nullable values must wrap
     * the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Comment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("score")
        floatAdapter.toJson(writer, value_.score)
        writer.endObject()
    }
}

/*
 * Converts a JSON object with the keys arr, page_num and total to and from ListData<T>, where T is
 * the single Type passed in at construction. Elements of arr are decoded by the adapter Moshi
 * supplies for List<T>, and one Int adapter serves both page_num and total. fromJson skips unknown
 * keys and throws at once on an explicit null. It also throws after the object ends if any key was
 * absent. toJson writes the three keys in order.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ListDataJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<ListData<T>>() {

    /**
     * types holds the real type argument for ListData's only type variable, for example [LapStyle]
     * when decoding ListData<LapStyle>. Any other count is rejected here, before types[0] is read
     * below.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("arr", "page_num", "total")

    /**
     * For ListData<LapStyle> this requests an adapter for List<LapStyle>.
     */
    private val listAdapter: JsonAdapter<List<T>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, types[0]), emptySet(), "arr"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "pageNum"
    )

    override fun toString(): String =
        StringBuilder(30).append("GeneratedJsonAdapter(").append("ListData").append(')').toString()

    override fun fromJson(reader: JsonReader): ListData<T> {
        var arr: List<T>? = null
        var pageNum: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> arr = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("arr", "arr", reader)
                1 -> pageNum = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pageNum", "page_num", reader)
                2 -> total = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absence checks come after endObject, so a key repeated in the input keeps its last
        // value.
        reader.endObject()
        return ListData(
            arr = arr ?: throw Util.missingProperty("arr", "arr", reader),
            pageNum = pageNum ?: throw Util.missingProperty("pageNum", "page_num", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListData<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arr")
        listAdapter.toJson(writer, value_.arr)
        writer.name("page_num")
        intAdapter.toJson(writer, value_.pageNum)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}

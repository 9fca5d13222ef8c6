/*
 * Converts Commodity objects to and from JSON through Moshi, mapping snake_case keys such as
 * cm_type and total_amount onto the Kotlin properties. fromJson reads keys in any order into local
 * nullable holders and builds a Commodity only after the object closes, while toJson writes every
 * key in one fixed order. The first twelve fields are required: an explicit JSON null or an absent
 * key throws. The last six may be null or missing. The delegate adapters are looked up from the
 * Moshi instance once, at construction, and reused on every call.
 */
package com.selrenix.faceswap.data.remote.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommodityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Commodity>() {
  /**
   * The position of each name here is the index selectName returns, so 0 is "appid" and 17 is
   * "total_payments". Inserting or reordering a name shifts every branch in fromJson, and those
   * branches must be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appid",
      "category", "cm_type", "count", "created_at", "desc", "id", "ori_amount",
      "subject", "time", "time_type", "total_amount", "period_type",
      "execute_time", "period", "single_amount", "period_total_amount",
      "total_payments")

  /**
   * The trailing "appid" is only the field name Moshi uses in lookup error messages. This one
   * adapter serves every required String field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "appid")

  /**
   * Looked up by the primitive int type, unlike nullableIntAdapter below, which uses the boxed
   * type so that a JSON null can come back as null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "category")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "periodType")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "executeTime")

  /**
   * The capacity 31 equals the length of "GeneratedJsonAdapter(Commodity)": 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Commodity").append(')') }

  /**
   * Every holder starts as null, so a null after the loop means the key never appeared. A key sent
   * twice is simply overwritten by its later value.
   */
  override fun fromJson(reader: JsonReader): Commodity {
    var appid: String? = null
    var category: Int? = null
    var cmType: Int? = null
    var count: Int? = null
    var createdAt: String? = null
    var desc: String? = null
    var id: Int? = null
    var oriAmount: String? = null
    var subject: String? = null
    var time: Int? = null
    var timeType: String? = null
    var totalAmount: String? = null
    var periodType: String? = null
    var executeTime: Int? = null
    var period: String? = null
    var singleAmount: String? = null
    var periodTotalAmount: String? = null
    var totalPayments: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index for a known key. For an unknown key it returns -1
      // without consuming the name, which is why the -1 branch must skip the name itself.
      when (reader.selectName(options)) {
        // For required fields, a literal JSON null throws at once, naming both the Kotlin property
        // and the JSON key, for example "cmType" and "cm_type".
        0 -> appid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appid", "appid",
            reader)
        1 -> category = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        2 -> cmType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cmType", "cm_type",
            reader)
        3 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        4 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        5 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc",
            reader)
        6 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        7 -> oriAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oriAmount"
            , "ori_amount", reader)
        8 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
            "subject", reader)
        9 -> time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
        10 -> timeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeType",
            "time_type", reader)
        11 -> totalAmount = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalAmount", "total_amount", reader)
        // Optional keys are assigned exactly as read, so a JSON null and a missing key both leave
        // null in the result.
        12 -> periodType = nullableStringAdapter.fromJson(reader)
        13 -> executeTime = nullableIntAdapter.fromJson(reader)
        14 -> period = nullableStringAdapter.fromJson(reader)
        15 -> singleAmount = nullableStringAdapter.fromJson(reader)
        16 -> periodTotalAmount = nullableStringAdapter.fromJson(reader)
        17 -> totalPayments = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unrecognised keys and their whole values, including nested objects or arrays, are
          // discarded, so extra fields from the server do not cause a failure.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required holder that is still null here means its key was absent. The checks run in
    // argument order, so when several keys are missing, the error names the first one, for example
    // appid before category.
    return Commodity(
        appid = appid ?: throw Util.missingProperty("appid", "appid", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        cmType = cmType ?: throw Util.missingProperty("cmType", "cm_type", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        oriAmount = oriAmount ?: throw Util.missingProperty("oriAmount", "ori_amount", reader),
        subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
        time = time ?: throw Util.missingProperty("time", "time", reader),
        timeType = timeType ?: throw Util.missingProperty("timeType", "time_type", reader),
        totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount",
        reader),
        periodType = periodType,
        executeTime = executeTime,
        period = period,
        singleAmount = singleAmount,
        periodTotalAmount = periodTotalAmount,
        totalPayments = totalPayments
    )
  }

  /**
   * A null value is rejected rather than written; callers that need nulls wrap this adapter with
   * nullSafe(). For null optional fields, whether the key appears in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Commodity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, required ones first.
    writer.beginObject()
    writer.name("appid")
    stringAdapter.toJson(writer, value_.appid)
    writer.name("category")
    intAdapter.toJson(writer, value_.category)
    writer.name("cm_type")
    intAdapter.toJson(writer, value_.cmType)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("ori_amount")
    stringAdapter.toJson(writer, value_.oriAmount)
    writer.name("subject")
    stringAdapter.toJson(writer, value_.subject)
    writer.name("time")
    intAdapter.toJson(writer, value_.time)
    writer.name("time_type")
    stringAdapter.toJson(writer, value_.timeType)
    writer.name("total_amount")
    stringAdapter.toJson(writer, value_.totalAmount)
    writer.name("period_type")
    nullableStringAdapter.toJson(writer, value_.periodType)
    writer.name("execute_time")
    nullableIntAdapter.toJson(writer, value_.executeTime)
    writer.name("period")
    nullableStringAdapter.toJson(writer, value_.period)
    writer.name("single_amount")
    nullableStringAdapter.toJson(writer, value_.singleAmount)
    writer.name("period_total_amount")
    nullableStringAdapter.toJson(writer, value_.periodTotalAmount)
    writer.name("total_payments")
    nullableStringAdapter.toJson(writer, value_.totalPayments)
    writer.endObject()
  }
}

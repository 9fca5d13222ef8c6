package com.selrenix.faceswap.ext

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The membership end_time ("yyyy-MM-dd HH:mm:ss") as a Date; null when it does not parse.
 */
fun String.date(): Date? = try {
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this)
} catch (e: ParseException) {
    null
}

@JvmName("dateOf")
fun date(time: String): Date? = time.date()

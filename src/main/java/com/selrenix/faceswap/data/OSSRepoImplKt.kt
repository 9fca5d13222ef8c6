@file:JvmName("OSSRepoImplKt")

package com.selrenix.faceswap.data

import java.net.HttpURLConnection
import java.net.URL

// Takes the name from the Content-Disposition header, else the last segment of the URL path.
fun String.getFileNameFromUrl(): String? =
    URL(this).run {
        // Null when the URL does not open an HTTP connection.
        (openConnection() as? HttpURLConnection)?.run {
            (getHeaderField("Content-Disposition")?.run {
                return@run if (indexOf("filename=") > -1) {
                    // Keeps everything after "filename=" without its quotes, so
                    // `attachment; filename="a.png"` yields `a.png`.
                    this.substring(this.indexOf("filename=") + "filename=".length).trim('"')
                } else ""
            } ?: "").run {
                return@run if (this.isEmpty()) {
                    path.run {
                        val index = lastIndexOf("/")
                        // A trailing or missing slash returns the whole path, e.g. "/img/".
                        if (index in 0..<length - 1) substring(index + 1)
                        else this
                    }
                } else this
            }.also { disconnect() }
        }
    }

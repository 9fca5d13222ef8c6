package com.selrenix.faceswap

/**
 * Loading, content or error: the states a value read from a flow passes through.
 */
sealed class Lce<out T> {
    object Loading : Lce<Nothing>()

    data class Content<out T>(val content: T?) : Lce<T>()

    data class Error(val exception: Throwable) : Lce<Nothing>()

    companion object {
        fun <T> loading(): Lce<T> = Loading

        fun <T> content(content: T?): Lce<T> = Content(content)

        fun <T> error(exception: Throwable): Lce<T> = Error(exception)
    }
}

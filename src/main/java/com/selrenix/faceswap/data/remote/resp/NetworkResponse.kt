/*
 * Wraps Retrofit calls so that a service function declared to return NetworkResponse<S, E> reports
 * every outcome as a value instead of an exception. NetworkResponseAdapterFactory recognises that
 * return type, lets Retrofit decode success bodies as S and looks up a converter for E.
 * NetworkResponseCall then forwards each enqueue to the real call and turns its response or
 * failure into one of the four outcomes, always delivered through onResponse. Only asynchronous
 * use works, because execute throws.
 */
package com.selrenix.faceswap.data.remote.resp

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Retrofit

/** The envelope every call answers with; the app reads only [data]. */
data class Response<T>(val code: Int, val msg: String?, val data: T)

/**
 * A call's outcome: a 2xx body that decodes, a non-2xx with its decoded error body, an I/O
 * failure, or anything else.
 */
sealed class NetworkResponse<out T : Any, out U : Any> {
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()

    data class ApiError<U : Any>(val body: U, val code: Int) : NetworkResponse<Nothing, U>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}

/** Lets Retrofit service functions return NetworkResponse<S, E>. */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapter factories for any type that is not a
        // parameterised Call<NetworkResponse<..>>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        // Resolved once per service method with the same annotations, so error bodies are decoded
        // by whichever converter handles E.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return object : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
            // The body converter decodes S, so the delegate call already yields S and only the
            // wrapping happens here.
            override fun responseType(): Type = successType

            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(call, errorConverter)
        }
    }
}

private class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<okhttp3.ResponseBody, E>,
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: retrofit2.Response<S>) {
                // Wrapped in a successful Retrofit response so that the caller reads the outcome
                // from the body and onFailure is never reached.
                callback.onResponse(this@NetworkResponseCall, retrofit2.Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                val result = if (throwable is IOException) NetworkResponse.NetworkError(throwable)
                else NetworkResponse.UnknownError(throwable)
                callback.onResponse(this@NetworkResponseCall, retrofit2.Response.success(result))
            }
        })
    }

    private fun toNetworkResponse(response: retrofit2.Response<S>): NetworkResponse<S, E> {
        val body = response.body()
        if (response.isSuccessful) {
            // A 2xx with no body, such as an empty 204, becomes UnknownError(null) rather than
            // Success.
            return if (body != null) NetworkResponse.Success(body) else NetworkResponse.UnknownError(null)
        }
        // A body of known length 0 is skipped, but a length of -1 (unknown) is still tried; a body
        // that fails to decode gives null and so ends as UnknownError(null).
        val error = response.errorBody()?.takeIf { it.contentLength() != 0L }
            ?.let { runCatching { errorConverter.convert(it) }.getOrNull() }
        return if (error != null) NetworkResponse.ApiError(error, response.code())
        else NetworkResponse.UnknownError(null)
    }

    /**
     * Clones the underlying call too, because a Retrofit call can run only once.
     */
    override fun clone(): Call<NetworkResponse<S, E>> = NetworkResponseCall(delegate.clone(), errorConverter)

    override fun execute(): retrofit2.Response<NetworkResponse<S, E>> =
        throw UnsupportedOperationException("NetworkResponseCall supports only enqueue")

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}

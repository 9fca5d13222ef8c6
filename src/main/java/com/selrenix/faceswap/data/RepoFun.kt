/*
 * Runs a network call on a given context and turns its NetworkResponse into a converted value or a
 * thrown exception.
 */
package com.selrenix.faceswap.data

import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * 发送网络请求
 *
 * @param T 请求响应类型
 * @param R 响应处理之后的数据类型
 * @param context 协程上下文
 * @param block 请求体
 * @param convert 响应处理逻辑
 */
suspend fun <T: Any, R> sendRequest(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> NetworkResponse<out T, Response<String>>,
    convert: (NetworkResponse.Success<T>) -> R,
): R {
    // Only the request switches to the given context; convert runs back on the caller's context.
    val response = withContext(context) { block() }
    // An ApiError with code 404 yields the message "404: " followed by its body.
    return when(response) {
        is NetworkResponse.Success -> convert(response)
        is NetworkResponse.ApiError -> throw Throwable("${response.code}: ${response.body}")
        is NetworkResponse.NetworkError -> throw response.error
        is NetworkResponse.UnknownError -> throw Throwable(response.error?.message)
    }
}

/*
 * Declares a Retrofit endpoint that posts a TimeMachineBody to time_machine/machine3 and suspends
 * until the reply arrives as a NetworkResponse; the companion's invoke builds the implementation
 * from a supplied Retrofit instance.
 */
package com.selrenix.faceswap.data.remote.service

import com.selrenix.faceswap.data.remote.body.TimeMachineBody
import com.selrenix.faceswap.data.remote.resp.NetworkResponse
import com.selrenix.faceswap.data.remote.resp.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

interface TimeMachineService {
    companion object Factory {
        operator fun invoke(retrofit: Retrofit): TimeMachineService =
            retrofit.create(TimeMachineService::class.java)
    }

    @POST("time_machine/machine3")
    suspend fun machine(
        @Body order: TimeMachineBody
    ): NetworkResponse<Response<String>, Response<String>>
}

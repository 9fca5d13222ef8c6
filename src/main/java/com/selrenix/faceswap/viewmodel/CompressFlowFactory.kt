/*
 * Builds a cold flow that turns the action's URL into a file path, compresses that file through
 * the view model's repository and emits the result.
 */
package com.selrenix.faceswap.viewmodel

import android.content.Context
import android.net.Uri

import com.selrenix.faceswap.ext.FileUtils

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import timber.log.Timber

internal class CompressFlowFactory(
    private val appContext: Context,
    private val model: TimeMachineViewModel2,
) {
    fun invoke(compress: TimeAction.Compress): Flow<File> {
        return flow {
            val filePath = FileUtils.getFilePathByUri(appContext, Uri.parse(compress.url))
            val file = File(filePath)
            emit(model.compressImageRepo.compress(file))
        }.catch { e ->
            Timber.e("加载错误 ${e.message}")
            // The catch operator handles the error after it sends the event, so the flow then
            // completes with no File emitted.
            model.eventsChannel.send(TimeEvent.ShowFailed(e))
        }
    }
}

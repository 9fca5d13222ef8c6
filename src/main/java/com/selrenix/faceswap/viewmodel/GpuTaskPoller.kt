package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.Work
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Polls the GPU task up to 20 times, one second apart, until it succeeds or fails.
internal fun TimeMachineViewModel2.pollGpuTask(taskId: String): Flow<String> = flow {
    repeat(20) {
        val next = gpuTaskRepo.query(taskId)
        if (next.status == "SUCCESS") {
            // The URL reaches collectors before the work record is saved.
            emit(next.url)
            workRepo.create(Work(next.url, 0, "时光相机"))
            return@flow
        }
        if (next.status == "FAIL") {
            eventsChannel.send(TimeEvent.ShowFailed(Throwable("任务执行错误")))
            return@flow
        }
        delay(1000)
    }
    // After 20 unfinished polls (about 20 s), this reports the same failure as FAIL, and nothing
    // is emitted.
    eventsChannel.send(TimeEvent.ShowFailed(Throwable("任务执行错误")))
}

/*
 * Turns screen actions into one-shot events for an old-photo colouring flow. dispatch pushes each
 * action into a shared flow, and three pipelines started in init each pick one action type: Check
 * answers at once, UpImage uploads through ossRepo, and Color submits a job, polls gpuTaskRepo and
 * records the result with workRepo. Every result and error goes into one channel that the screen
 * reads through eventFlow.
 */
package com.selrenix.faceswap.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hoc081098.flowext.flatMapFirst
import com.selrenix.faceswap.data.remote.resp.Work
import com.selrenix.faceswap.ext.launchIn
import com.selrenix.faceswap.repo.GpuTaskRepo
import com.selrenix.faceswap.repo.MembershipRepo
import com.selrenix.faceswap.repo.OSSRepo
import com.selrenix.faceswap.repo.OldColorRepo
import com.selrenix.faceswap.repo.WorkRepo
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class OldColorViewModel @Inject constructor(
    val repo: OldColorRepo,
    private val membershipRepo: MembershipRepo,
    val ossRepo: OSSRepo,
    val gpuTaskRepo: GpuTaskRepo,
    val workRepo: WorkRepo
) : ViewModel() {

    /**
     * Holds one action that collectors have not yet taken; when that slot is full, emit suspends,
     * which is why dispatch emits from a coroutine.
     */
    private val actionsFlow = MutableSharedFlow<OldColorAction>(extraBufferCapacity = 1)
    /**
     * Unlimited capacity means send never suspends a pipeline, and receiveAsFlow hands each event
     * to only one collector.
     */
    private val eventsChannel = Channel<OldColorEvent>(Channel.UNLIMITED)
    val eventFlow: Flow<OldColorEvent>
        get() = eventsChannel.receiveAsFlow()

    init {
        actionsFlow.filterIsInstance<OldColorAction.Check>().launchIn(viewModelScope) {
            //todo 检查次数
            eventsChannel.send(OldColorEvent.Check(true))
        }

        // flatMapFirst drops Color actions that arrive while an earlier submission is still in
        // flight.
        actionsFlow.filterIsInstance<OldColorAction.Color>().flatMapFirst {
            flow {
                emit(repo.color(it.srcImg + "?x-oss-process=image/resize,w_3000,h_3000,limit_0"))
            }.catch {
                eventsChannel.send(OldColorEvent.ShowFailed(it))
            }
        }.flatMapFirst { task->
            flow {
                // poll the task status once a second, at most 20 times
                repeat(20){
                    val gpuTask=gpuTaskRepo.query(task)
                    if (gpuTask.status== "SUCCESS"){
                        // If workRepo.create then throws, the catch below reports a failure even
                        // though the URL was already emitted.
                        emit(gpuTask.url)
                        //老照片修复添加工作列表
                        workRepo.create(Work(gpuTask.url, 0, "照片修复"))
                        return@flow
                    }else if (gpuTask.status== "FAIL"){
                        eventsChannel.send(OldColorEvent.ShowFailed(Throwable("任务执行错误")))
                        return@flow
                    }
                    delay(1000)
                }
                // Reached only when all 20 polls saw neither status, which takes at least 20
                // seconds of delays.
                eventsChannel.send(OldColorEvent.ShowFailed(Throwable("任务执行错误")))
            }.catch {
                eventsChannel.send(OldColorEvent.ShowFailed(it))
            }
        }.launchIn(viewModelScope) {
            eventsChannel.send(OldColorEvent.Color(it))
        }

        actionsFlow.filterIsInstance<OldColorAction.UpImage>().flatMapFirst {
            flow {
                emit(ossRepo.updateImage(it.uri))
            }.catch {
                eventsChannel.send(OldColorEvent.ShowFailed(it))
            }
        }.launchIn(viewModelScope) {
            eventsChannel.send(OldColorEvent.UpFile(it))
        }
    }

    fun dispatch(action: OldColorAction) {
        // Launching a coroutine lets callers dispatch without suspending, even when the action
        // buffer is full.
        viewModelScope.launch { actionsFlow.emit(action) }
    }
}

/*
 * Turns actions dispatched from the UI into one-shot events for the UI to consume. Every action
 * goes into one shared flow, and three collectors started in init each pick out one action type.
 * The Color path has two stages: it submits the image to the cartoon repo, then polls the GPU task
 * until it reaches a final status. On success it reports the result URL and records a Work.
 * Results and failures all go through one event channel.
 */
package com.selrenix.faceswap.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hoc081098.flowext.flatMapFirst
import com.selrenix.faceswap.data.remote.resp.Work
import com.selrenix.faceswap.ext.launchIn
import com.selrenix.faceswap.repo.CartoonRepo
import com.selrenix.faceswap.repo.GpuTaskRepo
import com.selrenix.faceswap.repo.MembershipRepo
import com.selrenix.faceswap.repo.OSSRepo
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

class CartoonViewModel @Inject constructor(
    private val repo: CartoonRepo,
    private val membershipRepo: MembershipRepo,
    private val gpuTaskRepo: GpuTaskRepo,
    private val ossRepo: OSSRepo,
    private val workRepo: WorkRepo
) :
    ViewModel() {

    private val actionsFlow = MutableSharedFlow<OldColorAction>(extraBufferCapacity = 1)
    /**
     * An unlimited channel means send never suspends, so events wait in the queue until the UI
     * collects them.
     */
    private val eventsChannel = Channel<OldColorEvent>(Channel.UNLIMITED)
    fun dispatch(action: OldColorAction) {
        viewModelScope.launch {
            actionsFlow.emit(action)
        }
    }

    /**
     * Because the flow comes from a channel, each event reaches only one collector and is used up
     * once received.
     */
    val eventFlow: Flow<OldColorEvent>
        get() = eventsChannel.receiveAsFlow()
    init {
        // A Check action always gets a Check(true) reply.
        actionsFlow.filterIsInstance<OldColorAction.Check>()
            .launchIn(viewModelScope) {
              eventsChannel.send(OldColorEvent.Check(true))
            }

        // 漫画脸
        actionsFlow.filterIsInstance<OldColorAction.Color>()
            .flatMapFirst { flow {
                // The repo's result is the task id that the polling stage queries.
                emit(repo.cartoon("${it.srcImg}?x-oss-process=image/resize,w_3000,h_3000,limit_0"))
            }.catch {
                eventsChannel.send(OldColorEvent.ShowFailed(it))
            } }.flatMapFirst {
                flow {
                    // Poll the GPU task up to 20 times, one second apart
                    for (i in 1..20) {
                        // In the worst case there are 20 queries with a one-second delay after
                        // each, about 20 seconds, before the failure event below.
                        val rep = gpuTaskRepo.query(it)
                        if (rep.status == "SUCCESS") {
                            emit(rep.url)
                            // If this call throws, the catch below still sends ShowFailed, even
                            // though the URL was already emitted.
                            workRepo.create(Work(rep.url, 0, "漫画脸"))
                            return@flow
                        } else if (rep.status == "FAIL") {
                            eventsChannel.send(OldColorEvent.ShowFailed(Throwable("任务执行错误")))
                            return@flow
                        }
                        delay(1000)
                    }
                    // This line runs only when none of the 20 polls returned SUCCESS or FAIL.
                    eventsChannel.send(OldColorEvent.ShowFailed(Throwable("任务执行错误")))
                }.catch { eventsChannel.send(OldColorEvent.ShowFailed(it)) }
            }
            .launchIn(viewModelScope) {
                eventsChannel.send(OldColorEvent.Color(it))
            }


        // 上传图片
        actionsFlow.filterIsInstance<OldColorAction.UpImage>().
        flatMapFirst { flow {
            // Any upload exception is sent as ShowFailed, and a successful result is forwarded as
            // UpFile.
            emit(ossRepo.updateImage(it.uri))
        }.catch { eventsChannel.send(OldColorEvent.ShowFailed(it)) } }
            .launchIn(viewModelScope) {
                    eventsChannel.send(OldColorEvent.UpFile(it))
            }
    }
}

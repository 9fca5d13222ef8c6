/*
 * Turns UI actions into one-shot events for the screen. dispatch pushes each action into a shared
 * flow, and three pipelines set up in init each pick out one action type. Each pipeline uses
 * flatMapFirst, so new actions of that type are dropped while one is still running. Results and
 * failures go to an unbounded channel that the screen reads through eventFlow. A style request
 * returns a GPU task id, and that task is then polled until it finishes.
 */
package com.selrenix.faceswap.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hoc081098.flowext.flatMapFirst
import com.selrenix.faceswap.data.remote.resp.Work
import com.selrenix.faceswap.ext.launchIn
import com.selrenix.faceswap.repo.GpuTaskRepo
import com.selrenix.faceswap.repo.LapStyleRepo
import com.selrenix.faceswap.repo.MembershipRepo
import com.selrenix.faceswap.repo.OSSRepo
import com.selrenix.faceswap.repo.WorkRepo

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LapStyleViewModel @Inject constructor(
    private val repo: LapStyleRepo,
    private val membershipRepo: MembershipRepo,
    private val ossRepo: OSSRepo,
    private val gpuTaskRepo: GpuTaskRepo,
    private val workRepo: WorkRepo,
) : ViewModel() {

    /**
     * There is no replay, so an action emitted while no pipeline is collecting is lost. The
     * one-slot buffer lets emit return without waiting for a slow collector.
     */
    private val actionsFlow = MutableSharedFlow<LapStyleAction>(extraBufferCapacity = 1)
    /**
     * Because the channel is unlimited, send never suspends. With receiveAsFlow, each event is
     * delivered to only one collector.
     */
    private val eventsChannel = Channel<LapStyleEvent>(Channel.UNLIMITED)

    fun dispatch(action: LapStyleAction) {
        // emit can suspend, so it runs in a coroutine and dispatch can be called from
        // non-suspending UI code.
        viewModelScope.launch { actionsFlow.emit(action) }
    }

    val eventFlow: Flow<LapStyleEvent>
        get() = eventsChannel.receiveAsFlow()

    init {

        //检查
        actionsFlow.filterIsInstance<LapStyleAction.Check>().launchIn(viewModelScope) {
            eventsChannel.send(LapStyleEvent.Check(true))
        }

        //艺术风格
        actionsFlow.filterIsInstance<LapStyleAction.Style>().flatMapFirst {

            flow {
                // Failures are caught inside this inner flow, so only this request ends and the
                // outer pipeline keeps handling later actions.
                emit(repo.style(it.lapStyleId, it.srcImg + "?x-oss-process=image/resize,w_1200,h_1200,limit_0"))

            }.catch { eventsChannel.send(LapStyleEvent.ShowFailed(it)) }

        }.flatMapFirst {

            // Poll the GPU task once per second, giving up after 20 queries
            flow {
                var queries = 1
                // it is the task id returned by repo.style.
                var task = gpuTaskRepo.query(it)
                while (true) {
                    when (task.status) {
                        "SUCCESS" -> {
                            // The Style event is sent before the work record is saved, so if
                            // create throws, ShowFailed arrives after Style.
                            emit(task.url)
                            val work = Work(task.url, 0, "名画滤镜")
                            workRepo.create(work)
                            break
                        }
                        "FAIL" -> {
                            eventsChannel.send(LapStyleEvent.ShowFailed(Throwable("任务执行错误")))
                            break
                        }
                        else -> {
                            delay(1000L)
                            queries += 1
                            // Counts the queries, so about 20 seconds of waiting pass before giving
                            // up.
                            if (queries >= 21) {
                                eventsChannel.send(LapStyleEvent.ShowFailed(Throwable("任务执行错误")))
                                break
                            }
                        }
                    }
                    task = gpuTaskRepo.query(it)
                }
            }.catch { eventsChannel.send(LapStyleEvent.ShowFailed(it)) }
        }.launchIn(viewModelScope) {
            eventsChannel.send(LapStyleEvent.Style(it))
        }

        //上传文件
        actionsFlow.filterIsInstance<LapStyleAction.UpImage>()
            .flatMapFirst {
                flow {
                    // The value that updateImage returns is sent as UpFile.
                    emit(ossRepo.updateImage(it.uri))
                }.catch { eventsChannel.send(LapStyleEvent.ShowFailed(it)) }
            }.launchIn(viewModelScope) {
                eventsChannel.send(LapStyleEvent.UpFile(it))
            }

    }

}

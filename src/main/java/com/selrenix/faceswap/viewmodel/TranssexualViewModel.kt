/*
 * Turns UI actions into one-shot events for a screen that transforms a face image. dispatch pushes
 * actions into a shared flow, and three pipelines started in init each filter one action type,
 * call repositories, and send results or failures to an unlimited channel that the UI reads
 * through eventFlow. Each pipeline uses flatMapFirst, so an action of the same type that arrives
 * while earlier work is still running is dropped. The Trans pipeline submits the image, polls the
 * GPU task, and records a finished result as a work.
 */
package com.selrenix.faceswap.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hoc081098.flowext.flatMapFirst
import com.selrenix.faceswap.data.remote.resp.Work
import com.selrenix.faceswap.ext.date
import com.selrenix.faceswap.ext.launchIn
import com.selrenix.faceswap.repo.GpuTaskRepo
import com.selrenix.faceswap.repo.MembershipRepo
import com.selrenix.faceswap.repo.OSSRepo
import com.selrenix.faceswap.repo.TranssexualRepo
import com.selrenix.faceswap.repo.WorkRepo
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow

class TranssexualViewModel @Inject constructor(
    private val repo: TranssexualRepo,
    private val membershipRepo: MembershipRepo,
    private val ossRepo: OSSRepo,
    private val gpuTaskRepo: GpuTaskRepo,
    private val workRepo: WorkRepo,
) : ViewModel() {

    /**
     * There is no replay, so an action emitted before the init pipelines subscribe is lost. The
     * one-slot buffer lets emit return at once while a collector is still busy.
     */
    private val actionsFlow = MutableSharedFlow<TranssexualAction>(
        replay = 0,
        extraBufferCapacity = 1,
    )

    private val eventsChannel = Channel<TranssexualEvent>(capacity = Channel.UNLIMITED)

    /**
     * Emitting in its own coroutine keeps callers from suspending, even when the buffer is full.
     */
    fun dispatch(action: TranssexualAction) {
        viewModelScope.launch {
            actionsFlow.emit(action)
        }
    }

    /**
     * receiveAsFlow hands each event to only one collector, so two collectors would split the
     * events between them rather than each seeing all of them.
     */
    val eventFlow: Flow<TranssexualEvent>
        get() = eventsChannel.receiveAsFlow()

    init {
        actionsFlow.filterIsInstance<TranssexualAction.Check>()
            .flatMapFirst {
                flow {
                    emit(membershipRepo.getMembership())
                }.catch {
                    // A failed membership request reports false and emits nothing downstream, so
                    // the date check below is skipped.
                    eventsChannel.send(TranssexualEvent.Check(false))
                }
            }.launchIn(viewModelScope) { membershipResp ->
                val date = membershipResp.endTime.date()
                // An end time that date() turns into null, or one that is not after the current
                // moment, reports false.
                if (date != null && date.after(Date())) {
                    eventsChannel.send(TranssexualEvent.Check(true))
                } else {
                    eventsChannel.send(TranssexualEvent.Check(false))
                }
            }

        actionsFlow.filterIsInstance<TranssexualAction.Trans>()
            .flatMapFirst {
                flow {
                    // OSS scales the source image down before it is sent
                    emit(
                        repo.trans(
                            it.transsexualId,
                            it.srcImg + "?x-oss-process=image/resize,w_2000,h_2000,limit_0"
                        )
                    )
                }.catch {
                    // On failure the inner flow completes without emitting a task id, so no
                    // polling starts.
                    eventsChannel.send(TranssexualEvent.ShowFailed(it))
                }
            }
            .flatMapFirst { taskId ->
                flow {
                    // Poll the GPU task once a second until it ends or the attempts run out
                    var queries = 1
                    // Counts the queries made, so the loop gives up after 20 queries, about
                    // 20 seconds of one-second delays.
                    var gpuTaskResp = gpuTaskRepo.query(taskId)
                    // A task id from a newer Trans action that arrives while this loop is still
                    // running is dropped by flatMapFirst.
                    while (true) {
                        if (gpuTaskResp.status == "SUCCESS") {
                            // The URL is emitted before the work is recorded, so if create throws,
                            // the UI receives both the Trans event and a ShowFailed.
                            emit(gpuTaskResp.url)
                            workRepo.create(
                                Work(
                                    cover = gpuTaskResp.url,
                                    id = 0,
                                    workType = "异性的你"
                                )
                            )
                            break
                        } else if (gpuTaskResp.status == "FAIL") {
                            eventsChannel.send(TranssexualEvent.ShowFailed(Throwable("任务执行错误")))
                            break
                        }
                        delay(1000)
                        // For example, once queries is 20 after the twentieth query, the increment
                        // makes it 21 and the loop ends without making a twenty-first query.
                        queries++
                        if (queries >= 21) {
                            eventsChannel.send(TranssexualEvent.ShowFailed(Throwable("任务执行错误")))
                            break
                        }
                        gpuTaskResp = gpuTaskRepo.query(taskId)
                    }
                }.catch {
                    eventsChannel.send(TranssexualEvent.ShowFailed(it))
                }
            }
            .launchIn(viewModelScope) {
                eventsChannel.send(TranssexualEvent.Trans(it))
            }

        actionsFlow.filterIsInstance<TranssexualAction.UpImage>()
            .flatMapFirst {
                flow {
                    // Whatever updateImage returns is forwarded unchanged as the UpFile payload.
                    emit(ossRepo.updateImage(it.uri))
                }.catch {
                    eventsChannel.send(TranssexualEvent.ShowFailed(it))
                }
            }.launchIn(viewModelScope) {
                eventsChannel.send(TranssexualEvent.UpFile(it))
            }

    }
}

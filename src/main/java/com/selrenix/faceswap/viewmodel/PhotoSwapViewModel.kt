/*
 * Turns UI actions into one-shot events for a face-swap photo screen. dispatch pushes each
 * FaceAction into a shared flow, and init subscribes one pipeline per action type. Each pipeline
 * runs repository calls and sends its results or failures into an unbounded channel, which the UI
 * reads through eventFlow. Every pipeline uses flatMapFirst, so an action of a given type is
 * dropped while an earlier one of that type is still running.
 */
package com.selrenix.faceswap.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hoc081098.flowext.flatMapFirst
import com.selrenix.faceswap.FaceswapApplication
import com.selrenix.faceswap.data.remote.resp.Work
import com.selrenix.faceswap.ext.AppPreferences
import com.selrenix.faceswap.ext.launchIn
import com.selrenix.faceswap.repo.FaceRepo
import com.selrenix.faceswap.repo.GpuTaskRepo
import com.selrenix.faceswap.repo.WorkRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class PhotoSwapViewModel @Inject constructor(
    private val repo: FaceRepo, private val gpuTaskRepo: GpuTaskRepo, private val workRepo: WorkRepo,
) : ViewModel() {

    private val actionsFlow = MutableSharedFlow<FaceAction>(extraBufferCapacity = 1)

    fun dispatch(action: FaceAction) {
        viewModelScope.launch {
            actionsFlow.emit(action)
        }
    }

    /**
     * Unlimited capacity means send never suspends, so events queue until collected. Because
     * receiveAsFlow is used, each event reaches only one collector.
     */
    private val eventsChannel = Channel<FaceEvent>(Channel.UNLIMITED)

    val eventFlow: Flow<FaceEvent>
        get() = eventsChannel.receiveAsFlow()

    init {
        //首次使用
        actionsFlow.filterIsInstance<FaceAction.FirstUse>().flatMapFirst {
            flow {
                // The flag is cleared right after it is read, so later FirstUse actions emit false
                // and send no event.
                val preferences = AppPreferences(FaceswapApplication.instance)
                val firstUse = preferences.isFirstUse
                preferences.isFirstUse = false
                emit(firstUse)
            }
        }.launchIn(viewModelScope) { if (it) eventsChannel.send(FaceEvent.FirstUse) }

        //换脸
        actionsFlow.filterIsInstance<FaceAction.Swap>().flatMapFirst {
            flow<String> {
                // A resize parameter is appended to the source image URL, and the returned string
                // is what gpuTaskRepo.query polls below.
                emit(
                    repo.swapPhotoFace(
                        it.faceId, it.srcImg + "?x-oss-process=image/resize,w_2000,h_2000,limit_0"
                    )
                )

            }.catch { eventsChannel.send(FaceEvent.ShowFailed(Throwable("请检查您的图片是否包含人脸"))) }
        }.flatMapFirst {
            flow {
                var poll = 1
                var isOk = false
                // Polls at most 20 times, one second apart, so roughly 20 seconds at most. A FAIL
                // status and running out of polls both leave isOk false and send the same generic
                // failure.
                while (poll <= 20) {
                    val query = gpuTaskRepo.query(it)
                    if (query.status == "SUCCESS") {
                        isOk = true
                        // The URL is emitted before the work record is saved, so if create throws,
                        // the catch sends ShowFailed even though Swap was already sent.
                        emit(query.url)
                        workRepo.create(
                            Work(
                                cover = query.url,
                                id = 0,
                                workType = "图片换脸"
                            )
                        )
                        break
                    } else if (query.status == "FAIL") break
                    delay(1000)
                    poll++
                }
                if (!isOk) {
                    eventsChannel.send(FaceEvent.ShowFailed(Throwable("任务执行错误")))
                }
            }.catch { eventsChannel.send(FaceEvent.ShowFailed(it)) }
        }.launchIn(viewModelScope) {
            eventsChannel.send(FaceEvent.Swap(it))
        }

        //挑前照片
        actionsFlow.filterIsInstance<FaceAction.UpImage>()
            .flatMapFirst {
                flow {
                    emit(repo.updateImage(it.uri))
                }.catch { eventsChannel.send(FaceEvent.ShowFailed(it)) }
            }.launchIn(viewModelScope) { eventsChannel.send(FaceEvent.UpFile(it)) }

        //添加照片
        actionsFlow.filterIsInstance<FaceAction.AddImage>()
            .flatMapFirst {
                flow {
                    repo.addImage(it.uri)
                    // Unit is emitted only after addImage returns, so AddImage signals completion.
                    emit(Unit)
                }.catch { eventsChannel.send(FaceEvent.ShowFailed(it)) }
            }.launchIn(viewModelScope) { eventsChannel.send(FaceEvent.AddImage) }

        //最近照片
        actionsFlow.filterIsInstance<FaceAction.LoadRecentPicture>().flatMapFirst {
            flow {
                val list = repo.recentPicture()
                // An empty list is thrown so the catch only logs it: no LoadRecentPicture event is
                // sent, and errors here are never shown to the user.
                if (list.isEmpty()) {
                    throw Throwable()
                }
                emit(list)
            }.catch {
                Timber.d(it)
            }
        }.launchIn(viewModelScope) { eventsChannel.send(FaceEvent.LoadRecentPicture(it)) }
    }

}

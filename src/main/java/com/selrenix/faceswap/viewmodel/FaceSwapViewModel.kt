/*
 * Turns UI actions into face-swap, upload and history work in the background and reports each
 * outcome as a one-shot event. Callers push actions through dispatch into a shared flow. Init
 * starts one pipeline per action type, and each collects in viewModelScope. Results and failures
 * go into an unbounded channel, which the UI reads through eventFlow.
 */
package com.selrenix.faceswap.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hoc081098.flowext.flatMapFirst
import com.selrenix.faceswap.FaceswapApplication
import com.selrenix.faceswap.data.remote.resp.VideoResult
import com.selrenix.faceswap.ext.AppPreferences
import com.selrenix.faceswap.ext.launchIn
import com.selrenix.faceswap.repo.FaceRepo
import com.selrenix.faceswap.repo.GpuTaskRepo
import com.selrenix.faceswap.repo.WorkRepo
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class FaceSwapViewModel @Inject constructor(
	val repo: FaceRepo,
	private val gpuTaskRepo: GpuTaskRepo,
	private val workRepo: WorkRepo,
) :
	ViewModel() {

	/**
	 * There is no replay, so only actions emitted after init's collectors subscribe are seen. The
	 * one-slot buffer lets emit return without waiting for a slow collector.
	 */
	private val actionsFlow = MutableSharedFlow<FaceAction>(extraBufferCapacity = 1)

	/**
	 * With unlimited capacity, send never suspends. Because this is a channel, each event reaches
	 * only one collector of eventFlow.
	 */
	val eventsChannel = Channel<FaceEvent>(Channel.UNLIMITED)

	val eventFlow: Flow<FaceEvent> get() = eventsChannel.receiveAsFlow()

	init {


		actionsFlow
			.filterIsInstance<FaceAction.FirstUse>()
			.flatMapFirst {
				flow {
					val preferences = AppPreferences(FaceswapApplication.instance)
					val firstUse = preferences.isFirstUse
					// The flag is cleared right after it is read, so the FirstUse event fires only
					// on the first call ever.
					preferences.isFirstUse = false
					emit(firstUse)
				}
			}.launchIn(viewModelScope) { if (it) eventsChannel.send(FaceEvent.FirstUse) }

		actionsFlow
			.filterIsInstance<FaceAction.Swap>()
			.flatMapFirst { swap ->
				flow {
					// Appends a fixed query suffix to the image URL before it is passed to
					// swapFace.
					val srcImg =
						swap.srcImg + "?x-oss-process=image/resize,w_500,h_500,limit_0"
					emit(repo.swapFace(swap.faceId, srcImg))
				}
					.catch { eventsChannel.send(FaceEvent.ShowFailed(it)) }
			}.flatMapFirst { taskId ->
				flow {
					// Polls the task status up to 40 times, one second apart
					for (i in 1..40) {
						val status = repo.queryTask(taskId)
						if (status.status == "PROCESS_SUCCESS") {
							// A new Moshi instance is built on each success to parse the result
							// JSON into VideoResult.
							val result = Moshi.Builder().build().adapter(VideoResult::class.java)
								.fromJson(status.result)
							emit(result?.videoUrl)
							return@flow
						} else if (status.status == "PROCESS_FAILED") {
							eventsChannel.send(FaceEvent.ShowFailed(Throwable("任务执行错误")))
							return@flow
						} else {
							delay(1000)
						}
					}
					// Reached only when all 40 polls, about 40 seconds, end without a final
					// status. Nothing is emitted, so no Swap event follows.
					eventsChannel.send(FaceEvent.ShowFailed(Throwable("任务执行错误")))
				}
					.catch {
						// Any exception from polling or parsing is replaced by this fixed message,
						// and the original error is dropped.
						eventsChannel.send(FaceEvent.ShowFailed(Throwable("请检查您上传的图片是否包含人脸")))
					}
			}.launchIn(viewModelScope) {
				eventsChannel.send(FaceEvent.Swap(it!!))
			}

		actionsFlow
			.filterIsInstance<FaceAction.UpImage>()
			.flatMapFirst { image ->
				flow {
					emit(repo.updateImage(image.uri))
				}.catch {
					eventsChannel.send(FaceEvent.ShowFailed(it))
				}
			}.launchIn(viewModelScope) {
				eventsChannel.send(FaceEvent.UpFile(it))
			}

		actionsFlow
			.filterIsInstance<FaceAction.AddImage>()
			.flatMapFirst { image ->
				flow {
					repo.addImage(image.uri)
					emit(Unit)
				}.catch {
					eventsChannel.send(FaceEvent.ShowFailed(it))
				}
			}.launchIn(viewModelScope) {
				eventsChannel.send(FaceEvent.AddImage)
			}

		actionsFlow
			.filterIsInstance<FaceAction.LoadRecentPicture>()
			.flatMapFirst {
				flow {
					val recentPicture = repo.recentPicture()
					// An empty list is thrown and then only logged, so no LoadRecentPicture event
					// is sent.
					if (recentPicture.isEmpty()) throw Throwable()
					emit(recentPicture)
				}.catch {
					Timber.d(it)
				}
			}.launchIn(viewModelScope) {
				eventsChannel.send(FaceEvent.LoadRecentPicture(it))
			}
	}


	fun dispatch(action: FaceAction) {
		viewModelScope.launch {
			// Launched in a coroutine because emit may suspend once the buffer is full.
			actionsFlow.emit(action)
		}
	}
}

/*
 * Turns UI actions into one-way events for a face-aging screen. Each call to dispatch puts an
 * action on a shared flow. Five pipelines started in init each take one action type, and
 * flatMapFirst drops new actions of that type while one is still running. Each pipeline sends its
 * results or failures as TimeEvent values into an unbounded channel, which the UI reads through
 * eventFlow. The Time pipeline chains an upload, then task creation, then polling the GPU task,
 * with each stage feeding its output to the next.
 */
package com.selrenix.faceswap.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hoc081098.flowext.flatMapFirst
import com.selrenix.faceswap.data.remote.resp.TimeMachine
import com.selrenix.faceswap.ext.date
import com.selrenix.faceswap.ext.launchIn
import com.selrenix.faceswap.ext.Save.saveImgFileToAlbum
import com.selrenix.faceswap.repo.CompressImageRepo
import com.selrenix.faceswap.repo.DownloadRepo
import com.selrenix.faceswap.repo.DownloadState
import com.selrenix.faceswap.repo.GpuTaskRepo
import com.selrenix.faceswap.repo.ListRepo
import com.selrenix.faceswap.repo.MembershipRepo
import com.selrenix.faceswap.repo.OSSRepo
import com.selrenix.faceswap.repo.TimeMachineRepo
import com.selrenix.faceswap.repo.WorkRepo
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The repositories and the event channel are internal, which keeps them reachable within the
 * module from helper classes constructed with this view model, such as ListCollector and
 * MachineCollector.
 */
class TimeMachineViewModel2 @Inject constructor(
    internal val repo: TimeMachineRepo,
    internal val membershipRepo: MembershipRepo,
    private val downloadRepo: DownloadRepo,
    internal val gpuTaskRepo: GpuTaskRepo,
    internal val listRepo: ListRepo<TimeMachine>,
    internal val ossRepo: OSSRepo,
    internal val compressImageRepo: CompressImageRepo,
    internal val workRepo: WorkRepo,
    @ApplicationContext
    applicationContext: Context,
) : ViewModel() {
    /**
     * There is no replay, so an action emitted while no pipeline is subscribed is lost. The single
     * extra buffer slot lets emit return without waiting for the collectors.
     */
    private val actionsFlow = MutableSharedFlow<TimeAction>(extraBufferCapacity = 1)
    /**
     * Because the channel is unlimited, send never suspends, and events queue until eventFlow is
     * collected.
     */
    internal val eventsChannel = Channel<TimeEvent>(Channel.UNLIMITED)

    var selectId = 1
    var isVip: Boolean = false

    init {
        // If fetching the membership fails, Check(false) is sent from catch and that inner flow
        // ends, so the date check below does not run for that action.
        actionsFlow
            .filterIsInstance<TimeAction.Check>()
            .flatMapFirst { _ ->
                flow { emit(membershipRepo.getMembership()) }
                    .catch { eventsChannel.send(TimeEvent.Check(false)) }
            }
            .launchIn(viewModelScope) { membershipResp ->
                val date = date(membershipResp.endTime)
                // A null result from date() counts as not a member, as does an end time that is
                // not after now. For example, an end time of yesterday sends Check(false).
                if (date != null && date.after(Date())) {
                    eventsChannel.send(TimeEvent.Check(true))
                } else {
                    eventsChannel.send(TimeEvent.Check(false))
                }
            }

        // Errors go to ListErrorHandler, which is given the inner FlowCollector as well as the
        // exception.
        actionsFlow
            .filterIsInstance<TimeAction.LoadTime>()
            .flatMapFirst { _ ->
                flow { ListCollector(this@TimeMachineViewModel2).invoke(this) }
                    .catch { ListErrorHandler().invoke(this, it) }
            }
            .launchIn(viewModelScope) { data ->
                eventsChannel.send(TimeEvent.Times(data.arr))
            }

        actionsFlow
            .filterIsInstance<TimeAction.Compress>()
            .flatMapFirst { action -> CompressFlowFactory(applicationContext, this@TimeMachineViewModel2).invoke(action) }
            .launchIn(viewModelScope) { file ->
                val uri = Uri.fromFile(file)
                eventsChannel.send(TimeEvent.Compress(uri))
            }

        // Upload, then task creation, then waiting for the result. A failed upload, creation or
        // poll ends that run with ShowFailed. New Time actions are ignored until the current run
        // finishes.
        actionsFlow
            .filterIsInstance<TimeAction.Time>()
            .flatMapFirst { action ->
                flow { ImageUpdateCollector(this@TimeMachineViewModel2, action).invoke(this) }
                    .catch { ImageUpdateErrorHandler().invoke(this, it); eventsChannel.send(TimeEvent.ShowFailed(it)) }
            }
            .flatMapFirst { objectName ->
                flow { MachineCollector(this@TimeMachineViewModel2, objectName).invoke(this) }
                    .catch { eventsChannel.send(TimeEvent.ShowFailed(it)) }
            }
            .flatMapFirst { taskId -> pollGpuTask(taskId).catch { eventsChannel.send(TimeEvent.ShowFailed(it)) } }
            .launchIn(viewModelScope) { url -> eventsChannel.send(TimeEvent.Time(url)) }

        // The download target lives in the app's external Downloads directory and is named after
        // the URL's last path segment.
        actionsFlow
            .filterIsInstance<TimeAction.DownImg>()
            .flatMapFirst { action ->
                val file = File(applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), getFileNameByUrl(action.url))
                downloadRepo.download(action.url, file)
            }
            .launchIn(viewModelScope) { downloadState ->
                when (downloadState) {
                    is DownloadState.InProgress -> {
                        eventsChannel.send(TimeEvent.DownloadProcess(downloadState.progress))
                    }

                    is DownloadState.Success -> {
                        // The file is copied to the album before DownloadComplete is sent, so the
                        // UI hears of completion only after the save call returns.
                        saveImgFileToAlbum(applicationContext, downloadState.file.absolutePath)
                        eventsChannel.send(TimeEvent.DownloadComplete)
                    }

                    is DownloadState.Error -> {
                        eventsChannel.send(TimeEvent.DownloadErr(downloadState.throwable))
                    }
                }
            }
    }

    fun dispatch(action: TimeAction) {
        // Each call launches its own coroutine, so the caller never suspends.
        viewModelScope.launch { actionsFlow.emit(action) }
    }

    /**
     * Each access builds a new receiveAsFlow over the same channel, so several collectors split
     * the events and each event reaches only one of them.
     */
    val eventFlow: Flow<TimeEvent> get() = eventsChannel.receiveAsFlow()

    // Last path segment of the URL, without any query string
    private fun getFileNameByUrl(url: String): String {
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        return fileName.substring(0, if (fileName.indexOf("?") == -1) fileName.length else fileName.indexOf("?"))
    }
}

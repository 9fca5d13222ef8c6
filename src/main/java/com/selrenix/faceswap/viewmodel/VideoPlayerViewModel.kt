/*
 * Turns actions from a video player screen into one-shot events: a membership check, and a
 * download that is then saved to the album. dispatch pushes actions into a shared flow, and two
 * pipelines started in init each pick out one action type. Each pipeline uses flatMapFirst, so a
 * new action of that type is dropped while the previous one is still running. Results go into an
 * unlimited channel that the UI reads through eventFlow.
 */
package com.selrenix.faceswap.viewmodel

import android.content.Context
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hoc081098.flowext.flatMapFirst
import com.selrenix.faceswap.ext.Save
import com.selrenix.faceswap.ext.date
import com.selrenix.faceswap.ext.launchIn
import com.selrenix.faceswap.repo.DownloadRepo
import com.selrenix.faceswap.repo.DownloadState
import com.selrenix.faceswap.repo.MembershipRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class VideoPlayerViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val repo: DownloadRepo,
    private val membershipRepo: MembershipRepo,
) : ViewModel() {
    /**
     * The spare buffer slot lets emit return without waiting for the collectors to catch up.
     */
    private val actionsFlow = MutableSharedFlow<VideoPlayerAction>(extraBufferCapacity = 1)

    /**
     * UNLIMITED means send never suspends, so events queue here until the UI collects them.
     */
    private val eventsChannel = Channel<VideoPlayerEvent>(capacity = Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each event to only one collector, not to all of them.
     */
    val eventFlow: Flow<VideoPlayerEvent>
        get() = eventsChannel.receiveAsFlow()

    init {
        actionsFlow
            .filterIsInstance<VideoPlayerAction.Check>()
            .flatMapFirst {
                // Wrapping the suspend call in a flow lets catch handle its failure.
                flow { emit(membershipRepo.getMembership()) }
                    .catch {
                    // On failure the inner flow completes with no value, so the collector below
                    // never runs for this check.
                    eventsChannel.send(VideoPlayerEvent.Check(false))
                }
            }
            .launchIn(viewModelScope) { resp ->
                val expireDate = resp.endTime.date()
                // A null date, meaning an end time that could not be read, counts as not a member.
                expireDate?.run {
                    // A membership is valid only while its end time is after the current moment.
                    if (expireDate.after(Date())) {
                        eventsChannel.send(VideoPlayerEvent.Check(true))
                    } else {
                        eventsChannel.send(VideoPlayerEvent.Check(false))
                    }
                } ?: run {
                    eventsChannel.send(VideoPlayerEvent.Check(false))
                }
            }

        actionsFlow
            .filterIsInstance<VideoPlayerAction.DownImg>()
            .flatMapFirst { action ->
                val file = File(
                    applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    action.url.getFileNameByUrl()
                )
                // The file goes in the app's external downloads directory, named from the URL.
                repo.download(action.url, file)
            }.launchIn(viewModelScope) { state ->
                when (state) {
                    is DownloadState.Error -> eventsChannel.send(VideoPlayerEvent.DownloadErr(state.throwable))
                    is DownloadState.InProgress -> eventsChannel.send(VideoPlayerEvent.DownloadProcess(state.progress))
                    is DownloadState.Success -> {
                        // Copy the file into the album before reporting completion.
                        Save.saveVideoToAlbum(applicationContext, state.file.absolutePath)
                        eventsChannel.send(VideoPlayerEvent.DownloadComplete)
                    }
                }
            }
    }

    fun dispatch(action: VideoPlayerAction) {
        // Emit inside a coroutine, so callers don't have to be suspending.
        viewModelScope.launch {
            actionsFlow.emit(action)
        }
    }

    // Last path segment of the URL, without any query string.
    private fun String.getFileNameByUrl(): String {
        return this.substring(this.lastIndexOf("/") + 1)
            .substring(
                0,
                if (this.substring(this.lastIndexOf("/") + 1).indexOf("?") == -1)
                    this.substring(this.lastIndexOf("/") + 1).length else this.substring(
                    this.lastIndexOf("/") + 1
                ).indexOf("?")
            )
    }
}

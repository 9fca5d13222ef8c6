/*
 * Turns preview-screen actions into one-shot UI events for a membership check and an image
 * download. dispatch pushes actions into a shared flow, and the init block runs one pipeline per
 * action type. flatMapFirst drops further actions of a type while that type's previous request is
 * still running. Each result goes into an unbounded channel, which the screen reads through
 * eventFlow.
 */
package com.selrenix.faceswap.viewmodel

import android.content.Context
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hoc081098.flowext.flatMapFirst
import com.selrenix.faceswap.data.remote.resp.MembershipResp
import com.selrenix.faceswap.ext.date
import com.selrenix.faceswap.ext.launchIn
import com.selrenix.faceswap.ext.Save
import com.selrenix.faceswap.repo.DownloadRepo
import com.selrenix.faceswap.repo.DownloadState
import com.selrenix.faceswap.repo.MembershipRepo
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ImagePreviewViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val repo: DownloadRepo,
    private val membershipRepo: MembershipRepo
) : ViewModel() {

    /**
     * Subscribers only exist once init has run, and the one-slot buffer lets an emit go through
     * without waiting for them to collect.
     */
    private val actionsFlow = MutableSharedFlow<ImagePreviewAction>(
        extraBufferCapacity = 1
    )

    /**
     * receiveAsFlow gives each event to exactly one collector, so events are not replayed to a
     * second observer.
     */
    val eventFlow get() = eventsChannel.receiveAsFlow()

    fun dispatch(action: ImagePreviewAction) {
        viewModelScope.launch {
            actionsFlow.emit(action)
        }
    }

    /**
     * This must be declared above init, because property initializers and init blocks run in the
     * order they appear.
     */
    private val eventsChannel = Channel<ImagePreviewEvent>(Channel.UNLIMITED)

    init {
        actionsFlow.filterIsInstance<ImagePreviewAction.Check>()
            .flatMapFirst {
                flow {
                    val resp: MembershipResp = membershipRepo.getMembership()
                    emit(resp)
                }.catch {
                    // A failed request sends no response downstream, so this false result is the
                    // only event for it.
                    eventsChannel.send(ImagePreviewEvent.Check(false))
                }
            }.launchIn(viewModelScope) {
                // Membership is active only while its end time lies in the future
                if (it.endTime.date()?.after(Date()) == true){
                    eventsChannel.send(ImagePreviewEvent.Check(true))
                }else{
                    eventsChannel.send(ImagePreviewEvent.Check(false))
                }
            }

        actionsFlow.filterIsInstance<ImagePreviewAction.DownImg>()
            .flatMapFirst {
                val file = File(
                    applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    it.url.getFileNameByUrl()
                )

                repo.download(it.url, file)
            }.launchIn(viewModelScope) {
                when (it) {
                    is DownloadState.InProgress -> {
                        eventsChannel.send(ImagePreviewEvent.DownloadProcess(it.progress))
                    }
                    is DownloadState.Success -> {

                        // The file is copied into the album before completion is reported, so the
                        // screen sees completion only after the copy.
                        Save.saveImgFileToAlbum(applicationContext, it.file.absolutePath)
                        eventsChannel.send(ImagePreviewEvent.DownloadComplete)

                    }
                    is DownloadState.Error -> {
                            eventsChannel.send(ImagePreviewEvent.DownloadErr(it.throwable))

                    }
                }
            }


    }

    private fun String.getFileNameByUrl(): String {
        return substring(lastIndexOf("/") + 1).run {
            substring(0, if (indexOf("?") == -1) length else indexOf("?"))
        }
    }

}

/*
 * Exercises the job ViewModels directly, by dispatching actions and collecting their event flows
 * on a LoginActivity host's lifecycleScope. One test walks the membership check through a failed
 * lookup and past, unparsable and future end times. One polls GPU tasks to their three outcomes.
 * One shows that each job ViewModel reports a ShowFailed event when a step after the upload fails,
 * and that it still takes the next request.
 */
package com.selrenix.faceswap.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selrenix.faceswap.AppTestRunner
import com.selrenix.faceswap.TINY_PNG
import com.selrenix.faceswap.idleUntil
import com.selrenix.faceswap.signInDevice
import com.selrenix.faceswap.ui.LoginActivity
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stub.backend.SharedBackend

/** The rules the jobs rest on, through the ViewModels as the app's Hilt component builds them. */
@RunWith(AppTestRunner::class)
class ViewModelRulesTest {
    /**
     * Built with each test instance, and JUnit makes a new instance per test, so every test gets
     * its own host and ViewModel store.
     */
    private val host = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private inline fun <reified T : androidx.lifecycle.ViewModel> viewModel(): T = ViewModelProvider(host)[T::class.java]

    /** Collects [flow] on the host screen and returns what has arrived so far. */
    private fun <E> collect(flow: Flow<E>): MutableList<E> =
        mutableListOf<E>().also { events -> host.lifecycleScope.launch { flow.collect { events += it } } }

    @Test
    fun vipOnlyWhileEndTimeIsLaterThanNow() {
        val vm = viewModel<ImagePreviewViewModel>()
        val events = collect(vm.eventFlow)
        fun check(): ImagePreviewEvent {
            // Counting before the dispatch makes check wait for this dispatch's own event rather
            // than one already in the list.
            val before = events.size
            vm.dispatch(ImagePreviewAction.Check)
            idleUntil { events.size > before }
            return events.last()
        }
        assertEquals("failed lookup (no user yet)", ImagePreviewEvent.Check(false), check())
        val user = signInDevice()
        assertEquals("end time in the past", ImagePreviewEvent.Check(false), check())
        // Backend stores the text as given, so an end time that cannot be parsed must also count
        // as no membership.
        SharedBackend.backend.setVipUntil(user.userId, "later")
        assertEquals("unparsable end time", ImagePreviewEvent.Check(false), check())
        SharedBackend.backend.setVipUntil(user.userId, "2099-01-01 00:00:00")
        assertEquals(ImagePreviewEvent.Check(true), check())
    }

    @Test
    fun gpuTaskIsPolledToSuccessFailOrTheTwentiethPoll() {
        signInDevice()
        val vm = viewModel<CartoonViewModel>()
        val events = collect(vm.eventFlow)
        fun run(name: String): OldColorEvent {
            val picture = File(host.cacheDir, name).apply { writeBytes(TINY_PNG) }
            // Cleared so that single() below sees only this upload's UpFile event.
            events.clear()
            vm.dispatch(OldColorAction.UpImage(Uri.fromFile(picture)))
            idleUntil { events.isNotEmpty() }
            vm.dispatch(OldColorAction.Color((events.single() as OldColorEvent.UpFile).url))
            // The wait covers the whole polling; with endless.png Backend stays RUNNING, so
            // ShowFailed can only come from the ViewModel's own limit on polls.
            idleUntil(stepMs = 250) { events.size > 1 }
            return events.last()
        }
        // A poll that succeeds goes on to store the work, so it runs last: until then, flatMapFirst
        // would drop the next request.
        assertEquals("任务执行错误", (run("fail.png") as OldColorEvent.ShowFailed).throwable.message)
        assertEquals("任务执行错误", (run("endless.png") as OldColorEvent.ShowFailed).throwable.message)
        // Backend names a result after the uploaded bytes, so a PNG upload gives a result ending
        // in .png.
        assertEquals(true, (run("face.png") as OldColorEvent.Color).dest.endsWith(".png"))
    }

    @Test
    fun aFailureAfterTheUploadIsReportedAndTheScreenTakesTheNextRequest() {
        // No device sign-in, so each GPU task succeeds but saving its work answers 401.
        val picture = Uri.fromFile(File(host.cacheDir, "face.png").apply { writeBytes(TINY_PNG) })
        fun <E> failsVisibly(flow: Flow<E>, vararg starts: () -> Unit) {
            val events = collect(flow)
            for (start in starts) {
                events.clear()
                start()
                // The flows carry different event types, so a failure is recognised by its class
                // name alone.
                idleUntil(stepMs = 250) { events.any { it!!::class.simpleName == "ShowFailed" } }
            }
        }
        val cartoon = viewModel<CartoonViewModel>()
        val cartoonEvents = collect(cartoon.eventFlow)
        cartoon.dispatch(OldColorAction.UpImage(picture))
        idleUntil { cartoonEvents.isNotEmpty() }
        // The one uploaded URL is reused as src by every ViewModel below.
        val src = (cartoonEvents.single() as OldColorEvent.UpFile).url
        cartoon.dispatch(OldColorAction.Color(src))
        idleUntil(stepMs = 250) { cartoonEvents.last() is OldColorEvent.ShowFailed }
        viewModel<OldColorViewModel>().run { failsVisibly(eventFlow, { dispatch(OldColorAction.Color(src)) }) }
        viewModel<LapStyleViewModel>().run { failsVisibly(eventFlow, { dispatch(LapStyleAction.Style(1, src)) }) }
        viewModel<TranssexualViewModel>().run { failsVisibly(eventFlow, { dispatch(TranssexualAction.Trans(1, src)) }) }
        viewModel<PhotoSwapViewModel>().run { failsVisibly(eventFlow, { dispatch(FaceAction.Swap(1, src)) }) }
        viewModel<BeautyViewModel>().run { failsVisibly(eventFlow, { dispatch(BeautyAction.UpImage(picture)) }) }
        // Then a time machine template the server does not have fails when its task is created.
        viewModel<TimeMachineViewModel2>().run {
            // selectId changes between the two starts, so the second one asks for id 0, which no
            // entry has because Backend numbers list entries from 1.
            failsVisibly(eventFlow, { dispatch(TimeAction.Time(picture)) }, { selectId = 0; dispatch(TimeAction.Time(picture)) })
        }
    }
}

/*
 * Turns UI actions into one-shot events that the screen collects through eventFlow. In init, each
 * action type gets its own pipeline: ConfigFirst stores the first-run flag, Agreement reads that
 * flag back, and Login signs in, then fetches membership and reports whether it is still active.
 * flatMapFirst ignores new actions of a type while the previous one is still in progress.
 */
package com.selrenix.faceswap.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hoc081098.flowext.flatMapFirst
import com.selrenix.faceswap.FaceswapApplication
import com.selrenix.faceswap.data.remote.body.LoginBody
import com.selrenix.faceswap.ext.AndroidId
import com.selrenix.faceswap.ext.AppPreferences
import com.selrenix.faceswap.ext.date
import com.selrenix.faceswap.ext.launchIn
import com.selrenix.faceswap.repo.AuthRepo
import com.selrenix.faceswap.repo.MembershipRepo
import dagger.hilt.android.qualifiers.ApplicationContext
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
import timber.log.Timber

class MainViewModel @Inject constructor(
    private val repo: AuthRepo,
    private val membershipRepo: MembershipRepo,
    @ApplicationContext applicationContext: Context
) : ViewModel() {
    /**
     * With no replay, an action emitted while no pipeline is subscribed is lost; the one-slot
     * buffer lets an emit complete without waiting for slow collectors.
     */
    private val actionsFlow = MutableSharedFlow<MainAction>(extraBufferCapacity = 1)
    /**
     * An unlimited channel means send never suspends, and receiveAsFlow hands each event to a
     * single collector, so events are not replayed to later collectors.
     */
    private val eventsChannel = Channel<MainEvent>(Channel.UNLIMITED)
    val eventFlow: Flow<MainEvent> get() = eventsChannel.receiveAsFlow()

    init {

        //是否第一次运行
        actionsFlow.filterIsInstance<MainAction.ConfigFirst>()
            .launchIn(viewModelScope) {
                val pref = AppPreferences(FaceswapApplication.instance)
                pref.isFirstRun = it.isFirst
            }
        //是否第一次运行
        actionsFlow.filterIsInstance<MainAction.Agreement>()
            .flatMapFirst {
                flow {
                    val pref = AppPreferences(FaceswapApplication.instance)
                    emit(pref.isFirstRun)
                }
            }
            .launchIn(viewModelScope) {
                // Nothing is sent when isFirstRun is false, so the agreement is shown only on a
                // first run.
                if (it) eventsChannel.send(MainEvent.Agreement)
            }
        actionsFlow.filterIsInstance<MainAction.Login>()
            .flatMapFirst {
                flow {
                    repo.login(
                        LoginBody(
                            "com.hb.xiangji",
                            "",
                            "uuid",
                            "",
                            AndroidId.getUniqueDeviceId(applicationContext)
                        )
                    )
                    // Unit is emitted only after login returns; on failure the catch logs and
                    // emits nothing, so membership is not fetched and no Check event is sent for
                    // that action.
                    emit(Unit)
                }.catch { t -> Timber.e(t) }
            }
            .flatMapFirst {
                flow {

                    emit(membershipRepo.getMembership())
                }.catch {
                    // A membership failure sends Check(false) here and skips the collector below.
                    eventsChannel.send(MainEvent.Check(false))
                }
            }
            .launchIn(viewModelScope) {
                val time = date(it.endTime)
                // Only an end time that parses and lies strictly after now counts as active; an
                // unparsable or past time gives Check(false).
                if (time != null && time.after(Date())) {
                    eventsChannel.send(MainEvent.Check(true))
                }else{
                    eventsChannel.send(MainEvent.Check(false))
                }

            }


    }


    fun dispatch(action: MainAction) {
        // The emit runs in a coroutine so non-suspending UI code can dispatch actions.
        viewModelScope.launch {
            actionsFlow.emit(action)
        }
    }

}

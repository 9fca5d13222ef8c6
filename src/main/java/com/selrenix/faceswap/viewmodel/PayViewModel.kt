/*
 * Turns UI actions into one-shot events for the payment screen. dispatch pushes each action into a
 * shared flow, and the init block starts one collector per action type. Each collector filters for
 * its type and runs a repository request inside flatMapFirst, so a repeat of that action is
 * ignored while its request is still running. Results are sent to an unbounded channel, which the
 * screen reads through eventFlow. Commodity loading and commodity selection both write
 * selectedMod, and each request's errors are handled by a catch on its own inner flow.
 */
package com.selrenix.faceswap.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hoc081098.flowext.flatMapFirst
import com.selrenix.faceswap.data.remote.resp.Comment
import com.selrenix.faceswap.data.remote.resp.Commodity
import com.selrenix.faceswap.ext.launchIn
import com.selrenix.faceswap.repo.ListRepo
import com.selrenix.faceswap.repo.MembershipRepo
import com.selrenix.faceswap.repo.PayRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PayViewModel @Inject constructor(
    internal val repo: PayRepo,
    internal val commentRepo: ListRepo<Comment>,
    internal val membershipRepo: MembershipRepo
) : ViewModel() {

    /**
     * The single extra buffer slot lets emit return without waiting on a busy collector. With no
     * replay, an action emitted while no collector is subscribed is dropped.
     */
    private val actionsFlow = MutableSharedFlow<PayAction>(extraBufferCapacity = 1)
    /**
     * Being unlimited, send never suspends the pipelines. Because it is a channel, each event is
     * delivered to only one collector.
     */
    internal val eventsChannel = Channel<PayEvent>(Channel.UNLIMITED)

    fun dispatch(action: PayAction) {
        // Emitting inside a coroutine lets dispatch be called from non-suspending UI code.
        viewModelScope.launch { actionsFlow.emit(action) }
    }

    /**
     * Every call wraps the same channel, so two collectors split the events between them rather
     * than each getting all of them.
     */
    val eventFlow: Flow<PayEvent>
        get() = eventsChannel.receiveAsFlow()

    init {
        // 处理支付宝下单
        actionsFlow
            .filterIsInstance<PayAction.AliPay>()
            .flatMapFirst {
                flow { emitAliOrder(this@PayViewModel) }
                    .catch {
                        // Wraps the repo error with a readable message and reports it, so nothing
                        // is emitted for this action.
                        reportAliOrderFailure(Exception("服务器创建支付宝定单失败", it))
                    }
            }
            .launchIn(viewModelScope) {
                eventsChannel.send(PayEvent.AliSignPay(it))
            }

        // 处理微信下单
        actionsFlow
            .filterIsInstance<PayAction.WechatPay>()
            .flatMapFirst {
                flow { PayViewModelWechatOrderCollector(this@PayViewModel).collect(this) }
                    .catch {
                        PayViewModelWechatOrderErrorHandler(this@PayViewModel).handle(Exception("服务器创建支付宝定单失败", it))
                    }
            }
            .launchIn(viewModelScope) {
                eventsChannel.send(PayEvent.WechatSignPay(it))
            }

        // 处理加载商品事件
        actionsFlow
            .filterIsInstance<PayAction.LoadCommodity>()
            .flatMapFirst {
                flow {
                    // If the trial lookup throws or returns null, it counts as false.
                    val hasNewUserComm = runCatching { membershipRepo.trial() }
                        .getOrNull()
                        ?: false
                    if (hasNewUserComm) {
                        // 代表有 newusercommodity
                        emit(true)
                    } else {
                        emit(false)
                    }
                }
            }
            .flatMapFirst {
                flow {
                    // Only the last argument varies: it is 2 when the trial check returned true
                    // and 1 when it returned false. The first two arguments are always 1 and 20.
                    emit(repo.commoditys(1, 20, if (it) 2 else 1))
                }
                    .catch { reportCommodityListFailure(Exception("服务器获取商品列表失败", it)) }
            }
            .launchIn(viewModelScope) {
                eventsChannel.send(PayEvent.Commoditys(it))
                // If the list is empty, selectedMod is left as it was, and it stays uninitialized
                // if nothing has been chosen yet.
                if (it.isNotEmpty())
                    selectedMod = it[0]
            }

        // 处理选择商品
        actionsFlow
            .filterIsInstance<PayAction.SelectedCommodity>()
            .launchIn(viewModelScope) {
                // Overrides the default first-item choice made after a load.
                selectedMod = it.commodity
            }

        // 处理加载评论
        actionsFlow
            .filterIsInstance<PayAction.LoadComment>()
            .flatMapFirst {
                flow { emitComments(this@PayViewModel) }
                    .catch { reportCommentFailure(Exception("服务器获取评论失败", it)) }
            }
            .launchIn(viewModelScope) {
                eventsChannel.send(PayEvent.Comments(it.arr))
            }

        // 处理新用户刷新 Commodity
        actionsFlow
            .filterIsInstance<PayAction.NewUserCommodity>()
            .flatMapFirst {
                flow { emitCommodities(this@PayViewModel) }
                    .catch { reportCommoditiesFailure(Exception("服务器获取新用户刷新数，请重试", it)) }
            }
            .launchIn(viewModelScope) {
                // A null or empty result sends no event.
                if (!it.isNullOrEmpty()) {
                    eventsChannel.send(PayEvent.NewUserCommodity(it[0]))
                }
            }

        // 处理会员页面事件
        actionsFlow
            .filterIsInstance<PayAction.LoadMembership>()
            .flatMapFirst {
                flow { emitMembership(this@PayViewModel) }
                    .catch { logMembershipMissing() }
            }
            .launchIn(viewModelScope) {
                eventsChannel.send(PayEvent.Membership(it))
            }
    }

    /**
     * Reading this before a non-empty load or a SelectedCommodity action throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var selectedMod: Commodity
    var isShowTrial: Boolean = false
}

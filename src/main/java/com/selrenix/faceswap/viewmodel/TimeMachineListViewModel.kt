/*
 * Reuses ListViewModel logic over an injected TimeMachine repository, overriding only getResType,
 * which returns 0.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.TimeMachine
import com.selrenix.faceswap.repo.ListRepo
import javax.inject.Inject

class TimeMachineListViewModel @Inject constructor(
    repo: ListRepo<TimeMachine>,
) : ListViewModel<TimeMachine>(repo) {

    override fun getResType() = 0
}

/*
 * Specialises ListViewModel for LapStyle items, with an injected ListRepo and a fixed resource
 * type of 0.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.LapStyle
import com.selrenix.faceswap.repo.ListRepo

import javax.inject.Inject

class LapStyleListViewModel @Inject constructor(
    repo: ListRepo<LapStyle>
) : ListViewModel<LapStyle>(repo) {
    override fun getResType(): Int = 0
}

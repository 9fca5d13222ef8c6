/*
 * Emits the single comment list the comment repository returns for the fixed arguments 1, 20 and
 * 0.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.Comment
import com.selrenix.faceswap.data.remote.resp.ListData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ListData<Comment>>.emitComments(viewModel: PayViewModel) {
    emit(viewModel.commentRepo.listData(1, 20, 0))
}

/*
 * Emits the commodity list the repository returns for the fixed arguments 1, 1 and 2.
 */
package com.selrenix.faceswap.viewmodel

import android.util.Log
import com.selrenix.faceswap.data.remote.resp.Commodity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<Commodity>>.emitCommodities(viewModel: PayViewModel) {
    // The log calls commoditys separately from the emitted call below, so each run makes two
    // repository calls.
    Log.e("PayActivity", "${viewModel.repo.commoditys(1,1,2)}")
    emit(viewModel.repo.commoditys(1,1,2))
}

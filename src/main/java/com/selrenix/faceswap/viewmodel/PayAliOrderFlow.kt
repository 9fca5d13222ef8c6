/*
 * Logs the selected mod's id, then emits the order string the repository creates for that id.
 */
package com.selrenix.faceswap.viewmodel

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.emitAliOrder(viewModel: PayViewModel) {
    Log.e("PayActivity", ": ${viewModel.selectedMod.id}")

    emit(viewModel.repo.createAliOrder(viewModel.selectedMod.id))
}

/*
 * One-shot events sent to the UI, carrying the failure's throwable.
 */
package com.selrenix.faceswap.viewmodel

sealed interface BeautyEvent {
    data class ShowFailed(val throwable: Throwable) : BeautyEvent
}

/*
 * Sealed outcomes: either a list of banners, or the `Throwable` that caused a failure.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.Banner

sealed interface HomeEvent {
    data class BannerList(val banners: List<Banner>) : HomeEvent
    data class ShowFailed(val throwable: Throwable) : HomeEvent
}

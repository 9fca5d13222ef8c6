/*
 * Sealed set of actions; `LoadBanner` carries no data, so it is a singleton object.
 */
package com.selrenix.faceswap.viewmodel

sealed interface HomeAction {
    object LoadBanner : HomeAction
}

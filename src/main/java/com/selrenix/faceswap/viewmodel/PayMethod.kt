/*
 * Two payment choices, WeChat or Alipay, as data-free singleton cases of a sealed type.
 */
package com.selrenix.faceswap.viewmodel

sealed interface PayMethod {
    object WechatPay : PayMethod
    object AliPay : PayMethod
}

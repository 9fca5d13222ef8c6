/*
 * Dagger qualifier that separates bindings sharing one type; kept in class files.
 */
package com.selrenix.faceswap.data

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class CommonRetrofit

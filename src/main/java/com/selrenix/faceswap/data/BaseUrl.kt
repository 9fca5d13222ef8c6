/*
 * Dependency injection qualifier used to tell the base URL binding apart from others of its type.
 */
package com.selrenix.faceswap.data

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class BaseUrl

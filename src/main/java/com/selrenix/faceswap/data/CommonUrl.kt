/*
 * Dagger qualifier; put it on a provider and on its injection sites to match them.
 */
package com.selrenix.faceswap.data

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class CommonUrl

/*
 * Keeps only TimeAction.Time items from an untyped flow; the output stays typed Any.
 */
package com.selrenix.faceswap.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

internal fun Flow<Any>.timeActionsOnly(): Flow<Any> = filter { it is TimeAction.Time }

/*
 * Stores a single UserLocal in a DataStore and treats the default instance as null, both when
 * reading it and when writing it back, running both reads and updates on the io dispatcher.
 */
package com.selrenix.faceswap.data.local

import androidx.datastore.core.DataStore
import com.selrenix.faceswap.AppDispatchers
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UserLocalSourceImpl @Inject constructor(
  private val dataStore: DataStore<UserLocal>,
  private val appDispatchers: AppDispatchers,
) : UserLocalSource {

  override fun user(): Flow<UserLocal?> {
    // An IOException while reading emits null, and any other error is rethrown.
    return dataStore.data
      .map { if (it != USER_LOCAL_NULL) it else null }
      .catch { if (it is IOException) emit(null) else throw it }
      .flowOn(appDispatchers.io)
  }

  override suspend fun update(transform: suspend (UserLocal?) -> UserLocal?): UserLocal {
    return withContext(appDispatchers.io) {
      // If transform returns null, the default instance is written, so later reads emit null.
      dataStore.updateData { transform(it.takeIf { it != USER_LOCAL_NULL }) ?: USER_LOCAL_NULL }
    }
  }
}

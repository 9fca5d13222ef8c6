/*
 * Builds the app's data layer by hand, through the same DataModule and AppModule calls the app's
 * component makes. Their order is: encrypted user store, HTTP client with AuthInterceptor, the two
 * Retrofit instances, the login service, the OSS client and the database.
 */
package com.selrenix.faceswap

import android.content.Context
import com.selrenix.faceswap.data.DataModule
import com.selrenix.faceswap.data.local.CryptoImpl
import com.selrenix.faceswap.data.local.UserLocalSerializer
import com.selrenix.faceswap.data.local.UserLocalSourceImpl
import com.selrenix.faceswap.data.remote.AuthInterceptor
import com.selrenix.faceswap.data.remote.service.LoginService
import com.selrenix.faceswap.di.AppModule
import org.robolectric.RuntimeEnvironment
import stub.backend.SharedBackend

/** The data layer joined as DataModule and AppModule join it in the app's component. */
class DataGraph(val context: Context = RuntimeEnvironment.getApplication()) {
    val backend = SharedBackend.backend
    val dispatchers = AppDispatchersImpl()
    /**
     * The user DataStore is encrypted with the AEAD from AppModule, which uses the AndroidKeyStore
     * provider the runner installs.
     */
    val userLocalSource = UserLocalSourceImpl(
        DataModule.dataStore(context, UserLocalSerializer(CryptoImpl(AppModule.aead(context)))),
        dispatchers
    )
    private val moshi = DataModule.moshi()
    private val client = DataModule.client(
        AuthInterceptor(userLocalSource, { loginService }, dispatchers),
        DataModule.httpLoggingInterceptor()
    )
    val base = DataModule.retrofitBase(client, DataModule.baseUrl(), moshi)
    val common = DataModule.retrofitCommon(client, DataModule.commonUrl(), moshi)
    val loginService: LoginService = DataModule.loginService(common)
    val ossClient = DataModule.ossClient(context)
    val database = DataModule.appDataBase(context)
}

/*
 * Wires the data layer into the dependency graph. It binds each repository interface to its
 * implementation and provides the shared networking, storage and upload objects. A repository
 * calls a Retrofit service, and each service is built from one of two Retrofit instances. Both
 * instances share one OkHttpClient and one Moshi and differ only in base URL, so the qualifier on
 * a service provider decides which backend it reaches. Local state is kept in a Room database and
 * in a DataStore of UserLocal, whose serializer is bound in this module too; the DataStore
 * provider cannot be resolved without that binding.
 */
package com.selrenix.faceswap.data

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.room.Room

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.selrenix.faceswap.data.local.Crypto
import com.selrenix.faceswap.data.local.CryptoImpl
import com.selrenix.faceswap.data.local.UserLocal
import com.selrenix.faceswap.data.local.UserLocalSerializer
import com.selrenix.faceswap.data.local.UserLocalSource
import com.selrenix.faceswap.data.local.UserLocalSourceImpl
import com.selrenix.faceswap.data.local.database.AppDatabase
import com.selrenix.faceswap.data.remote.AuthInterceptor
import com.selrenix.faceswap.data.remote.resp.Banner
import com.selrenix.faceswap.data.remote.resp.Comment
import com.selrenix.faceswap.data.remote.resp.Face
import com.selrenix.faceswap.data.remote.resp.LapStyle
import com.selrenix.faceswap.data.remote.resp.NetworkResponseAdapterFactory
import com.selrenix.faceswap.data.remote.resp.PhotoFace
import com.selrenix.faceswap.data.remote.resp.TimeMachine
import com.selrenix.faceswap.data.remote.resp.Transsexual
import com.selrenix.faceswap.data.remote.service.BannerService
import com.selrenix.faceswap.data.remote.service.CartoonService
import com.selrenix.faceswap.data.remote.service.CommentService
import com.selrenix.faceswap.data.remote.service.FaceListService
import com.selrenix.faceswap.data.remote.service.GpuTaskService
import com.selrenix.faceswap.data.remote.service.LapStyleListService
import com.selrenix.faceswap.data.remote.service.LapStyleService
import com.selrenix.faceswap.data.remote.service.LoginService
import com.selrenix.faceswap.data.remote.service.MembershipService
import com.selrenix.faceswap.data.remote.service.OldColorService
import com.selrenix.faceswap.data.remote.service.PayService
import com.selrenix.faceswap.data.remote.service.PhotoListService
import com.selrenix.faceswap.data.remote.service.SwapFaceService
import com.selrenix.faceswap.data.remote.service.SwapPhotoService
import com.selrenix.faceswap.data.remote.service.TimeMachineListService
import com.selrenix.faceswap.data.remote.service.TimeMachineService
import com.selrenix.faceswap.data.remote.service.TranssexualListService
import com.selrenix.faceswap.data.remote.service.TranssexualService
import com.selrenix.faceswap.data.remote.service.WorkService
import com.selrenix.faceswap.ext.onServer
import com.selrenix.faceswap.repo.AppConfigRepo
import com.selrenix.faceswap.repo.AuthRepo
import com.selrenix.faceswap.repo.CartoonRepo
import com.selrenix.faceswap.repo.CompressImageRepo
import com.selrenix.faceswap.repo.DownloadRepo
import com.selrenix.faceswap.repo.FaceRepo
import com.selrenix.faceswap.repo.GpuTaskRepo
import com.selrenix.faceswap.repo.LapStyleRepo
import com.selrenix.faceswap.repo.ListRepo
import com.selrenix.faceswap.repo.MembershipRepo
import com.selrenix.faceswap.repo.OSSRepo
import com.selrenix.faceswap.repo.OldColorRepo
import com.selrenix.faceswap.repo.PayRepo
import com.selrenix.faceswap.repo.TimeMachineRepo
import com.selrenix.faceswap.repo.TranssexualRepo
import com.selrenix.faceswap.repo.WorkRepo
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class DataModule {

    @Binds
    @Singleton
    abstract fun authRepo(impl: AuthRepoImpl): AuthRepo

    @Binds
    @Singleton
    abstract fun membershipRepo(impl: MembershipRepoImpl): MembershipRepo

    @Binds
    @Singleton
    abstract fun payRepo(impl: PayRepoImpl): PayRepo

    @Binds
    @Singleton
    abstract fun faceRepo(impl: FaceRepoImpl): FaceRepo

    @Binds
    @Singleton
    abstract fun timeMachineRepo(impl: TimeMachineRepoImpl): TimeMachineRepo

    @Binds
    @Singleton
    abstract fun transsexualRepo(impl: TranssexualRepoImpl): TranssexualRepo

    @Binds
    @Singleton
    abstract fun lapStyleRepo(impl: LapStyleRepoImpl): LapStyleRepo

    @Binds
    @Singleton
    abstract fun oldColorRepo(impl: OldColorRepoImpl): OldColorRepo

    @Binds
    @Singleton
    abstract fun cartoonRepo(impl: CartoonRepoImpl): CartoonRepo

    @Binds
    @Singleton
    abstract fun workRepo(impl: WorkRepoImpl): WorkRepo

    /**
     * Dagger keys generic bindings by their full type argument, so ListRepo<Face> and
     * ListRepo<TimeMachine> are separate keys. A new list type needs its own binding, and a second
     * binding for the same element type is a duplicate-binding error.
     */
    @Binds
    @Singleton
    abstract fun faceListRepo(impl: FaceListRepoImpl): ListRepo<Face>

    @Binds
    @Singleton
    abstract fun timeMachineListRepo(impl: TimeMachineListRepoImpl): ListRepo<TimeMachine>

    @Binds
    @Singleton
    abstract fun lapStyleListRepo(impl: LapStyleListRepoImpl): ListRepo<LapStyle>

    @Binds
    @Singleton
    abstract fun transsexualListRepo(impl: TranssexualListRepoImpl): ListRepo<Transsexual>

    @Binds
    @Singleton
    abstract fun commentListRepo(impl: CommentListRepoImpl): ListRepo<Comment>

    @Binds
    @Singleton
    abstract fun photoListRepo(impl: PhotoListRepoImpl): ListRepo<PhotoFace>

    @Binds
    @Singleton
    abstract fun bannerListRepo(impl: BannerListRepoImpl): ListRepo<Banner>

    @Binds
    @Singleton
    abstract fun userLocalSource(impl: UserLocalSourceImpl): UserLocalSource

    @Binds
    @Singleton
    abstract fun appConfigRepo(impl: AppConfigRepoImpl): AppConfigRepo

    @Binds
    @Singleton
    abstract fun gpuTaskRepo(impl: GpuTaskRepoImpl): GpuTaskRepo

    @Binds
    @Singleton
    abstract fun ossRepo(impl: OSSRepoImpl): OSSRepo

    @Binds
    @Singleton
    abstract fun downloadRepo(impl: DownloadRepoImpl): DownloadRepo

    @Binds
    @Singleton
    abstract fun compressImageRepo(impl: CompressImageRepoImpl): CompressImageRepo

    /**
     * This binding is what dataStore() receives as its serializer parameter; without it the
     * DataStore<UserLocal> provider has no Serializer<UserLocal> to resolve.
     */
    @Binds
    @Singleton
    abstract fun userLocalSerializer(impl: UserLocalSerializer): Serializer<UserLocal>

    @Binds
    abstract fun crypto(impl: CryptoImpl): Crypto

    companion object {
        /**
         * Two String bindings exist, so the BaseUrl and CommonUrl qualifiers are what keep them
         * apart; dropping either qualifier gives Dagger two unqualified String providers. Retrofit
         * rejects a base URL whose path does not end in '/', so the value returned by onServer
         * must keep that trailing slash.
         */
        @BaseUrl
        @Provides
        fun baseUrl(): String = "https://face.app-backend.example/api/v1/".onServer()

        @CommonUrl
        @Provides
        fun commonUrl(): String = "https://api.app-backend.example/api/v1/".onServer()

        @Singleton
        @Provides
        fun httpLoggingInterceptor(): HttpLoggingInterceptor {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            // At Level.NONE the interceptor passes calls through without logging anything. It is
            // added after the auth interceptor, so raising the level logs each request as the auth
            // interceptor has already altered it.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            return httpLoggingInterceptor
        }

        @Singleton
        @Provides
        fun client(
            authInterceptor: AuthInterceptor,
            httpLoggingInterceptor: HttpLoggingInterceptor
        ): OkHttpClient {
            // OkHttp runs application interceptors in the order they are added: authInterceptor
            // first, then the logger. The read and write timeouts limit the idle time of each
            // socket operation, not the whole call. A response that keeps sending bytes can
            // therefore run past 120 seconds in total, while a connection attempt stalled for 15
            // seconds fails.
            return OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(authInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build()
        }

        @Singleton
        @Provides
        fun moshi(): Moshi {
            // Moshi consults factories in the order they were added, and KotlinJsonAdapterFactory
            // claims any Kotlin class by reflection. Any custom adapter therefore has to be added
            // before it, or that adapter is never reached.
            return Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
        }

        /**
         * This instance and the common one share the same client, and with it one connection pool
         * and one interceptor chain. The return types of every service built from it are adapted
         * by NetworkResponseAdapterFactory, and its bodies are converted by Moshi.
         */
        @BaseRetrofit
        @Singleton
        @Provides
        fun retrofitBase(
            client: OkHttpClient,
            @BaseUrl baseUrl: String,
            moshi: Moshi
        ): Retrofit {
            return Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(NetworkResponseAdapterFactory())
                .build()
        }

        /**
         * Identical to retrofitBase except for the CommonUrl base URL. Only the membership, pay
         * and login services are created from this instance.
         */
        @CommonRetrofit
        @Singleton
        @Provides
        fun retrofitCommon(
            client: OkHttpClient,
            @CommonUrl baseUrl: String,
            moshi: Moshi
        ): Retrofit {
            return Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(NetworkResponseAdapterFactory())
                .build()
        }

        /**
         * The database file is named "faceswap". The builder registers no migrations, so a change
         * to AppDatabase's schema version needs a migration added here, or Room throws when it
         * opens the database.
         */
        @Singleton
        @Provides
        fun appDataBase(@ApplicationContext applicationContext: Context) =
            Room.databaseBuilder(applicationContext, AppDatabase::class.java, "faceswap").build()

        @Singleton
        @Provides
        fun bannerService(@BaseRetrofit retrofit: Retrofit): BannerService {
            return BannerService.invoke(retrofit)
        }

        @Singleton
        @Provides
        fun workService(@BaseRetrofit retrofit: Retrofit): WorkService {
            return WorkService.invoke(retrofit)
        }

        @Singleton
        @Provides
        fun gpuTaskService(@BaseRetrofit retrofit: Retrofit): GpuTaskService {
            return GpuTaskService.invoke(retrofit)
        }

        @Singleton
        @Provides
        fun cartoonService(@BaseRetrofit retrofit: Retrofit): CartoonService {
            return CartoonService.invoke(retrofit)
        }

        @Singleton
        @Provides
        fun swapPhotoService(@BaseRetrofit retrofit: Retrofit): SwapPhotoService {
            return SwapPhotoService.invoke(retrofit)
        }

        @Singleton
        @Provides
        fun photoListService(@BaseRetrofit retrofit: Retrofit): PhotoListService {
            return PhotoListService.invoke(retrofit)
        }

        @Singleton
        @Provides
        fun commentListService(@BaseRetrofit retrofit: Retrofit): CommentService {
            return CommentService.invoke(retrofit)
        }

        /**
         * Membership calls go to the common backend, unlike the content services around it that
         * use BaseRetrofit.
         */
        @Singleton
        @Provides
        fun membershipService(@CommonRetrofit retrofit: Retrofit): MembershipService {
            return MembershipService.invoke(retrofit)
        }

        @Singleton
        @Provides
        fun lapStyleListService(@BaseRetrofit retrofit: Retrofit): LapStyleListService {
            return LapStyleListService.invoke(retrofit)
        }

        @Singleton
        @Provides
        fun transsexualListService(@BaseRetrofit retrofit: Retrofit): TranssexualListService {
            return TranssexualListService.invoke(retrofit)
        }

        @Singleton
        @Provides
        fun timeMachineListService(@BaseRetrofit retrofit: Retrofit): TimeMachineListService {
            return TimeMachineListService.invoke(retrofit)
        }

        @Singleton
        @Provides
        fun faceListService(@BaseRetrofit retrofit: Retrofit): FaceListService {
            return FaceListService.invoke(retrofit)
        }

        @Singleton
        @Provides
        fun oldColorService(@BaseRetrofit retrofit: Retrofit): OldColorService {
            return OldColorService.invoke(retrofit)
        }

        @Singleton
        @Provides
        fun lapStyleService(@BaseRetrofit retrofit: Retrofit): LapStyleService {
            return LapStyleService.invoke(retrofit)
        }

        @Singleton
        @Provides
        fun transsexualService(@BaseRetrofit retrofit: Retrofit): TranssexualService {
            return TranssexualService.invoke(retrofit)
        }

        @Singleton
        @Provides
        fun timeMachineService(@BaseRetrofit retrofit: Retrofit): TimeMachineService {
            return TimeMachineService.invoke(retrofit)
        }

        @Singleton
        @Provides
        fun swapFaceService(@BaseRetrofit retrofit: Retrofit): SwapFaceService {
            return SwapFaceService.invoke(retrofit)
        }

        /**
         * Payment and login both resolve against the CommonUrl instance, so they share its base
         * URL with the membership service.
         */
        @Singleton
        @Provides
        fun payService(@CommonRetrofit retrofit: Retrofit): PayService {
            return PayService.invoke(retrofit)
        }

        @Singleton
        @Provides
        fun loginService(@CommonRetrofit retrofit: Retrofit): LoginService {
            return LoginService.invoke(retrofit)
        }

        /**
         * The OSS client has its own HTTP stack separate from OkHttpClient, so authInterceptor,
         * the logger and the OkHttp timeouts do not apply to uploads made through it.
         */
        @Singleton
        @Provides
        fun ossClient(@ApplicationContext applicationContext: Context): OSSClient {
            // OSSAuthCredentialsProvider fetches temporary STS credentials from this endpoint when
            // the OSS client needs them. Upload authorization therefore depends on that endpoint
            // answering in the format the SDK expects.
            val credentialProvider =
                OSSAuthCredentialsProvider("https://api.app-backend.example/api/v1/sts/token".onServer())
            val conf = ClientConfiguration()
            // ClientConfiguration takes milliseconds: 15 * 1000 = 15000 ms, which is 15 seconds
            // and matches the OkHttp connect timeout.
            conf.connectionTimeout = 15 * 1000
            conf.socketTimeout = 15 * 1000
            // At most 5 OSS requests run at once, and a failed request is retried up to 2 more
            // times. A persistently failing upload is thus attempted 3 times in all.
            conf.maxConcurrentRequest = 5
            conf.maxErrorRetry = 2
            return OSSClient(
                applicationContext,
                "https://oss-cn-shanghai.aliyuncs.com".onServer(),
                credentialProvider,
                conf
            )
        }

        @Singleton
        @Provides
        fun dataStore(
            @ApplicationContext applicationContext: Context,
            serializer: Serializer<UserLocal>
        ): DataStore<UserLocal> {
            // dataStoreFile places "user_local" under the app's files/datastore directory. The
            // serializer bound above both reads that file and supplies the default value when the
            // file does not exist yet.
            return DataStoreFactory.create(
                serializer = serializer,
                produceFile = { applicationContext.dataStoreFile("user_local") }
            )
        }
    }
}

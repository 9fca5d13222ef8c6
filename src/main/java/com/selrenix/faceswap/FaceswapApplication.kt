package com.selrenix.faceswap

import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.selrenix.faceswap.data.AppConfigRepoImpl
import com.selrenix.faceswap.task.UploadDeviceInfoWorker
import com.selrenix.faceswap.task.UsageTimeStat
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The program's start: sends the device report (the worker itself keeps it to once a day),
 * asks for the app config and starts the usage heartbeat.
 */
@HiltAndroidApp
class FaceswapApplication : Hilt_FaceswapApplication(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        instance = this
        WorkManager.getInstance(this).enqueueUniqueWork(
            "upload_device_info", ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<UploadDeviceInfoWorker>().build()
        )
        MainScope().launch { AppConfigRepoImpl(AppDispatchersImpl()).config() }
        UsageTimeStat().startStat()
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        @get:JvmName("instance")
        lateinit var instance: FaceswapApplication
            private set

        @JvmStatic
        fun getInstance(): FaceswapApplication = instance
    }
}

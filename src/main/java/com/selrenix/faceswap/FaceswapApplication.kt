package com.selrenix.faceswap

import android.app.Application

class FaceswapApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @get:JvmName("instance")
        lateinit var instance: FaceswapApplication
            private set

        @JvmStatic
        fun getInstance(): FaceswapApplication = instance
    }
}

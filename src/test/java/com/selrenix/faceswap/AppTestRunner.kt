package com.selrenix.faceswap

import android.view.animation.AnimationUtils
import androidx.work.impl.WorkManagerImpl
import java.lang.reflect.Method
import java.security.Security
import org.junit.runners.model.FrameworkMethod
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.TestLifecycle
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import stub.backend.SharedBackend

/**
 * Runs the app under Robolectric with the backend stand-in started and the keystore provider
 * installed before the Application is created.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        SharedBackend.backend
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(FakeAndroidKeyStore())
    }

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = Lifecycle::class.java

    /**
     * Each test's Application gets its own WorkManager, as each start of the app does, and its own
     * animation clock (Robolectric keeps one per thread, so a pager's scroll would stall).
     */
    class Lifecycle : DefaultTestLifecycle() {
        override fun afterTest(method: Method) {
            (AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }
                .get(null) as ThreadLocal<*>).remove()
            for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            super.afterTest(method)
        }
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stub.backend")
            .build()
}

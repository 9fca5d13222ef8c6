package stub.backend

/**
 * One backend stand-in for the whole test JVM, with the app's "faceswap.server" setting pointed at
 * it. This package is shared across Robolectric's class loaders (see AppTestRunner).
 */
object SharedBackend {
    val backend: Backend by lazy {
        Backend.start(0).also { System.setProperty("faceswap.server", it.baseUrl()) }
    }
}

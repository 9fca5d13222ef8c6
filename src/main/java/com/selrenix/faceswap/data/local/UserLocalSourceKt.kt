package com.selrenix.faceswap.data.local

// The default instance stands in for "no user stored".
@JvmField
internal val USER_LOCAL_NULL: UserLocal = UserLocal.getDefaultInstance()

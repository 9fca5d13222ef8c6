package com.selrenix.faceswap

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's main screen. */
abstract class FaceActivity : AppCompatActivity()

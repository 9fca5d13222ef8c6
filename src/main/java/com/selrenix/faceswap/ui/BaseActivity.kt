package com.selrenix.faceswap.ui

import androidx.appcompat.app.AppCompatActivity

/** Base of the effect screens. */
abstract class BaseActivity : AppCompatActivity()

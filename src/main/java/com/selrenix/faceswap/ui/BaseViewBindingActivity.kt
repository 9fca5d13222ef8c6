package com.selrenix.faceswap.ui

import androidx.appcompat.app.AppCompatActivity

/** Base of screens that inflate their layout through a view binding. */
abstract class BaseViewBindingActivity : AppCompatActivity()

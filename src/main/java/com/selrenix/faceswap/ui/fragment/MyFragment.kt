package com.selrenix.faceswap.ui.fragment

import androidx.fragment.app.Fragment

/** Base of the app's tab fragments. */
abstract class MyFragment : Fragment()

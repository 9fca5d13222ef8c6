package com.selrenix.faceswap.ui.fragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * The face tab under its first name; EffectFragment now shows that tab with the same layout
 * (fragment_face). Hilt's component still injects this class, so it stays, showing nothing; no
 * screen hosts it.
 */
@AndroidEntryPoint
class FaceFragment : Hilt_FaceFragment()

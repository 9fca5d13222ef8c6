package com.selrenix.faceswap.ui.fragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * The template pager under its first name; EffectPagerFragment now shows those pages with the
 * same layout (fragment_face_pager). Hilt's component still injects this class, so it stays,
 * showing nothing; no screen hosts it.
 */
@AndroidEntryPoint
class FacePagerFragment : Hilt_FacePagerFragment()

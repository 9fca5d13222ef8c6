/*
 * Inflates the shared list layout and hands its rvFace list to showTemplates with this fragment's
 * view model; each style becomes a TemplateItem built from its cover and desc, and a tap builds
 * the effect intent from styleImage and id.
 */
package com.selrenix.faceswap.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.camera.malus.databinding.FragmentTimeMachineListBinding
import com.selrenix.faceswap.ui.LapStyleActivity
import com.selrenix.faceswap.viewmodel.LapStyleListViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Painting filter styles (GET lap_style), the last page of the effects tab; a tap opens
 * LapStyleActivity on that style's painting.
 */
@AndroidEntryPoint
class LapStyleListFragment : Hilt_LapStyleListFragment() {
    /**
     * Scoped to this fragment and created through the default factory of the Hilt base.
     */
    private val vm by viewModels<LapStyleListViewModel>()
    private lateinit var binding: FragmentTimeMachineListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTimeMachineListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView, which runs before this, so rvFace exists here.
        showTemplates(binding.rvFace, vm, { TemplateItem(it, it?.cover, it?.desc) }) {
            // A placeholder tile has no template, so this yields null and no screen starts.
            it.template?.let { s -> effectIntent(LapStyleActivity::class.java, s.styleImage, s.id) }
        }
    }
}

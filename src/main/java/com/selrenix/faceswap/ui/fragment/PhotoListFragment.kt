/*
 * Inflates the shared list layout and hands its rvFace list to showTemplates with this fragment's
 * view model; each photo becomes a PhotoItem, and a tap on a loaded tile builds the effect intent
 * from resUrl and id.
 */
package com.selrenix.faceswap.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.camera.malus.databinding.FragmentTimeMachineListBinding
import com.selrenix.faceswap.ui.PhotoSwapActivity
import com.selrenix.faceswap.viewmodel.PhotoListViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Photo face-swap templates (GET photo); a tap opens PhotoSwapActivity on the template's picture.
 */
@AndroidEntryPoint
class PhotoListFragment : Hilt_PhotoListFragment() {
    /**
     * Scoped to this fragment and created through the default factory of the Hilt base.
     */
    private val vm by viewModels<PhotoListViewModel>()
    private lateinit var binding: FragmentTimeMachineListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTimeMachineListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView, which runs before this, so rvFace exists here.
        showTemplates(binding.rvFace, vm, { PhotoItem(it) }) {
            // A placeholder tile has a null photo, so this yields null and nothing starts.
            it.photo?.let { p -> effectIntent(PhotoSwapActivity::class.java, p.resUrl, p.id) }
        }
    }
}

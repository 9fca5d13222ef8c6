/*
 * Inflates the shared list layout and hands its rvFace list to showTemplates with this fragment's
 * view model; each age becomes a TemplateItem from its cover and desc, and a tap builds the effect
 * intent from resUrl and id.
 */
package com.selrenix.faceswap.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.camera.malus.databinding.FragmentTimeMachineListBinding
import com.selrenix.faceswap.ui.TimeMachineActivity
import com.selrenix.faceswap.viewmodel.TimeMachineListViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Time machine ages (GET time_machine); a tap opens TimeMachineActivity on that age.
 */
@AndroidEntryPoint
class TimeMachineListFragment : Hilt_TimeMachineListFragment() {
    /**
     * Scoped to this fragment and created through the default factory of the Hilt base.
     */
    private val vm by viewModels<TimeMachineListViewModel>()
    private lateinit var binding: FragmentTimeMachineListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTimeMachineListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView, which runs before this, so rvFace is ready here.
        showTemplates(binding.rvFace, vm, { TemplateItem(it, it?.cover, it?.desc) }) {
            // A placeholder tile has no template, so this yields null and no screen starts.
            it.template?.let { t -> effectIntent(TimeMachineActivity::class.java, t.resUrl, t.id) }
        }
    }
}

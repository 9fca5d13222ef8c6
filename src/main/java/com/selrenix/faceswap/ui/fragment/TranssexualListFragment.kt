/*
 * Inflates the shared list layout and hands its rvFace list to showTemplates with this fragment's
 * view model; each template becomes a TemplateItem from its cover and desc, and a tap builds the
 * effect intent from resUrl and id.
 */
package com.selrenix.faceswap.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.camera.malus.databinding.FragmentTimeMachineListBinding
import com.selrenix.faceswap.ui.TranssexualActivity
import com.selrenix.faceswap.viewmodel.TranssexualListViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Gender swap templates (GET transsexual); a tap opens TranssexualActivity on that template.
 */
@AndroidEntryPoint
class TranssexualListFragment : Hilt_TranssexualListFragment() {
    /**
     * Scoped to this fragment and created through the default factory of the Hilt base.
     */
    private val vm by viewModels<TranssexualListViewModel>()
    private lateinit var binding: FragmentTimeMachineListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTimeMachineListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView, which runs before this, so rvFace is ready here.
        showTemplates(binding.rvFace, vm, { TemplateItem(it, it?.cover, it?.desc) }) {
            // A placeholder tile has no template, so this yields null and nothing is started.
            it.template?.let { t -> effectIntent(TranssexualActivity::class.java, t.resUrl, t.id) }
        }
    }
}

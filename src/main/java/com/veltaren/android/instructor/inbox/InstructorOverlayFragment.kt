package com.veltaren.android.instructor.inbox

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veltaren.android.core.fragment.AbstractViewModelFragment
import com.veltaren.android.instructor.R
import com.veltaren.android.instructor.databinding.FragmentInstructorOverlayBinding

class InstructorOverlayFragment : AbstractViewModelFragment<InstructorOverlayViewModel>() {
    /**
     * The binding is inflated without attaching to the container and gets this fragment's view
     * model before its root becomes the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingUtil
            .inflate<FragmentInstructorOverlayBinding>(inflater, R.layout.fragment_instructor_overlay, container, false)
            .apply { viewModel = this@InstructorOverlayFragment.viewModel }
            .root

    companion object {
        fun newInstance() = InstructorOverlayFragment()
    }
}

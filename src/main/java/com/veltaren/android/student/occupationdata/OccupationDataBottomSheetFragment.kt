package com.veltaren.android.student.occupationdata

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.veltaren.android.R
import com.veltaren.android.commonui.view.ExpandedBottomSheetDialogFragment
import com.veltaren.android.student.databinding.FragmentOccupationDataBottomSheetBinding

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

/**
 * Bottom sheet whose only action is a button that dismisses it; it also injects its own child
 * fragments through the Dagger injector.
 */
class OccupationDataBottomSheetFragment : ExpandedBottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    internal lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    private var binding: FragmentOccupationDataBottomSheetBinding? = null

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentOccupationDataBottomSheetBinding.bind(
            inflater.inflate(R.layout.fragment_occupation_data_bottom_sheet, container, false)
        )
        // Kept so that onViewCreated can reach the views; it is null between onDestroyView and the
        // next onCreateView.
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Make the direct parent of our root view transparent
        (view.parent as View).run {
            // CLEAR mode together with the transparent tint and color removes whatever background
            // the sheet container draws behind this layout.
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }

        // Safe call, since binding is null once the view is destroyed.
        binding?.buttonGetRecommendations?.setOnClickListener {
            dismiss()
        }
    }

    companion object
}

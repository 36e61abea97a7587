package com.fenbenix.chevron.feature.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import com.fenbenix.chevron.databinding.FrgChooserBinding
import com.fenbenix.chevron.feature.base.BaseChevronFragment

/**
 * Shows a chooser's title and rows and hands the value the user taps to onItemChosen.
 */
abstract class ChooserFragment<T : Any, VM : ChooserViewModel> : BaseChevronFragment<VM>() {

    abstract fun onItemChosen(item: T)

    private val selectionCallback = object : Observable.OnPropertyChangedCallback() {
        @Suppress("UNCHECKED_CAST")
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            viewModel.selectedItem.get()?.let { onItemChosen(it as T) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FrgChooserBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.selectedItem.addOnPropertyChangedCallback(selectionCallback)
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.selectedItem.removeOnPropertyChangedCallback(selectionCallback)
        super.onDestroyView()
    }
}

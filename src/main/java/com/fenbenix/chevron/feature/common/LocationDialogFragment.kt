/*
 * Shows a bottom dialog with the location alert layout, and its action button closes the dialog.
 * The view model comes from a provider scoped to this fragment, and the alert type is held in a
 * delegated property.
 */
package com.fenbenix.chevron.feature.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.FrgLocationAlertDialogBinding
import com.fenbenix.chevron.feature.base.BaseChevronBottomDialogFragment
import com.fenbenix.core.base.BaseFenbenixViewModel

class LocationDialogFragment : BaseChevronBottomDialogFragment<LocationAlertViewModel>() {

    lateinit var binding: FrgLocationAlertDialogBinding

    var alertType: LocationAlertType by AlertTypeArgumentDelegate()

    override fun createViewModel(): LocationAlertViewModel =
        ViewModelProvider(this, viewModelFactory).get(LocationAlertViewModel::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent because the dialog supplies the window that holds the root;
        // binding must be set here, before onViewCreated uses it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.frg_location_alert_dialog,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener { onOkClicked() }
    }

    fun onViewReady() { }

    private fun onOkClicked() {
        // Dismisses even after the host's state has been saved, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    companion object {
    }
}

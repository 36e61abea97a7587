/*
 * Shows a bottom dialog that cannot be cancelled and asks the user to accept an updated privacy
 * policy or updated terms and conditions. newInstance stores the mode and URL in the fragment
 * arguments through two delegates. onCreateView reads the mode to fill in the texts, and
 * onViewCreated wires both buttons through the binding created there.
 */
package com.fenbenix.chevron.feature.home.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.FrgAgreeForDialogBinding
import com.fenbenix.chevron.feature.base.BaseChevronBottomDialogFragment
import com.fenbenix.chevron.feature.home.info.AgreeForDialog.Companion.AgreeForMode

class AgreeForDialog :
    BaseChevronBottomDialogFragment<AgreeForDialogViewModel>() {

    /**
     * Read from and written to the arguments Bundle under the key "agreeForMode"; reading it
     * before it has been set throws IllegalStateException.
     */
    var agreeForMode: AgreeForMode by AgreeForModeArgument()
    var agreementUrl: String by AgreementUrlArgument()

    private lateinit var binding: FrgAgreeForDialogBinding

    override fun createViewModel(): AgreeForDialogViewModel =
        ViewModelProvider(this, viewModelFactory)[AgreeForDialogViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgAgreeForDialogBinding.inflate(inflater).apply {
            setViewModel(this@AgreeForDialog.viewModel)
            // With the view lifecycle owner set, layout expressions that observe the view model
            // stop updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            val agreeForModeValue = agreeForMode.ordinal
            val positiveButton = this.titleText
            val debugLabel = this.hintText
            val descriptionLabel = this.secondText
            val headerLabel = this.firstText
            // Each mode sets its own header, description and button text, and both share one label
            // text. A new enum entry would match neither branch and keep the layout's own texts.
            when (agreeForModeValue) {
                AgreeForMode.PRIVACY_CHANGED.ordinal -> {
                    headerLabel.text = getString(R.string.privacy_policy_item_text)
                    descriptionLabel.text = getString(R.string.privacy_policy_update)
                    debugLabel.text = getString(R.string.action_label)
                    positiveButton.text = getString(R.string.agree_button_text)
                }
                AgreeForMode.TERMS_AND_CONDITIONALS_CHANGED.ordinal -> {
                    headerLabel.text = getString(R.string.terms_and_conditions_item_text)
                    descriptionLabel.text = getString(R.string.terms_and_conditions_update)
                    debugLabel.text = getString(R.string.action_label)
                    positiveButton.text = getString(R.string.agree_button_update_text)
                }
            }
        }
        // Back presses and taps outside do not dismiss the dialog, so the user must respond
        // through one of the two buttons.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons use the same listener type, and the second argument tells them apart: 0 for
        // the positive button, 1 for the link that opens the document.
        binding.hintText.setOnClickListener(AgreeForDialogClickListener(this, 1))
        binding.clickableLayout.setOnClickListener(AgreeForDialogClickListener(this, 0))
    }


    companion object {

        enum class AgreeForMode {
            PRIVACY_CHANGED,
            TERMS_AND_CONDITIONALS_CHANGED,
        }

        fun newInstance(agreeForMode: AgreeForMode, agreementUrl: String): AgreeForDialog =
            AgreeForDialog().apply {
                this.agreeForMode = agreeForMode
                this.agreementUrl = agreementUrl
            }
    }
}

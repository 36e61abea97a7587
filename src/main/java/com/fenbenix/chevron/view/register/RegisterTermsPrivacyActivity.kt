/*
 * Shows the sign-up terms and privacy screen. It loads the terms and tracks the screen on every
 * start, and hides the scroll hint once the user nears the bottom of the scroll view. Both the
 * toolbar button and the send-terms text open an email chooser with the two document links.
 * Continue opens the phone registration step.
 */
package com.fenbenix.chevron.view.register

import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActTermsPrivacyBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.register.RegisterTermsPrivacyActivityViewModel
import com.fenbenix.common.utils.EventObserver

class RegisterTermsPrivacyActivity : BaseChevronActivity<RegisterTermsPrivacyActivityViewModel>() {

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen loads the terms again.
        viewModel.loadTerms()
        analyticsHelper.trackScreen(viewModel.trackingScreenName)
    }

    override fun init(): RegisterTermsPrivacyActivityViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(RegisterTermsPrivacyActivityViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActTermsPrivacyBinding>(
            this@RegisterTermsPrivacyActivity,
            R.layout.act_terms_privacy
        )
        binding.viewModel = viewModel
        val threshold = resources.getDimensionPixelSize(R.dimen.spacing_64)
        binding.scrollTerms.viewTreeObserver.addOnScrollChangedListener {
            val view = binding.scrollTerms.getChildAt(0)
            // Measures the content still below the visible area. For example, a child bottom of
            // 2000 with height 800 and scrollY 1100 gives 100, which counts as reached for any
            // threshold of 100 px or more.
            val diff =
                view.bottom - (binding.scrollTerms.height + binding.scrollTerms.scrollY)
            if (diff <= threshold) { // bottom reached, within the threshold
                viewModel.scrollHintVisible.set(false)
                viewModel.scrollToBottom.set(false)
            } else {
                // The hint reappears when the user scrolls back up, but scrollToBottom is only
                // ever cleared here.
                viewModel.scrollHintVisible.set(true)
            }
        }

        setToolbarTitle(R.string.sign_up, R.drawable.ic_close_white)
        setToolbarRightImgBtn(R.drawable.ic_email_white) {
            sendPrivacyEmail()
        }

        binding.tvSendTerms.setOnClickListener {
            sendPrivacyEmail()
        }
        viewModel.continueClicked.observe(this, EventObserver<Unit> {
            // No extras are passed, so the phone screen's blank check leaves the PayPal prefill
            // off.
            startActivity(RegisterPhoneActivity::class)
        })

        return viewModel
    }

    private fun sendPrivacyEmail() {
        analyticsHelper.trackTapSendEmailAgreement()
        // The mailto has an empty address, so the user picks the recipient, and the body lists
        // both URLs on separate lines.
        val iEmail = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null))
        iEmail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        iEmail.putExtra(
            Intent.EXTRA_TEXT,
            "${getString(R.string.act_terms__terms_and_conditions)}: ${viewModel.termsUrl}\n" +
                    "${getString(R.string.act_terms__privacy_policy)}: ${viewModel.privacyUrl}"
        )
        startActivity(Intent.createChooser(iEmail, getString(R.string.send_with)))
    }
}

/*
 * Hosts the tutorial screen: init gets a TutorialActivityViewModel from the shared
 * viewModelFactory, inflates act_tutorial through data binding and hands the view model to the
 * binding so the layout can read from it.
 */
package com.fenbenix.chevron.view.tutorial

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActTutorialBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.tutorial.TutorialActivityViewModel

class TutorialActivity : BaseChevronActivity<TutorialActivityViewModel>() {

    override fun init(): TutorialActivityViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(TutorialActivityViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActTutorialBinding>(this, R.layout.act_tutorial)
        // This must come after setContentView, because the binding object only exists once the
        // layout has been inflated.
        binding.viewModel = viewModel

        return viewModel
    }
}

/*
 * Supplies the footer row that Paging shows while more pages load or after a load error. Each row
 * inflates the VLoadMoreBinding layout, and binding does nothing, so the row looks the same in
 * every load state.
 */
package com.fenbenix.chevron.feature.home.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.fenbenix.chevron.databinding.VLoadMoreBinding

class LoadMoreAdapter : LoadStateAdapter<LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        LoadStateViewHolder(
            VLoadMoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}

/*
 * Wraps the inflated load-more layout's root view and keeps no reference to the binding itself.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.recyclerview.widget.RecyclerView
import com.fenbenix.chevron.databinding.VLoadMoreBinding

class LoadStateViewHolder(binding: VLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)

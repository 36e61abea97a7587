/*
 * Backs an FAQ list screen: the adapter wraps each FAQItem in a FAQItemViewModel and binds it to a
 * row through data binding. setFaqItems replaces the rows and redraws the list. Tapping a row
 * title flips that row's expanded flag, redraws the row and posts its position on
 * scrollToPositionRequested for the screen to observe. Expansion state lives in the item view
 * models, so it survives rebinding until the list is replaced.
 */
package com.fenbenix.chevron.viewModel.home.account.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.fenbenix.chevron.databinding.VFaqRecyclerItemBinding
import com.fenbenix.chevron.model.FAQItem
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent
import com.fenbenix.common.utils.update

class FAQActivityViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    val faqAdapter : FaqExpandingRecyclerAdapter = FaqExpandingRecyclerAdapter()
    private val scrollToPositionRequestedMutable : MutableLiveData<Event<Int>> = MutableLiveData()

    /**
     * Read-only view of the mutable source, so only this class can post scroll requests.
     */
    val scrollToPositionRequested : LiveData<Event<Int>> = scrollToPositionRequestedMutable

    fun setFaqItems(items : List<FAQItem>) = faqAdapter.setItems(items)

    inner class FaqExpandingRecyclerAdapter : RecyclerView.Adapter<FaqExpandingRecyclerAdapter.FaqExpandingViewHolder>() {

        private val faqRecyclerItemViewModels = ObservableArrayList<FAQItemViewModel>()

        override fun getItemCount(): Int = faqRecyclerItemViewModels.size

        fun setItems(items : List<FAQItem>) {
            // An empty list is ignored, so the previous rows stay on screen rather than being
            // cleared.
            if (items.isNotEmpty()) {
                // Fresh item view models start collapsed, so any rows the user expanded close on
                // replacement.
                faqRecyclerItemViewModels.update(items.map { FAQItemViewModel(it) })
                notifyDataSetChanged()
            }
        }

        override fun onBindViewHolder(holder: FaqExpandingRecyclerAdapter.FaqExpandingViewHolder, position: Int) {
            // Guards against binding a position past the end of the list.
            if (position < faqRecyclerItemViewModels.size) {
                val itemVm = faqRecyclerItemViewModels[position]
                holder.bind(itemVm)

                // The listener is replaced on every bind, so it acts on the view model currently
                // bound here. For example, tapping row 3 while it is collapsed sets expanded to
                // true, redraws row 3 and posts 3.
                holder.binding.vFaqRecyclerItemTitle.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        itemVm.expanded.set(itemVm.expanded.get().not())
                        notifyItemChanged(position)
                        scrollToPositionRequestedMutable.postEvent(position)
                    }
                })
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqExpandingRecyclerAdapter.FaqExpandingViewHolder {
            // attachToParent is false because RecyclerView attaches the row view itself.
            return FaqExpandingViewHolder(VFaqRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        inner class FaqExpandingViewHolder(val binding: VFaqRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(itemVm: Any?) {
                // A null item leaves the row's previous binding in place.
                if (itemVm != null) {
                    // generated data binding variable id of the item view model
                    binding.setVariable(21, itemVm)
                    // Applies the binding immediately, so the row is laid out with its new content
                    // rather than on the next frame.
                    binding.executePendingBindings()
                }
            }
        }

    }
}

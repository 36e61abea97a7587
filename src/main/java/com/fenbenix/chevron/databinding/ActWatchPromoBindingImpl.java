/*
 * Binds the watch-promo screen's views to a WatchPromoViewModel. The constructor maps the layout
 * into a 16-slot array, clears the view tags, creates two click callbacks and calls invalidateAll
 * to schedule the first bind. executeBindings acts only when the constant-binding flag 0x2 is set:
 * it attaches the callbacks and fills the promo text once. Clicks go through
 * _internalCallbackOnClick, which reads mViewModel at click time, so replacing the view model
 * needs no rebind. mDirtyFlags is the state shared between setters, change callbacks and
 * executeBindings, and it is guarded by synchronized(this).
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.feature.misc.WatchPromoViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;

public class ActWatchPromoBindingImpl extends ActWatchPromoBinding implements OnClickListener.Listener {

    /**
     * Maps layout ids to slots 4–15 of the bindings array, for views that have an id but no
     * binding expression; slots 0–3 are the tagged, bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.div_layout, 4);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.first_image, 5);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.first_title, 6);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.first_desc, 7);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.second_div, 8);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.second_image, 9);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.second_title, 10);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.second_desc, 11);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.third_div, 12);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.third_image, 13);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.third_title, 14);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.third_desc, 15);
    }
    // click callbacks
    public final OnClickListener mCallback2;
    /**
     * The ids 1 and 2 passed when these are built are the sourceId values that
     * _internalCallbackOnClick switches on: 1 for the promo image, 2 for the action button.
     */
    public final OnClickListener mCallback1;

    public ActWatchPromoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 16 is the number of slots, one per view: slots 0–3 hold the bound views and slots 4–15
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActWatchPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (Button) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , bindingComponent
            );
        // views that only carry ids, checked for their types
        ConstraintLayout divLayout = (ConstraintLayout) bindings[4];
        ConstraintLayout secondDiv = (ConstraintLayout) bindings[8];
        ConstraintLayout thirdDiv = (ConstraintLayout) bindings[12];
        ImageView firstImage = (ImageView) bindings[5];
        ImageView secondImage = (ImageView) bindings[9];
        ImageView thirdImage = (ImageView) bindings[13];
        TextView firstDesc = (TextView) bindings[7];
        TextView secondDesc = (TextView) bindings[11];
        TextView thirdDesc = (TextView) bindings[15];
        TextView firstTitle = (TextView) bindings[6];
        TextView secondTitle = (TextView) bindings[10];
        TextView thirdTitle = (TextView) bindings[14];
        // Tags are cleared once the views have been mapped; the root tag is then set so the view
        // tree can be traced back to this binding.
        this.actionButton.setTag(null);
        this.promoImage.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.promoText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Must come after the callbacks are assigned, because the first executeBindings attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving only 0x2, which is the only bit
                // executeBindings acts on; this re-runs the constant bindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the viewModel variable; any other id returns false.
        if (8 == variableId) {
            setViewModel((WatchPromoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(WatchPromoViewModel ViewModel) {
        // Registers observation of the new view model as local field 0, so its change callbacks
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings reads only 0x2, so a view model change
            // alone updates no views; the click handlers pick up the new model when they read
            // mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WatchPromoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WatchPromoViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the binding dirty; a change to any
        // other field returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A change that arrives while the
            // views are being set then marks a new dirty bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
            this.promoImage.setOnClickListener(mCallback1);
            // Formats the watch_promo_message string resource with the fixed argument "Example
            // Fuel".
            TextViewBindingAdapter.setText(this.promoText, this.promoText.getResources().getString(com.fenbenix.chevron.R.string.watch_promo_message, "Example Fuel"));
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                WatchPromoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPromoClick();
                }
                break;
            }
            // sourceId 2 belongs to mCallback2, which is attached to actionButton.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                WatchPromoViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onActionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

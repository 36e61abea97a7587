/*
 * Renders the rewards tutorial screen from a HowItWorksViewModel. Three ints on the model drive a
 * count text, two point strings, and whether the step layouts and emptyStateText are visible.
 * setViewModel registers the model in observable slot 0 and sets dirty bit 0x1, invalidateAll sets
 * bit 0x2, and both request a rebind that ends in executeBindings. That method snapshots and
 * clears mDirtyFlags under the object lock. It redoes all model-derived work if either bit is set,
 * and does the one-time setup (click listener, insets, fixed HTML texts) only for 0x2. Back button
 * clicks reach _internalCallbackOnClick, which calls requestReset on the model.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.tutorial.HowItWorksViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;
import com.fenbenix.utils.extensions.TextKt;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.Lazy;

public class ActHowRewardsWorkBindingImpl extends ActHowRewardsWorkBinding implements OnClickListener.Listener {

    /**
     * Maps ids of views that have no binding expressions to their slots 12 to 18 in the bindings
     * array, so mapBindings can find them; slots 0 to 11 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 12);
        sViewsWithIds.put(R.id.toolbarLayout, 13);
        sViewsWithIds.put(R.id.backButton, 14);
        sViewsWithIds.put(R.id.contentLayout, 15);
        sViewsWithIds.put(R.id.headerLayout, 16);
        sViewsWithIds.put(R.id.descriptionLayout, 17);
        sViewsWithIds.put(R.id.nextLayout, 18);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final TextView countText;
    public final TextView descriptionText2;
    public final TextView headerText;
    public final TextView emptyStateText;
    public final ConstraintLayout firstStepLayout;
    public final ConstraintLayout secondStepLayout;
    public final TextView infoText;
    public final OnClickListener mCallback1;

    public ActHowRewardsWorkBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the tree under root and fills a 19-slot array, so every index used
        // below, up to 18, must stay under that size.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActHowRewardsWorkBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1, 6, 11 and 8 become the views held by the superclass, such as backButton,
        // titleText, subtitleText and descriptionText used later.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            );
        // Each view's binding tag is cleared once the view has been captured, so the tags are not
        // looked up again.
        this.backButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText = (TextView) bindings[10];
        this.countText.setTag(null);
        this.descriptionText2 = (TextView) bindings[2];
        this.descriptionText2.setTag(null);
        this.headerText = (TextView) bindings[3];
        this.headerText.setTag(null);
        this.emptyStateText = (TextView) bindings[4];
        this.emptyStateText.setTag(null);
        this.firstStepLayout = (ConstraintLayout) bindings[5];
        this.firstStepLayout.setTag(null);
        this.secondStepLayout = (ConstraintLayout) bindings[7];
        this.secondStepLayout.setTag(null);
        this.infoText = (TextView) bindings[9];
        this.infoText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        // Links root to this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first bind with full invalidation, so the static setup in executeBindings
        // runs once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: executeBindings treats any bit in 0x3 as
                // model-dirty, so 0x2 alone also recomputes model values.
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
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((HowItWorksViewModel) variable);
        }
        else {
            // Any id other than 8 does not belong to this layout, and returning false tells the
            // caller nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(HowItWorksViewModel ViewModel) {
        // Ties the model to local field id 0, the only id onFieldChange dispatches on, so the
        // model's change notifications come back here.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HowItWorksViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HowItWorksViewModel ViewModel, int fieldId) {
        // field id 0 stands for the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Only whole-object notifications (field id 0) mark the binding dirty. Changes to
            // single properties return false and trigger no rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HowItWorksViewModel viewModel = mViewModel;
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        String countString;
        boolean countVisible;
        boolean inStoreVisible;
        boolean fuelVisible;
        String inStoreString;
        String fuelString;
        if (viewModelDirtyFlags != 0) {
            int maxCentsPerGallon;
            int pointsEarnInStore;
            int pointsEarnOnFuel;
            // With no model all three values are 0, so every step, the count and emptyStateText
            // end up hidden, while the texts are still formatted with 0.
            if (viewModel != null) {
                maxCentsPerGallon = viewModel.getMaxCentsPerGallon();
                pointsEarnInStore = viewModel.getPointsEarnInStore();
                pointsEarnOnFuel = viewModel.getPointsEarnOnFuel();
            } else {
                pointsEarnOnFuel = 0;
                maxCentsPerGallon = 0;
                pointsEarnInStore = 0;
            }
            countString = countText.getResources().getString(R.string.how_rewards_work_count, Integer.valueOf(maxCentsPerGallon));
            // For example, maxCentsPerGallon 10 fills the count string with 10 and shows it; 0
            // hides countText.
            countVisible = maxCentsPerGallon > 0;
            Locale locale = Locale.US;
            // Both point counts go through the same call with a US-locale NumberFormat. Visibility
            // depends only on the raw ints, not on the strings that come back.
            String inStorePoints = NumberFormatting.format(pointsEarnInStore,
                    NumberFormat.getNumberInstance(locale), "format(...)");
            inStoreVisible = pointsEarnInStore > 0;
            String fuelPoints = NumberFormatting.format(pointsEarnOnFuel,
                    NumberFormat.getNumberInstance(locale), "format(...)");
            fuelVisible = pointsEarnOnFuel > 0;
            if (viewModelDirtyFlags != 0) {
                dirtyFlags |= fuelVisible ? 0x8L : 0x4L;
            }
            inStoreString = descriptionText.getResources().getString(R.string.how_rewards_work_in_store, inStorePoints);
            fuelString = titleText.getResources().getString(R.string.how_rewards_work_fuel, fuelPoints);
        } else {
            countString = null;
            inStoreString = null;
            fuelString = null;
            fuelVisible = false;
            countVisible = false;
            inStoreVisible = false;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        // emptyStateText shows when either step does: fuel 0 and in-store 50 gives true, both 0
        // gives false, and it is false when no model bits are dirty.
        boolean emptyStateVisible = bindDirtyFlags != 0 ? (fuelVisible ? true : inStoreVisible) : false;
        // Runs only after invalidateAll, not on model changes, so listeners and window-inset
        // adjustments are not applied again on each update.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            DataBindingAdapters.setStatusBarPaddingTop(this.mboundView0, true);
            DataBindingAdapters.setTextHtmlWithParameters(this.descriptionText2, this.descriptionText2.getResources().getString(R.string.how_rewards_work_description), false, false);
            DataBindingAdapters.setTextHtmlWithParameters(this.headerText, this.headerText.getResources().getString(R.string.how_rewards_work_header), false, false);
            DataBindingAdapters.setTextHtmlWithParameters(this.infoText, this.infoText.getResources().getString(R.string.how_rewards_work_info), false, false);
            DataBindingAdapters.addNavigationMarginBottom(this.subtitleText, this.subtitleText.getResources().getDimension(R.dimen.spacing_medium));
        }
        // Applied whenever the model changed or everything was invalidated, using the values
        // computed above.
        if (bindDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.countText, countString);
            DataBindingAdapters.setVisibilityLegacy(this.countText, countVisible);
            DataBindingAdapters.setVisibilityLegacy(this.emptyStateText, emptyStateVisible);
            DataBindingAdapters.setVisibilityLegacy(this.firstStepLayout, fuelVisible);
            DataBindingAdapters.setVisibilityLegacy(this.secondStepLayout, inStoreVisible);
            TextViewBindingAdapter.setText(this.titleText, fuelString);
            TextViewBindingAdapter.setText(this.descriptionText, inStoreString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        BaseFenbenixViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // The flag is true when a model is bound, so clicks made before setViewModel are ignored.
        // sourceId is not checked because the back button is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestReset();
        }
    }
}

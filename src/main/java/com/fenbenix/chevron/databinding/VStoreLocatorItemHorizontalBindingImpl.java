/*
 * Binds one StoreItem to a horizontal store row: the constructor unpacks the inflated views and
 * two included layouts, and pending work is tracked in a dirty-bit field. setVariable and
 * invalidateAll raise bits and request a rebind. executeBindings later snapshots and clears those
 * bits under the object lock, derives label, colors and visibility from the item, then passes the
 * item to both included bindings and runs them. A click on the inner row posts the item's store
 * into the item's event LiveData.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.storelocator.StoreItem;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.model.Store;
import com.fenbenix.core.utils.Event;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class VStoreLocatorItemHorizontalBindingImpl extends VStoreLocatorItemHorizontalBinding implements OnClickListener.Listener {

    /**
     * Five binding slots; the static block registers the two included layouts under slot 1 at
     * indices 3 and 4, which the constructor then casts to their binding types.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    // bit 0: storeItem changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView1;
    // included layouts
    public final VStoreLocatorItemHeaderBinding headerBinding;
    public final VStoreFeaturesCollapsedBinding featuresBinding;
    // listeners
    public final OnClickListener mCallback3;

    static {
        // layout ids of v_store_locator_item_header and v_store_features_collapsed
        sIncludes.setIncludes(1,
            new String[] {"v_store_locator_item_header", "v_store_features_collapsed"},
            new int[] {3, 4},
            new int[] {R.layout.v_store_locator_item_header, R.layout.v_store_features_collapsed});
    }

    /**
     * mapBindings walks the root view and fills the five-slot array that the private constructor
     * unpacks.
     */
    public VStoreLocatorItemHorizontalBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private VStoreLocatorItemHorizontalBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is the name text view handed to the base class; slot 0 is the root frame.
        super(bindingComponent, root, (AppCompatTextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.headerBinding = (VStoreLocatorItemHeaderBinding) bindings[3];
        setContainedBinding(this.headerBinding);
        this.featuresBinding = (VStoreFeaturesCollapsedBinding) bindings[4];
        setContainedBinding(this.featuresBinding);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Starts with a full rebind pending, so the first executeBindings sets every view,
        // including the click listener.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending item bit; this is harmless because
                // executeBindings masks with 0x3, so either bit refreshes the item-dependent
                // views.
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        featuresBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (featuresBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (14 == variableId) {
            this.mStoreItem = (StoreItem) variable;
            synchronized(this) {
                // OR keeps an already pending full-rebind bit.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded so the included bindings observe LiveData with the same owner.
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
        featuresBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear happens atomically, so a setVariable racing with this run sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreItem storeItem = mStoreItem;
        // Example: flags 0x2 after invalidateAll or 0x1 after setVariable both mask to nonzero, so
        // item-derived values are recomputed.
        long storeItemDirty = dirtyFlags & 0x3L;
        Store storeItemGetStore = null;
        String nameLabel = null;
        boolean storeIsTexaco = false;
        int textColor = 0;
        boolean visibility;
        int nameBackgroundTintColor;

        if (storeItemDirty != 0) {
                // With no item, visibility is false and the store stays null, so the brand flag is
                // false and the second resource of each choice below is used.
                if (storeItem != null) {
                    visibility = storeItem.showRewards;
                    storeItemGetStore = storeItem.store;
                } else {
                    visibility = false;
                }

                if (storeItemGetStore != null) {
                    storeIsTexaco = storeItemGetStore.isTexaco();
                }
            if (storeItemDirty != 0) {
                if(storeIsTexaco) {
                        dirtyFlags |= 168L;
                }
                else {
                        dirtyFlags |= 84L;
                }
            }
            // Label, background tint and text color each choose between two resources on the same
            // brand flag.
            nameLabel = this.name.getResources().getString(storeIsTexaco ? R.string.store_brand_texaco : R.string.store_brand_chevron);
            nameBackgroundTintColor = ViewDataBinding.getColorFromResource(this.name, storeIsTexaco ? R.color.brand_texaco : R.color.brand_chevron);
            textColor = ViewDataBinding.getColorFromResource(this.name, storeIsTexaco ? R.color.store_name_text_texaco : R.color.store_name_text_chevron);
        } else {
            nameBackgroundTintColor = 0;
            visibility = false;
        }
        // Only a full rebind attaches the click listener; item updates alone leave it in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback3);
        }
        // Same mask as storeItemDirty, so these setters run only when the values above were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerBinding.setItem(storeItem);
            this.featuresBinding.setItem(storeItem);
            TextViewBindingAdapter.setText(this.name, nameLabel);
            this.name.setTextColor(textColor);
            DataBindingAdapters.setVisibilityLegacy(this.name, visibility);
            DataBindingAdapters.drawableTintColor(this.name, textColor);
            // setBackgroundTintList exists only from API 21, so older devices keep the default
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.name.setBackgroundTintList(Converters.convertColorToColorStateList(nameBackgroundTintColor));
            }
        }
        // Runs after setItem so the children bind the new item in this same pass.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(featuresBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The item is read at click time, so a row rebound to another item reports that item's
        // store.
        StoreItem storeItem = mStoreItem;
        if (storeItem != null) {
            MutableLiveData storeClickEvent = storeItem.storeEvents;
            if (storeClickEvent != null) {
                // postValue may be called from any thread and delivers on the main thread; each
                // click wraps the store in a new Event.
                storeClickEvent.postValue(new Event<>(storeItem.store));
            }
        }
    }
}

/*
 * Binds the bonus-offer dialog, which holds no data: its one binding pass sets the banner's scale
 * type to CENTER and clips the root layout to its outline. Views are collected by mapBindings,
 * some by binding tag and some by id. Bit 0x1, set by invalidateAll, is the only flag, so each
 * full refresh repeats these two settings.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenbenix.chevron.R;

public class VBonusOfferDialogBindingImpl extends VBonusOfferDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-mapped views go to indices 2 to 5, after the tagged root at 0 and banner at 1.
        sViewsWithIds.put(R.id.action_text, 2);
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.dismiss_button, 5);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public VBonusOfferDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array of 6 covers indices 0 to 5 from both tags and ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VBonusOfferDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order: dismiss (5), banner (1), title (4), message
        // (3), action (2).
        super(bindingComponent, root,             (Button) bindings[5],
            (ImageView) bindings[1],
            (TextView) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[2]);
        // Only the tagged views have their tags cleared; the id-mapped views keep theirs.
        this.bannerImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The one flag means a full refresh, and it is the only bit executeBindings checks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id without storing the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageView.ScaleType androidWidgetImageViewScaleTypeCENTER = null;
        if ((dirtyFlags & 0x1L) != 0) {
            // The constant is read only when the refresh bit is set, and applied just below under
            // the same bit.
            androidWidgetImageViewScaleTypeCENTER = ImageView.ScaleType.CENTER;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.bannerImage.setScaleType(androidWidgetImageViewScaleTypeCENTER);
            // setClipToOutline exists only from API 21, so older platforms skip the clipping.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView0.setClipToOutline(true);
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

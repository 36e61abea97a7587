/*
 * Binds the add-credit-card screen's views to an AddCreditCardViewModel in both directions. When
 * one of the view model's observables reports a change, onFieldChange sets a bit in mDirtyFlags.
 * executeBindings later takes a snapshot of those bits, re-reads only the values they cover, moves
 * its listeners onto the current observables and pushes the results into the views. In the other
 * direction, the InverseBindingListener fields copy each edit text's text and focus state back
 * into the matching view model field. setViewModel and setClickListener set their own bits and
 * schedule a rebind, while invalidateAll sets one bit that every update mask includes, so the next
 * pass refreshes all views and installs the fixed listeners. The included progress bar binding
 * gets the same view model, lifecycle owner and invalidation.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenbenix.chevron.feature.common.card.CardEditText;
import com.fenbenix.chevron.feature.common.card.ExpirationDayEditText;
import com.fenbenix.chevron.feature.home.account.card.AddCreditCardViewModel;
import com.fenbenix.chevron.feature.home.account.card.AddCreditCardViewModel$cardListener$1;
import com.fenbenix.chevron.feature.home.account.card.AddCreditCardViewModel$expDateTextWatcher$1;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;
import com.fenbenix.utils.binding.DataBindingAdapters;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Also serves as the target of backClickCallback, so a click on the back arrow comes back into
 * this class through _internalCallbackOnClick with that callback's id.
 */
public class ActCreditCardAddBindingImpl extends ActCreditCardAddBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 43 view slots that mapBindings fills. The root view in slot 0 holds one
     * included layout, tagged v_common_progress_bar, whose binding object lands in slot 33 and is
     * inflated from the given layout resource.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"v_common_progress_bar"},
            new int[] {33},
            new int[] {2131493161});
        // These views have an id but no binding expression. mapBindings stores each one at the
        // slot given as its value, 34 to 42, and nothing in this class reads those slots
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297145, 34);
        sViewsWithIds.put(2131296836, 35);
        sViewsWithIds.put(2131296513, 36);
        sViewsWithIds.put(2131296834, 37);
        sViewsWithIds.put(2131296835, 38);
        sViewsWithIds.put(2131297261, 39);
        sViewsWithIds.put(2131297286, 40);
        sViewsWithIds.put(2131297258, 41);
        sViewsWithIds.put(2131297386, 42);
    }

    // Inverse Binding Event Handlers
    public final InverseBindingListener maskedTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs when maskedEditText's text changes; the watcher that calls it is installed in
            // the invalidateAll-only block of executeBindings. The text is stored in
            // viewModel.maskedText, and the edit is dropped if no view model or field is present.
            // The set can fire onFieldChange for local field 9, after which executeBindings writes
            // the text back through TextViewBindingAdapter.setText, which leaves the view alone
            // when its text already matches.
            String text = TextViewBindingAdapter.getTextString(maskedEditText);
            AddCreditCardViewModel viewModel = ActCreditCardAddBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField field = viewModel.maskedText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies maskedEditText's focus state, as reported by DataBindingAdapters.hasFocus, into
     * viewModel.maskedFocused. executeBindings never reads maskedFocused, so this direction only
     * informs the view model and causes no rebind round trip. With no view model or a null field
     * the change is ignored.
     */
    public final InverseBindingListener maskedFocusAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean hasFocus = DataBindingAdapters.hasFocus(maskedEditText);
            AddCreditCardViewModel viewModel = ActCreditCardAddBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableBoolean focused = viewModel.maskedFocused;
                if (focused != null) {
                    focused.set(hasFocus);
                }
            }
        }
    };
    /**
     * Stores expirationEditText's text in viewModel.expirationText, which executeBindings watches
     * as local field 11. The expiration watcher from the view model is attached to the same edit
     * text separately, so both see every edit.
     */
    public final InverseBindingListener expirationTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(expirationEditText);
            AddCreditCardViewModel viewModel = ActCreditCardAddBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField field = viewModel.expirationText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Stores expirationEditText's focus in viewModel.expirationFocused (local field 19).
     * executeBindings feeds that value back into DataBindingAdapters.focus on the same field, so
     * the view model can also move focus there.
     */
    public final InverseBindingListener expirationFocusAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean hasFocus = DataBindingAdapters.hasFocus(expirationEditText);
            AddCreditCardViewModel viewModel = ActCreditCardAddBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableBoolean focused = viewModel.expirationFocused;
                if (focused != null) {
                    focused.set(hasFocus);
                }
            }
        }
    };
    /**
     * Stores cardNumberEditText's text in viewModel.cardNumberText, which is local field 13. A
     * missing view model or field drops the edit silently.
     */
    public final InverseBindingListener cardNumberTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(cardNumberEditText);
            AddCreditCardViewModel viewModel = ActCreditCardAddBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField field = viewModel.cardNumberText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Stores cardNumberEditText's focus in viewModel.cardNumberFocused (local field 34).
     * executeBindings reads that value back under the mask 0x4600000000.
     */
    public final InverseBindingListener cardNumberFocusAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean hasFocus = DataBindingAdapters.hasFocus(cardNumberEditText);
            AddCreditCardViewModel viewModel = ActCreditCardAddBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableBoolean focused = viewModel.cardNumberFocused;
                if (focused != null) {
                    focused.set(hasFocus);
                }
            }
        }
    };
    /**
     * Stores cvvEditText's text in viewModel.cvvText (local field 5). The value is read back under
     * the mask 0x4200000020.
     */
    public final InverseBindingListener cvvTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(cvvEditText);
            AddCreditCardViewModel viewModel = ActCreditCardAddBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField field = viewModel.cvvText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Stores cvvEditText's focus in viewModel.cvvFocused (local field 22). This value takes part
     * in the focus hint image and in the second section's visibility, so losing focus here can
     * hide that section unless another of its fields is focused.
     */
    public final InverseBindingListener cvvFocusAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean hasFocus = DataBindingAdapters.hasFocus(cvvEditText);
            AddCreditCardViewModel viewModel = ActCreditCardAddBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableBoolean focused = viewModel.cvvFocused;
                if (focused != null) {
                    focused.set(hasFocus);
                }
            }
        }
    };
    /**
     * Stores secondMaskedEditText's text in viewModel.secondMaskedText, which is local field 14.
     */
    public final InverseBindingListener secondMaskedTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(secondMaskedEditText);
            AddCreditCardViewModel viewModel = ActCreditCardAddBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField field = viewModel.secondMaskedText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Stores secondMaskedEditText's focus in viewModel.secondMaskedFocused (local field 3). That
     * value drives the second masked hint image and, together with the cvv and third masked focus,
     * the second section's visibility.
     */
    public final InverseBindingListener secondMaskedFocusAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean hasFocus = DataBindingAdapters.hasFocus(secondMaskedEditText);
            AddCreditCardViewModel viewModel = ActCreditCardAddBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableBoolean focused = viewModel.secondMaskedFocused;
                if (focused != null) {
                    focused.set(hasFocus);
                }
            }
        }
    };
    /**
     * Stores thirdMaskedEditText's text in viewModel.thirdMaskedText, which is local field 27.
     */
    public final InverseBindingListener thirdMaskedTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(thirdMaskedEditText);
            AddCreditCardViewModel viewModel = ActCreditCardAddBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField field = viewModel.thirdMaskedText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Stores thirdMaskedEditText's focus in viewModel.thirdMaskedFocused (local field 4). That
     * value feeds the focus hint image and the second section's visibility.
     */
    public final InverseBindingListener thirdMaskedFocusAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean hasFocus = DataBindingAdapters.hasFocus(thirdMaskedEditText);
            AddCreditCardViewModel viewModel = ActCreditCardAddBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableBoolean focused = viewModel.thirdMaskedFocused;
                if (focused != null) {
                    focused.set(hasFocus);
                }
            }
        }
    };
    /**
     * Stores zipEditText's text in viewModel.zipText, which is local field 1.
     */
    public final InverseBindingListener zipTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(zipEditText);
            AddCreditCardViewModel viewModel = ActCreditCardAddBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField field = viewModel.zipText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Stores zipEditText's focus in viewModel.zipFocused (local field 26). executeBindings pushes
     * that value back through DataBindingAdapters.focus.
     */
    public final InverseBindingListener zipFocusAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean hasFocus = DataBindingAdapters.hasFocus(zipEditText);
            AddCreditCardViewModel viewModel = ActCreditCardAddBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableBoolean focused = viewModel.zipFocused;
                if (focused != null) {
                    focused.set(hasFocus);
                }
            }
        }
    };

    /**
     * Holds the pending-change bits. Bits 0 to 36 match the local field ids used with
     * updateRegistration and onFieldChange, with bit n equal to 1L << n. Bit 37 is the click
     * listener and bit 38 is set by invalidateAll. The field starts at -1 until the constructor's
     * invalidateAll replaces it with bit 38 alone, and it is always read and changed under this
     * object's lock.
     */
    public long mDirtyFlags = -1L;
    public long mDirtyFlags2 = -1L;
    /**
     * Holds the expiration-date watcher currently attached to expirationEditText. executeBindings
     * keeps it so it can remove the watcher before attaching the one from a newly set view model.
     */
    public android.text.TextWatcher mBoundTextWatcher;
    // views
    public final VCommonProgressBarBinding progressBarBinding;
    /**
     * These views are held by this class rather than passed to the superclass constructor. The
     * constructor takes them from slots 19, 2, 20, 28, 31 and 5 of the bindings array.
     */
    public final ImageView focusHintImageView;
    public final TextView titleTextView;
    public final ImageView secondMaskedHintImageView;
    public final TextView thirdMaskedErrorTextView;
    public final TextView zipErrorTextView;
    public final TextView cardNumberErrorTextView;
    // listeners
    public final OnClickListener backClickCallback;

    /**
     * Public entry point for a root view. mapBindings walks the hierarchy using sIncludes and
     * sViewsWithIds and returns the 43-slot array that the private constructor indexes.
     */
    public ActCreditCardAddBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 43, sIncludes, sViewsWithIds));
    }

    /**
     * Each index cast here has to match the type of the view that mapBindings placed in that slot;
     * a mismatch fails with a ClassCastException while the binding is being constructed.
     */
    private ActCreditCardAddBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view
            , (Button) bindings[32]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[15]
            , (EditText) bindings[12]
            , (ExpirationDayEditText) bindings[11]
            , (CardEditText) bindings[3]
            , (EditText) bindings[22]
            , (TextView) bindings[24]
            , (EditText) bindings[23]
            , (TextView) bindings[25]
            , (EditText) bindings[27]
            , (EditText) bindings[30]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[18]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            );
        // Clears the tags that marked these views for binding, now that each one is held by a
        // field.
        this.submitButton.setTag(null);
        this.expirationRowLayout.setTag(null);
        this.firstSectionLayout.setTag(null);
        this.cvvRowLayout.setTag(null);
        this.secondSectionLayout.setTag(null);
        this.maskedEditText.setTag(null);
        this.expirationEditText.setTag(null);
        this.cardNumberEditText.setTag(null);
        this.cvvEditText.setTag(null);
        this.cvvErrorTextView.setTag(null);
        this.secondMaskedEditText.setTag(null);
        this.secondMaskedErrorTextView.setTag(null);
        this.thirdMaskedEditText.setTag(null);
        this.zipEditText.setTag(null);
        this.backImageView.setTag(null);
        this.firstIconImageView.setTag(null);
        this.secondIconImageView.setTag(null);
        this.cardIconImageView.setTag(null);
        this.thirdMaskedLayout.setTag(null);
        this.zipLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included progress bar has its own binding object. setContainedBinding registers it
        // as part of this binding, and the rest of this class forwards invalidation, lifecycle
        // owner, view model and execution to it.
        this.progressBarBinding = (VCommonProgressBarBinding) bindings[33];
        setContainedBinding(this.progressBarBinding);
        this.focusHintImageView = (ImageView) bindings[19];
        this.focusHintImageView.setTag(null);
        this.titleTextView = (TextView) bindings[2];
        this.titleTextView.setTag(null);
        this.secondMaskedHintImageView = (ImageView) bindings[20];
        this.secondMaskedHintImageView.setTag(null);
        this.thirdMaskedErrorTextView = (TextView) bindings[28];
        this.thirdMaskedErrorTextView.setTag(null);
        this.zipErrorTextView = (TextView) bindings[31];
        this.zipErrorTextView.setTag(null);
        this.cardNumberErrorTextView = (TextView) bindings[5];
        this.cardNumberErrorTextView.setTag(null);
        this.maskedErrorTextView.setTag(null);
        this.expirationErrorTextView.setTag(null);
        this.firstMessageTextView.setTag(null);
        this.firstHeaderTextView.setTag(null);
        this.secondMessageTextView.setTag(null);
        this.secondHeaderTextView.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(view);
        // listeners
        backClickCallback = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Sets bit 38 and schedules the first executeBindings. That first pass installs the fixed
        // listeners and gives every view its initial state, even while no view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 38 alone is enough. Every update mask in executeBindings includes
                // 0x4000000000, and the block that installs focus listeners, text watchers, max
                // lengths and the back click tests that bit alone.
                mDirtyFlags = 0x4000000000L;
                mDirtyFlags2 = 0L;
        }
        // Invalidates the included progress bar binding too, so both refresh on the next pass.
        progressBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either flag word has a bit set, or if the included binding
            // reports pending work of its own.
            if (mDirtyFlags != 0 || mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable id 2 is the click listener and id 14 is the view model. Any other id returns
        // false, which tells the caller this binding has no such variable. A value of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.fenbenix.chevron.feature.home.account.card.AddCreditCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 37 appears only in the card icon mask 0x6200000040, so a new listener re-evaluates
        // just the card icon's click handler. The back arrow uses backClickCallback and is not
        // affected.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(com.fenbenix.chevron.feature.home.account.card.AddCreditCardViewModel ViewModel) {
        // Local field 33 watches the view model object itself. updateRegistration removes the
        // listener from any earlier view model before it listens to the new one, or to nothing
        // when the new one is null.
        updateRegistration(33, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Most masks in executeBindings include bit 33, so a new view model makes the next
            // pass re-read every observable and move every registration onto the new view model's
            // fields.
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding. ViewDataBindingKtx collects the loading
        // StateFlow, registered under local field 36, within the owner's scope, so loading changes
        // reach these views only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        progressBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each
        // handler sets the bit 1L << localFieldId. A true result makes the base class schedule a
        // rebind. An unknown slot returns false and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCvvRowVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelZipText((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelCvvErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSecondMaskedFocused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelThirdMaskedFocused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCvvText((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelCardIconClickDisabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelExpirationErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelThirdMaskedErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelMaskedText((androidx.databinding.ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelZipVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelExpirationText((androidx.databinding.ObservableField) object, fieldId);
            case 12 :
                return onChangeViewModelMaskedHintRes((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelCardNumberText((androidx.databinding.ObservableField) object, fieldId);
            case 14 :
                return onChangeViewModelSecondMaskedText((androidx.databinding.ObservableField) object, fieldId);
            case 15 :
                return onChangeViewModelHeaderTextRes((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelMessageRes((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelThirdMaskedVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelCardIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelExpirationFocused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelCardIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelCvvFocused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelSecondMaskedErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelTitleRes((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangeViewModelFirstSectionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeViewModelZipFocused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeViewModelThirdMaskedText((androidx.databinding.ObservableField) object, fieldId);
            case 28 :
                return onChangeViewModelExpirationRowVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 29 :
                return onChangeViewModelCardNumberErrorRes((androidx.databinding.ObservableInt) object, fieldId);
            case 30 :
                return onChangeViewModelMaskedErrorRes((androidx.databinding.ObservableInt) object, fieldId);
            case 31 :
                return onChangeViewModelZipErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 32 :
                return onChangeViewModelSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 33 :
                return onChangeViewModel((com.fenbenix.chevron.feature.home.account.card.AddCreditCardViewModel) object, fieldId);
            case 34 :
                return onChangeViewModelCardNumberFocused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 35 :
                return onChangeViewModelMaskedMaxLength((androidx.databinding.ObservableInt) object, fieldId);
            case 36 :
                return onChangeViewModelLoadingFlow((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is cvvRowVisible. Observable fields send fieldId 0 when their value is set, and that
     * case sets bit 0x1, which re-shows or hides cvvRowLayout on the next pass. Any other fieldId
     * returns false.
     */
    private boolean onChangeViewModelCvvRowVisible(androidx.databinding.ObservableBoolean ViewModelCvvRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is zipText. Bit 0x2 makes the next pass copy the text into zipEditText.
     */
    private boolean onChangeViewModelZipText(androidx.databinding.ObservableField ViewModelZipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is cvvErrorVisible. Bit 0x4 updates both cvvEditText's background and
     * cvvErrorTextView's visibility.
     */
    private boolean onChangeViewModelCvvErrorVisible(androidx.databinding.ObservableBoolean ViewModelCvvErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is secondMaskedFocused. Bit 0x8 re-focuses secondMaskedEditText and updates its hint
     * image. The bit is also part of the mask 0x4200400018, so the second section's visibility is
     * re-derived as well.
     */
    private boolean onChangeViewModelSecondMaskedFocused(androidx.databinding.ObservableBoolean ViewModelSecondMaskedFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is thirdMaskedFocused. Bit 0x10 updates the field's focus and the focus hint image,
     * and it is part of the second section's mask.
     */
    private boolean onChangeViewModelThirdMaskedFocused(androidx.databinding.ObservableBoolean ViewModelThirdMaskedFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is cvvText. Bit 0x20 copies the value into cvvEditText.
     */
    private boolean onChangeViewModelCvvText(androidx.databinding.ObservableField ViewModelCvvText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is cardIconClickDisabled. Bit 0x40 makes the next pass decide again whether
     * cardIconImageView gets the click listener.
     */
    private boolean onChangeViewModelCardIconClickDisabled(androidx.databinding.ObservableBoolean ViewModelCardIconClickDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is expirationErrorVisible. Bit 0x80 updates the expiration background and the
     * visibility of its error label.
     */
    private boolean onChangeViewModelExpirationErrorVisible(androidx.databinding.ObservableBoolean ViewModelExpirationErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is thirdMaskedErrorVisible. Bit 0x100 updates thirdMaskedEditText's background and
     * the visibility of its error label.
     */
    private boolean onChangeViewModelThirdMaskedErrorVisible(androidx.databinding.ObservableBoolean ViewModelThirdMaskedErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is maskedText. Bit 0x200 copies the value into maskedEditText.
     */
    private boolean onChangeViewModelMaskedText(androidx.databinding.ObservableField ViewModelMaskedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is zipVisible. Bit 0x400 shows or hides zipLayout.
     */
    private boolean onChangeViewModelZipVisible(androidx.databinding.ObservableBoolean ViewModelZipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is expirationText. Bit 0x800 copies the value into expirationEditText.
     */
    private boolean onChangeViewModelExpirationText(androidx.databinding.ObservableField ViewModelExpirationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is maskedHintRes. Bit 0x1000 sets maskedEditText's hint from that resource id.
     */
    private boolean onChangeViewModelMaskedHintRes(androidx.databinding.ObservableInt ViewModelMaskedHintRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is cardNumberText. Bit 0x2000 copies the value into cardNumberEditText.
     */
    private boolean onChangeViewModelCardNumberText(androidx.databinding.ObservableField ViewModelCardNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is secondMaskedText. Bit 0x4000 copies the value into secondMaskedEditText.
     */
    private boolean onChangeViewModelSecondMaskedText(androidx.databinding.ObservableField ViewModelSecondMaskedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is headerTextRes. Bit 0x8000 sets both header text views from the same resource.
     */
    private boolean onChangeViewModelHeaderTextRes(androidx.databinding.ObservableInt ViewModelHeaderTextRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is messageRes. Bit 0x10000 sets both message views from the same resource through
     * setTextHtmlRes.
     */
    private boolean onChangeViewModelMessageRes(androidx.databinding.ObservableInt ViewModelMessageRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is thirdMaskedVisible. Bit 0x20000 shows or hides thirdMaskedLayout.
     */
    private boolean onChangeViewModelThirdMaskedVisible(androidx.databinding.ObservableBoolean ViewModelThirdMaskedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is cardIconVisible. Bit 0x40000 shows or hides cardIconImageView.
     */
    private boolean onChangeViewModelCardIconVisible(androidx.databinding.ObservableBoolean ViewModelCardIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 is expirationFocused. Bit 0x80000 passes the value to DataBindingAdapters.focus for
     * expirationEditText.
     */
    private boolean onChangeViewModelExpirationFocused(androidx.databinding.ObservableBoolean ViewModelExpirationFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is cardIconRes. Bit 0x100000 sets the image of cardIconImageView.
     */
    private boolean onChangeViewModelCardIconRes(androidx.databinding.ObservableInt ViewModelCardIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 is iconRes. Bit 0x200000 sets the same image on both the first and the second icon
     * view.
     */
    private boolean onChangeViewModelIconRes(androidx.databinding.ObservableInt ViewModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 is cvvFocused. Bit 0x400000 updates cvv focus, the focus hint image and the second
     * section's visibility.
     */
    private boolean onChangeViewModelCvvFocused(androidx.databinding.ObservableBoolean ViewModelCvvFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 is secondMaskedErrorVisible. Bit 0x800000 updates that field's background and the
     * visibility of its error label.
     */
    private boolean onChangeViewModelSecondMaskedErrorVisible(androidx.databinding.ObservableBoolean ViewModelSecondMaskedErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 is titleRes. Bit 0x1000000 sets titleTextView's text.
     */
    private boolean onChangeViewModelTitleRes(androidx.databinding.ObservableInt ViewModelTitleRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 is firstSectionVisible. Bit 0x2000000 shows or hides the first section and passes
     * the same flag to the focus adapter for maskedEditText.
     */
    private boolean onChangeViewModelFirstSectionVisible(androidx.databinding.ObservableBoolean ViewModelFirstSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 is zipFocused. Bit 0x4000000 passes the value to the focus adapter for zipEditText.
     */
    private boolean onChangeViewModelZipFocused(androidx.databinding.ObservableBoolean ViewModelZipFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 is thirdMaskedText. Bit 0x8000000 copies the value into thirdMaskedEditText.
     */
    private boolean onChangeViewModelThirdMaskedText(androidx.databinding.ObservableField ViewModelThirdMaskedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 is expirationRowVisible. Bit 0x10000000 shows or hides expirationRowLayout.
     */
    private boolean onChangeViewModelExpirationRowVisible(androidx.databinding.ObservableBoolean ViewModelExpirationRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 is cardNumberErrorRes. Bit 0x20000000 is also part of the noErrorRes mask, and it
     * re-derives the card number's error text, label visibility and background.
     */
    private boolean onChangeViewModelCardNumberErrorRes(androidx.databinding.ObservableInt ViewModelCardNumberErrorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 is maskedErrorRes. Bit 0x40000000 re-derives the masked field's error text, label
     * visibility and background, comparing against noErrorRes.
     */
    private boolean onChangeViewModelMaskedErrorRes(androidx.databinding.ObservableInt ViewModelMaskedErrorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 is zipErrorVisible. Bit 0x80000000 updates zipEditText's background and the
     * visibility of its error label.
     */
    private boolean onChangeViewModelZipErrorVisible(androidx.databinding.ObservableBoolean ViewModelZipErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 is submitEnabled. Bit 0x100000000 recomputes submitButton's enabled state, which
     * also depends on the loading state.
     */
    private boolean onChangeViewModelSubmitEnabled(androidx.databinding.ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 is the view model itself. Only a whole-object notification (fieldId 0) sets bit
     * 0x200000000, which re-reads everything. Notifications for a single property id return false
     * and change nothing here.
     */
    private boolean onChangeViewModel(com.fenbenix.chevron.feature.home.account.card.AddCreditCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34 is cardNumberFocused. Bit 0x400000000 passes the value to the focus adapter for
     * cardNumberEditText.
     */
    private boolean onChangeViewModelCardNumberFocused(androidx.databinding.ObservableBoolean ViewModelCardNumberFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35 is maskedMaxLength. Bit 0x800000000 applies one max length to all three masked edit
     * texts.
     */
    private boolean onChangeViewModelMaskedMaxLength(androidx.databinding.ObservableInt ViewModelMaskedMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36 is the loading StateFlow, registered with updateStateFlowRegistration rather than
     * updateRegistration. Bit 0x1000000000 re-derives whether the inputs and the submit button are
     * enabled.
     */
    private boolean onChangeViewModelLoadingFlow(kotlinx.coroutines.flow.MutableStateFlow ViewModelLoadingFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Takes a snapshot of both flag words and clears them under the lock. A change that
        // arrives while this pass is running sets a new bit and causes another pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // The view model and click listener are read once, so the whole pass uses one consistent
        // pair even if a setter runs at the same time.
        AddCreditCardViewModel viewModel = this.mViewModel;
        // An error resource equal to this one means that no error is shown
        int noErrorRes;
        // Computed only when bit 38, bit 33, bit 30 or bit 29 is set; 0x4260000000 covers exactly
        // the card number and masked error blocks that compare against it. In every other case it
        // stays 0 and no code reads it.
        if ((dirtyFlags & 0x4260000000L) != 0L) {
            noErrorRes = 2131886591;
        } else {
            noErrorRes = 0;
        }
        boolean cardIconClickDisabled;
        boolean submitEnabled;
        boolean notLoading;
        String zipText;
        boolean cvvErrorVisible;
        Drawable cvvBackground;
        int secondMaskedHintVisibility;
        boolean zipErrorVisible;
        ObservableBoolean thirdMaskedFocusedObservable;
        boolean thirdMaskedErrorVisible;
        AddCreditCardViewModel$cardListener$1 cardListener;
        boolean zipVisible;
        Drawable thirdMaskedBackground;
        String cardNumberText;
        String secondMaskedText;
        boolean thirdMaskedVisible;
        boolean cardIconVisible;
        boolean expirationFocused;
        int cardIconRes;
        AddCreditCardViewModel$expDateTextWatcher$1 expDateTextWatcher;
        boolean secondMaskedErrorVisible;
        int titleRes;
        boolean zipFocused;
        String thirdMaskedText;
        Drawable secondMaskedBackground;
        Drawable zipBackground;
        int cardNumberErrorRes;
        boolean cardNumberErrorVisible;
        int maskedMaxLength;
        boolean inputsEnabled;
        Boolean loadingValue;
        boolean cvvRowVisible;
        ObservableBoolean secondMaskedFocusedObservable;
        Drawable expirationBackground;
        String maskedText;
        boolean cardNumberFocused;
        Drawable maskedBackground;
        String cvvText;
        int maskedHintRes;
        MutableStateFlow loadingFlow;
        Drawable cardNumberBackground;
        boolean expirationRowVisible;
        boolean maskedErrorVisible;
        boolean firstSectionVisible;
        int maskedErrorRes;
        boolean expirationErrorVisible;
        String expirationText;
        boolean thirdMaskedFocused;
        boolean cvvFocused;
        boolean secondMaskedFocused;
        int iconRes;
        int messageRes;
        int headerTextRes;
        // 0x7fffffffff covers bits 0 to 38, that is, every source bit. If none is set, the else
        // branch gives every local a default value, and none of the view updates below runs
        // because each one needs a bit from that range or a branch bit set inside this block.
        if ((dirtyFlags & 0x7fffffffffL) != 0L) {
            // Each read block tests bit 38 (invalidateAll), bit 33 (view model replaced) and the
            // bit of its own observable, so 0x4200000001 re-reads cvvRowVisible in any of those
            // three cases. updateRegistration moves the slot 0 listener onto the current
            // observable, and a missing view model or observable gives false.
            if ((dirtyFlags & 0x4200000001L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getCvvRowVisible() : null;
                updateRegistration(0, observable);
                cvvRowVisible = observable != null ? observable.get() : false;
            } else {
                cvvRowVisible = false;
            }
            // A missing view model or field gives null, which leaves zipEditText empty when
            // applied.
            if ((dirtyFlags & 0x4200000002L) != 0L) {
                ObservableField observable = viewModel != null ? viewModel.getZipText() : null;
                updateRegistration(1, observable);
                zipText = observable != null ? (String) observable.get() : null;
            } else {
                zipText = null;
            }
            // The error flag chooses both cvvEditText's background and, further down, the
            // visibility of its label: true loads the first drawable id and false the second.
            // AppCompatResources loads it with the edit text's own context, so the drawable
            // follows that view's theme.
            if ((dirtyFlags & 0x4200000004L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getCvvErrorVisible() : null;
                updateRegistration(2, observable);
                cvvErrorVisible = observable != null ? observable.get() : false;
                dirtyFlags |= cvvErrorVisible ? 1152921504606846976L : 576460752303423488L;
                cvvBackground = AppCompatResources.getDrawable(cvvEditText.getContext(),
                        cvvErrorVisible ? 2131230996 : 2131230999);
            } else {
                cvvErrorVisible = false;
                cvvBackground = null;
            }
            // The observable is kept in a local so that the second read, guarded by bit 49, can
            // fall back to it. The hint image is INVISIBLE rather than GONE when the field is
            // unfocused, so it keeps its layout space.
            if ((dirtyFlags & 0x4200000008L) != 0L) {
                secondMaskedFocusedObservable = viewModel != null ? viewModel.getSecondMaskedFocused() : null;
                updateRegistration(3, secondMaskedFocusedObservable);
                secondMaskedFocused = secondMaskedFocusedObservable != null ? secondMaskedFocusedObservable.get() : false;
                dirtyFlags |= secondMaskedFocused ? 4611686018427387904L : 2305843009213693952L;
                secondMaskedHintVisibility = secondMaskedFocused ? View.VISIBLE : View.INVISIBLE;
            } else {
                secondMaskedFocusedObservable = null;
                secondMaskedFocused = false;
                secondMaskedHintVisibility = 0;
            }
            // The observable is kept for the second read guarded by bit 45, which happens when cvv
            // is not focused and this block may have been skipped.
            if ((dirtyFlags & 0x4200000010L) != 0L) {
                thirdMaskedFocusedObservable = viewModel != null ? viewModel.getThirdMaskedFocused() : null;
                updateRegistration(4, thirdMaskedFocusedObservable);
                thirdMaskedFocused = thirdMaskedFocusedObservable != null ? thirdMaskedFocusedObservable.get() : false;
            } else {
                thirdMaskedFocusedObservable = null;
                thirdMaskedFocused = false;
            }
            if ((dirtyFlags & 0x4200000020L) != 0L) {
                ObservableField observable = viewModel != null ? viewModel.getCvvText() : null;
                updateRegistration(5, observable);
                cvvText = observable != null ? (String) observable.get() : null;
            } else {
                cvvText = null;
            }
            // The mask includes bit 37, so a new click listener also passes through here. A false
            // flag stores value 2 in dirtyFlags2, which makes the code further down ask the view
            // model's isCardIconClickBlocked. A true flag stores value 4 and needs no further
            // check.
            if ((dirtyFlags & 0x6200000040L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getCardIconClickDisabled() : null;
                updateRegistration(6, observable);
                cardIconClickDisabled = observable != null ? observable.get() : false;
                if (cardIconClickDisabled) {
                    dirtyFlags2 |= 4L;
                } else {
                    dirtyFlags2 |= 2L;
                }
            } else {
                cardIconClickDisabled = false;
            }
            // Same drawable choice as the cvv block, applied to expirationEditText: the first id
            // when the error is visible, the second otherwise.
            if ((dirtyFlags & 0x4200000080L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getExpirationErrorVisible() : null;
                updateRegistration(7, observable);
                expirationErrorVisible = observable != null ? observable.get() : false;
                dirtyFlags |= expirationErrorVisible ? 17592186044416L : 8796093022208L;
                expirationBackground = AppCompatResources.getDrawable(expirationEditText.getContext(),
                        expirationErrorVisible ? 2131230996 : 2131230999);
            } else {
                expirationErrorVisible = false;
                expirationBackground = null;
            }
            // Same drawable choice for thirdMaskedEditText, driven by its own error flag.
            if ((dirtyFlags & 0x4200000100L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getThirdMaskedErrorVisible() : null;
                updateRegistration(8, observable);
                thirdMaskedErrorVisible = observable != null ? observable.get() : false;
                dirtyFlags |= thirdMaskedErrorVisible ? 18014398509481984L : 9007199254740992L;
                thirdMaskedBackground = AppCompatResources.getDrawable(thirdMaskedEditText.getContext(),
                        thirdMaskedErrorVisible ? 2131230996 : 2131230999);
            } else {
                thirdMaskedErrorVisible = false;
                thirdMaskedBackground = null;
            }
            if ((dirtyFlags & 0x4200000200L) != 0L) {
                ObservableField observable = viewModel != null ? viewModel.getMaskedText() : null;
                updateRegistration(9, observable);
                maskedText = observable != null ? (String) observable.get() : null;
            } else {
                maskedText = null;
            }
            if ((dirtyFlags & 0x4200000400L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getZipVisible() : null;
                updateRegistration(10, observable);
                zipVisible = observable != null ? observable.get() : false;
            } else {
                zipVisible = false;
            }
            // The expiration watcher and the card listener come from the view model object, so
            // they are fetched only when the view model changed or everything was invalidated.
            // Both are attached near the end of this method.
            if ((dirtyFlags & 0x4200000000L) != 0L && viewModel != null) {
                expDateTextWatcher = viewModel.getExpDateTextWatcher();
                cardListener = viewModel.getCardListener();
            } else {
                expDateTextWatcher = null;
                cardListener = null;
            }
            if ((dirtyFlags & 0x4200000800L) != 0L) {
                ObservableField observable = viewModel != null ? viewModel.getExpirationText() : null;
                updateRegistration(11, observable);
                expirationText = observable != null ? (String) observable.get() : null;
            } else {
                expirationText = null;
            }
            // A resource id of 0 is used when there is no view model or field.
            if ((dirtyFlags & 0x4200001000L) != 0L) {
                ObservableInt observable = viewModel != null ? viewModel.getMaskedHintRes() : null;
                updateRegistration(12, observable);
                maskedHintRes = observable != null ? observable.get() : 0;
            } else {
                maskedHintRes = 0;
            }
            if ((dirtyFlags & 0x4200002000L) != 0L) {
                ObservableField observable = viewModel != null ? viewModel.getCardNumberText() : null;
                updateRegistration(13, observable);
                cardNumberText = observable != null ? (String) observable.get() : null;
            } else {
                cardNumberText = null;
            }
            if ((dirtyFlags & 0x4200004000L) != 0L) {
                ObservableField observable = viewModel != null ? viewModel.getSecondMaskedText() : null;
                updateRegistration(14, observable);
                secondMaskedText = observable != null ? (String) observable.get() : null;
            } else {
                secondMaskedText = null;
            }
            // One header resource serves both the first and the second header text view.
            if ((dirtyFlags & 0x4200008000L) != 0L) {
                ObservableInt observable = viewModel != null ? viewModel.getHeaderTextRes() : null;
                updateRegistration(15, observable);
                headerTextRes = observable != null ? observable.get() : 0;
            } else {
                headerTextRes = 0;
            }
            if ((dirtyFlags & 0x4200010000L) != 0L) {
                ObservableInt observable = viewModel != null ? viewModel.getMessageRes() : null;
                updateRegistration(16, observable);
                messageRes = observable != null ? observable.get() : 0;
            } else {
                messageRes = 0;
            }
            if ((dirtyFlags & 0x4200020000L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getThirdMaskedVisible() : null;
                updateRegistration(17, observable);
                thirdMaskedVisible = observable != null ? observable.get() : false;
            } else {
                thirdMaskedVisible = false;
            }
            if ((dirtyFlags & 0x4200040000L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getCardIconVisible() : null;
                updateRegistration(18, observable);
                cardIconVisible = observable != null ? observable.get() : false;
            } else {
                cardIconVisible = false;
            }
            if ((dirtyFlags & 0x4200080000L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getExpirationFocused() : null;
                updateRegistration(19, observable);
                expirationFocused = observable != null ? observable.get() : false;
            } else {
                expirationFocused = false;
            }
            if ((dirtyFlags & 0x4200100000L) != 0L) {
                ObservableInt observable = viewModel != null ? viewModel.getCardIconRes() : null;
                updateRegistration(20, observable);
                cardIconRes = observable != null ? observable.get() : 0;
            } else {
                cardIconRes = 0;
            }
            // One icon resource serves both the first and the second icon view.
            if ((dirtyFlags & 0x4200200000L) != 0L) {
                ObservableInt observable = viewModel != null ? viewModel.getIconRes() : null;
                updateRegistration(21, observable);
                iconRes = observable != null ? observable.get() : 0;
            } else {
                iconRes = 0;
            }
            // The mask also includes bits 3 and 4, so this block runs when only the second or the
            // third masked focus changed, because all three feed the second section. An unfocused
            // cvv sets bit 45 (0x200000000000), which asks for thirdMaskedFocused to be read again
            // below in case its block was skipped.
            if ((dirtyFlags & 0x4200400018L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getCvvFocused() : null;
                updateRegistration(22, observable);
                cvvFocused = observable != null ? observable.get() : false;
                if (cvvFocused) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            } else {
                cvvFocused = false;
            }
            // Same drawable choice for secondMaskedEditText, driven by its error flag.
            if ((dirtyFlags & 0x4200800000L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getSecondMaskedErrorVisible() : null;
                updateRegistration(23, observable);
                secondMaskedErrorVisible = observable != null ? observable.get() : false;
                dirtyFlags |= secondMaskedErrorVisible ? 4503599627370496L : 2251799813685248L;
                secondMaskedBackground = AppCompatResources.getDrawable(secondMaskedEditText.getContext(),
                        secondMaskedErrorVisible ? 2131230996 : 2131230999);
            } else {
                secondMaskedErrorVisible = false;
                secondMaskedBackground = null;
            }
            if ((dirtyFlags & 0x4201000000L) != 0L) {
                ObservableInt observable = viewModel != null ? viewModel.getTitleRes() : null;
                updateRegistration(24, observable);
                titleRes = observable != null ? observable.get() : 0;
            } else {
                titleRes = 0;
            }
            // This flag is used twice below: once for the first section's visibility and once as
            // the focus request for maskedEditText.
            if ((dirtyFlags & 0x4202000000L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getFirstSectionVisible() : null;
                updateRegistration(25, observable);
                firstSectionVisible = observable != null ? observable.get() : false;
            } else {
                firstSectionVisible = false;
            }
            if ((dirtyFlags & 0x4204000000L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getZipFocused() : null;
                updateRegistration(26, observable);
                zipFocused = observable != null ? observable.get() : false;
            } else {
                zipFocused = false;
            }
            if ((dirtyFlags & 0x4208000000L) != 0L) {
                ObservableField observable = viewModel != null ? viewModel.getThirdMaskedText() : null;
                updateRegistration(27, observable);
                thirdMaskedText = observable != null ? (String) observable.get() : null;
            } else {
                thirdMaskedText = null;
            }
            if ((dirtyFlags & 0x4210000000L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getExpirationRowVisible() : null;
                updateRegistration(28, observable);
                expirationRowVisible = observable != null ? observable.get() : false;
            } else {
                expirationRowVisible = false;
            }
            // Example: if the view model reports exactly noErrorRes, cardNumberErrorVisible is
            // false and the second drawable id, the normal one, is used; any other id shows the
            // label with that text and loads the first drawable. The ternary is written in terms
            // of validity, which is why its two drawable ids are in reverse order compared with
            // the other blocks.
            if ((dirtyFlags & 0x4220000000L) != 0L) {
                ObservableInt observable = viewModel != null ? viewModel.getCardNumberErrorRes() : null;
                updateRegistration(29, observable);
                cardNumberErrorRes = observable != null ? observable.get() : 0;
                cardNumberErrorVisible = cardNumberErrorRes != noErrorRes;
                boolean cardNumberValid = cardNumberErrorRes == noErrorRes;
                dirtyFlags |= cardNumberValid ? 72057594037927936L : 36028797018963968L;
                cardNumberBackground = AppCompatResources.getDrawable(cardNumberEditText.getContext(),
                        cardNumberValid ? 2131230999 : 2131230996);
            } else {
                cardNumberErrorRes = 0;
                cardNumberErrorVisible = false;
                cardNumberBackground = null;
            }
            // Same rule as the card number block: the error label appears only when maskedErrorRes
            // differs from noErrorRes, and that flag chooses the first drawable.
            if ((dirtyFlags & 0x4240000000L) != 0L) {
                ObservableInt observable = viewModel != null ? viewModel.getMaskedErrorRes() : null;
                updateRegistration(30, observable);
                maskedErrorRes = observable != null ? observable.get() : 0;
                maskedErrorVisible = maskedErrorRes != noErrorRes;
                dirtyFlags |= maskedErrorVisible ? 281474976710656L : 140737488355328L;
                maskedBackground = AppCompatResources.getDrawable(maskedEditText.getContext(),
                        maskedErrorVisible ? 2131230996 : 2131230999);
            } else {
                maskedErrorRes = 0;
                maskedErrorVisible = false;
                maskedBackground = null;
            }
            if ((dirtyFlags & 0x4280000000L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getZipErrorVisible() : null;
                updateRegistration(31, observable);
                zipErrorVisible = observable != null ? observable.get() : false;
                dirtyFlags |= zipErrorVisible ? 288230376151711744L : 144115188075855872L;
                zipBackground = AppCompatResources.getDrawable(zipEditText.getContext(),
                        zipErrorVisible ? 2131230996 : 2131230999);
            } else {
                zipErrorVisible = false;
                zipBackground = null;
            }
            // The mask 0x5300000000 includes bit 36 because the button also depends on loading.
            // When submitEnabled is true, bit 42 (0x40000000000) asks for the loading state to be
            // read again below, since the loading block may have been skipped.
            if ((dirtyFlags & 0x5300000000L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getSubmitEnabled() : null;
                updateRegistration(32, observable);
                submitEnabled = observable != null ? observable.get() : false;
                if (submitEnabled) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            } else {
                submitEnabled = false;
            }
            // Uses its own mask, 0x4600000000, covering bits 38, 34 and 33.
            if ((dirtyFlags & 0x4600000000L) != 0L) {
                ObservableBoolean observable = viewModel != null ? viewModel.getCardNumberFocused() : null;
                updateRegistration(34, observable);
                cardNumberFocused = observable != null ? observable.get() : false;
            } else {
                cardNumberFocused = false;
            }
            // Uses the mask 0x4a00000000, covering bits 38, 35 and 33. A value of 0 is used when
            // there is no view model.
            if ((dirtyFlags & 0x4a00000000L) != 0L) {
                ObservableInt observable = viewModel != null ? viewModel.getMaskedMaxLength() : null;
                updateRegistration(35, observable);
                maskedMaxLength = observable != null ? observable.get() : 0;
            } else {
                maskedMaxLength = 0;
            }
            // updateStateFlowRegistration replaces the collector for slot 36 with one on the
            // current flow. A null flow or null value unboxes to false, so notLoading is true and
            // the inputs are enabled. A value of true gives notLoading false and disables all
            // seven edit texts.
            if ((dirtyFlags & 0x5200000000L) != 0L) {
                loadingFlow = viewModel != null ? viewModel.getLoadingFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 36, loadingFlow);
                loadingValue = loadingFlow != null ? (Boolean) loadingFlow.getValue() : null;
                notLoading = !ViewDataBinding.safeUnbox(loadingValue);
                inputsEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(notLoading));
            } else {
                loadingValue = null;
                loadingFlow = null;
                notLoading = false;
                inputsEnabled = false;
            }
        } else {
            // None of bits 0 to 38 was set, so every local gets a default value. Nothing below
            // reads them, because each update block needs one of those bits or a branch bit set in
            // the other branch.
            expirationErrorVisible = false;
            expirationText = null;
            maskedErrorVisible = false;
            cvvFocused = false;
            expirationRowVisible = false;
            firstSectionVisible = false;
            maskedErrorRes = 0;
            maskedHintRes = 0;
            maskedMaxLength = 0;
            maskedText = null;
            inputsEnabled = false;
            maskedBackground = null;
            cvvRowVisible = false;
            expirationBackground = null;
            loadingValue = null;
            submitEnabled = false;
            thirdMaskedFocusedObservable = null;
            loadingFlow = null;
            cardIconClickDisabled = false;
            cvvText = null;
            cardNumberFocused = false;
            cardNumberText = null;
            thirdMaskedFocused = false;
            cardNumberErrorVisible = false;
            cardNumberErrorRes = 0;
            cardNumberBackground = null;
            expDateTextWatcher = null;
            secondMaskedFocusedObservable = null;
            secondMaskedFocused = false;
            expirationFocused = false;
            notLoading = false;
            secondMaskedErrorVisible = false;
            secondMaskedText = null;
            thirdMaskedErrorVisible = false;
            thirdMaskedText = null;
            zipErrorVisible = false;
            zipFocused = false;
            iconRes = 0;
            cardIconVisible = false;
            cardIconRes = 0;
            thirdMaskedVisible = false;
            zipVisible = false;
            titleRes = 0;
            messageRes = 0;
            headerTextRes = 0;
            zipBackground = null;
            secondMaskedBackground = null;
            thirdMaskedBackground = null;
            zipText = null;
            cvvErrorVisible = false;
            cvvBackground = null;
            secondMaskedHintVisibility = 0;
            cardListener = null;
        }
        // Bit 45 means cvv is not focused, so the OR below depends on the third masked focus. It
        // is read again here because its own block runs only when slot 4, the view model or
        // invalidateAll was dirty. Without a view model, the observable captured above is used
        // instead.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            ObservableBoolean observable = viewModel != null ? viewModel.getThirdMaskedFocused() : thirdMaskedFocusedObservable;
            updateRegistration(4, observable);
            if (observable != null) {
                thirdMaskedFocused = observable.get();
            }
        }
        boolean cardIconListenerBlocked;
        // Value 2 in dirtyFlags2 means the click-disabled flag was false, so the view model is
        // asked whether the card icon is blocked. In all other cases the icon starts out counted
        // as not blocked.
        if ((dirtyFlags2 & 2L) != 0L && viewModel != null) {
            cardIconListenerBlocked = viewModel.isCardIconClickBlocked();
        } else {
            cardIconListenerBlocked = false;
        }
        // Example: submitEnabled changes to true while only bit 32 is dirty. The loading block is
        // skipped and leaves notLoading false, but bit 42 is set, so the flow is read here, and a
        // false loading value gives notLoading true, which enables the button.
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            MutableStateFlow flow = viewModel != null ? viewModel.getLoadingFlow() : loadingFlow;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 36, flow);
            notLoading = !ViewDataBinding.safeUnbox(flow != null ? (Boolean) flow.getValue() : loadingValue);
        }
        // the submit button is enabled only while nothing is loading
        boolean submitButtonEnabled = (dirtyFlags & 0x5300000000L) != 0L && submitEnabled && notLoading;
        boolean cvvOrThirdMaskedFocused;
        int focusHintVisibility;
        // cvvOrThirdMaskedFocused controls the focus hint image: VISIBLE when either field has
        // focus, INVISIBLE otherwise. The hint is applied only under 0x4200400010, because a
        // change to the second masked focus alone does not affect it. When neither field is
        // focused, bit 49 requests a read of the second masked focus for the section visibility
        // below.
        if ((dirtyFlags & 0x4200400018L) != 0L) {
            cvvOrThirdMaskedFocused = cvvFocused ? true : thirdMaskedFocused;
            dirtyFlags |= cvvOrThirdMaskedFocused ? 1125899906842624L : 562949953421312L;
            if ((dirtyFlags & 0x4200400010L) != 0L && !cvvOrThirdMaskedFocused) {
                dirtyFlags |= 0x8000000000000000L;
            }
            if ((dirtyFlags & 0x4200400010L) != 0L) {
                focusHintVisibility = cvvOrThirdMaskedFocused ? View.VISIBLE : View.INVISIBLE;
            } else {
                focusHintVisibility = 0;
            }
        } else {
            focusHintVisibility = 0;
            cvvOrThirdMaskedFocused = false;
        }
        // The icon is blocked when the view model disables card icon clicks or, when they are not
        // disabled, when isCardIconClickBlocked returns true. Example: disabled false and blocked
        // true gives a null listener, so taps on the card icon do nothing.
        if ((dirtyFlags & 0x6200000040L) != 0L) {
            if (cardIconClickDisabled) {
                cardIconListenerBlocked = true;
            }
            dirtyFlags |= cardIconListenerBlocked ? 1099511627776L : 549755813888L;
        } else {
            cardIconListenerBlocked = false;
        }
        // Bit 49 means neither cvv nor the third masked field is focused, so the second section's
        // visibility depends on the second masked focus. It is read again here because its block
        // may have been skipped on this pass.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            ObservableBoolean observable = viewModel != null ? viewModel.getSecondMaskedFocused() : secondMaskedFocusedObservable;
            updateRegistration(3, observable);
            if (observable != null) {
                secondMaskedFocused = observable.get();
            }
            if ((dirtyFlags & 0x4200000008L) != 0L) {
                dirtyFlags |= secondMaskedFocused ? 4611686018427387904L : 2305843009213693952L;
            }
        }
        boolean cardIconListenerDirty = (dirtyFlags & 0x6200000040L) != 0L;
        // A blocked icon gets a null listener. Otherwise it gets the listener passed to
        // setClickListener, which can itself be null.
        View.OnClickListener cardIconClickListener = cardIconListenerDirty ? (cardIconListenerBlocked ? null : clickListener) : null;
        // The second section shows while any of cvv, the third masked field or the second masked
        // field has focus. Example: focusing only the second masked field shows it, and when all
        // three lose focus it is hidden.
        long secondSectionDirty = dirtyFlags & 0x4200400018L;
        boolean secondSectionVisible;
        if (secondSectionDirty != 0L) {
            secondSectionVisible = cvvOrThirdMaskedFocused ? true : secondMaskedFocused;
        } else {
            secondSectionVisible = false;
        }
        // The button needs both the view model's submitEnabled and no loading in progress; a null
        // loading flow counts as not loading.
        if ((dirtyFlags & 0x5300000000L) != 0L) {
            this.submitButton.setEnabled(submitButtonEnabled);
        }
        if ((dirtyFlags & 0x4210000000L) != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.expirationRowLayout, expirationRowVisible);
        }
        // The same flag that shows the first section is passed to the focus adapter for
        // maskedEditText.
        if ((dirtyFlags & 0x4202000000L) != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.firstSectionLayout, firstSectionVisible);
            DataBindingAdapters.focus(this.maskedEditText, firstSectionVisible);
        }
        if ((dirtyFlags & 0x4200000001L) != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.cvvRowLayout, cvvRowVisible);
        }
        if (secondSectionDirty != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.secondSectionLayout, secondSectionVisible);
        }
        // The error resource is set as the label text even when it equals noErrorRes; the
        // visibility flag decides whether the label appears.
        if ((dirtyFlags & 0x4240000000L) != 0L) {
            ViewBindingAdapter.setBackground(this.maskedEditText, maskedBackground);
            this.maskedErrorTextView.setText(maskedErrorRes);
            DataBindingAdapters.setVisibilityLegacy(this.maskedErrorTextView, maskedErrorVisible);
        }
        // All seven edit texts share the loading state. While loading is true, none of them can be
        // edited.
        if ((dirtyFlags & 0x5200000000L) != 0L) {
            this.maskedEditText.setEnabled(inputsEnabled);
            this.expirationEditText.setEnabled(inputsEnabled);
            this.cardNumberEditText.setEnabled(inputsEnabled);
            this.cvvEditText.setEnabled(inputsEnabled);
            this.secondMaskedEditText.setEnabled(inputsEnabled);
            this.thirdMaskedEditText.setEnabled(inputsEnabled);
            this.zipEditText.setEnabled(inputsEnabled);
        }
        if ((dirtyFlags & 0x4200001000L) != 0L) {
            this.maskedEditText.setHint(maskedHintRes);
        }
        // One max length from the view model applies to all three masked fields.
        if ((dirtyFlags & 0x4a00000000L) != 0L) {
            TextViewBindingAdapter.setMaxLength(this.maskedEditText, maskedMaxLength);
            TextViewBindingAdapter.setMaxLength(this.secondMaskedEditText, maskedMaxLength);
            TextViewBindingAdapter.setMaxLength(this.thirdMaskedEditText, maskedMaxLength);
        }
        if ((dirtyFlags & 0x4200000200L) != 0L) {
            TextViewBindingAdapter.setText(this.maskedEditText, maskedText);
        }
        // Runs only when invalidateAll's bit 38 is set and installs each field's fixed
        // configuration. Every edit text gets a focus listener and a text watcher that calls its
        // AttrChanged listener. The masked, cvv, second masked and third masked fields display
        // their input as password characters.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            DataBindingAdapters.setFocusListener(this.maskedEditText, maskedFocusAttrChanged);
            DataBindingAdapters.setTransformationMethod(this.maskedEditText,
                    PasswordTransformationMethod.getInstance());
            TextViewBindingAdapter.setTextWatcher(this.maskedEditText
                , (TextViewBindingAdapter.BeforeTextChanged) null
                , (TextViewBindingAdapter.OnTextChanged) null
                , (TextViewBindingAdapter.AfterTextChanged) null
                , maskedTextAttrChanged);
            // The expiration field is capped at 5 characters and uses
            // HideReturnsTransformationMethod rather than a password transformation.
            TextViewBindingAdapter.setMaxLength(this.expirationEditText, 5);
            DataBindingAdapters.setFocusListener(this.expirationEditText, expirationFocusAttrChanged);
            DataBindingAdapters.setTransformationMethod(this.expirationEditText,
                    HideReturnsTransformationMethod.getInstance());
            TextViewBindingAdapter.setTextWatcher(this.expirationEditText
                , (TextViewBindingAdapter.BeforeTextChanged) null
                , (TextViewBindingAdapter.OnTextChanged) null
                , (TextViewBindingAdapter.AfterTextChanged) null
                , expirationTextAttrChanged);
            // The card number field is capped at 19 characters and gets no transformation method.
            TextViewBindingAdapter.setMaxLength(this.cardNumberEditText, 19);
            DataBindingAdapters.setFocusListener(this.cardNumberEditText, cardNumberFocusAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberEditText
                , (TextViewBindingAdapter.BeforeTextChanged) null
                , (TextViewBindingAdapter.OnTextChanged) null
                , (TextViewBindingAdapter.AfterTextChanged) null
                , cardNumberTextAttrChanged);
            // The cvv field is capped at 3 characters and displays its input as password
            // characters.
            TextViewBindingAdapter.setMaxLength(this.cvvEditText, 3);
            DataBindingAdapters.setFocusListener(this.cvvEditText, cvvFocusAttrChanged);
            DataBindingAdapters.setTransformationMethod(this.cvvEditText, PasswordTransformationMethod.getInstance());
            TextViewBindingAdapter.setTextWatcher(this.cvvEditText
                , (TextViewBindingAdapter.BeforeTextChanged) null
                , (TextViewBindingAdapter.OnTextChanged) null
                , (TextViewBindingAdapter.AfterTextChanged) null
                , cvvTextAttrChanged);
            DataBindingAdapters.setFocusListener(this.secondMaskedEditText, secondMaskedFocusAttrChanged);
            DataBindingAdapters.setTransformationMethod(this.secondMaskedEditText, PasswordTransformationMethod.getInstance());
            TextViewBindingAdapter.setTextWatcher(this.secondMaskedEditText
                , (TextViewBindingAdapter.BeforeTextChanged) null
                , (TextViewBindingAdapter.OnTextChanged) null
                , (TextViewBindingAdapter.AfterTextChanged) null
                , secondMaskedTextAttrChanged);
            DataBindingAdapters.setFocusListener(this.thirdMaskedEditText, thirdMaskedFocusAttrChanged);
            DataBindingAdapters.setTransformationMethod(this.thirdMaskedEditText,
                    PasswordTransformationMethod.getInstance());
            TextViewBindingAdapter.setTextWatcher(this.thirdMaskedEditText
                , (TextViewBindingAdapter.BeforeTextChanged) null
                , (TextViewBindingAdapter.OnTextChanged) null
                , (TextViewBindingAdapter.AfterTextChanged) null
                , thirdMaskedTextAttrChanged);
            // The zip field is capped at 5 characters, and setTextSelection is turned on for it.
            TextViewBindingAdapter.setMaxLength(this.zipEditText, 5);
            DataBindingAdapters.setTextSelection(this.zipEditText, true);
            DataBindingAdapters.setFocusListener(this.zipEditText, zipFocusAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.zipEditText
                , (TextViewBindingAdapter.BeforeTextChanged) null
                , (TextViewBindingAdapter.OnTextChanged) null
                , (TextViewBindingAdapter.AfterTextChanged) null
                , zipTextAttrChanged);
            // The back arrow's listener is attached once here. The callback reads mViewModel at
            // click time, so later view model changes need no reattachment.
            this.backImageView.setOnClickListener(this.backClickCallback);
        }
        if ((dirtyFlags & 0x4200000080L) != 0L) {
            ViewBindingAdapter.setBackground(this.expirationEditText, expirationBackground);
            DataBindingAdapters.setVisibilityLegacy(this.expirationErrorTextView, expirationErrorVisible);
        }
        if ((dirtyFlags & 0x4200000800L) != 0L) {
            TextViewBindingAdapter.setText(this.expirationEditText, expirationText);
        }
        if ((dirtyFlags & 0x4200080000L) != 0L) {
            DataBindingAdapters.focus(this.expirationEditText, expirationFocused);
        }
        if ((dirtyFlags & 0x4200000000L) != 0L) {
            // Removes the watcher of the previous view model before adding the new one. Without
            // this step, each view model change would leave another watcher attached to
            // expirationEditText.
            if (mBoundTextWatcher != null) {
                this.expirationEditText.removeTextChangedListener(mBoundTextWatcher);
            }
            mBoundTextWatcher = expDateTextWatcher;
            this.expirationEditText.addTextChangedListener(expDateTextWatcher);
            // The card listener comes from the view model and is handed to the custom
            // CardEditText.
            this.cardNumberEditText.setCardListener(cardListener);
            // The included progress bar binding receives the same view model whenever this one
            // changes or everything is invalidated.
            this.progressBarBinding.setViewModel(viewModel);
        }
        // The label text comes from cardNumberErrorRes, and its visibility and the background come
        // from the comparison with noErrorRes.
        if ((dirtyFlags & 0x4220000000L) != 0L) {
            ViewBindingAdapter.setBackground(this.cardNumberEditText, cardNumberBackground);
            this.cardNumberErrorTextView.setText(cardNumberErrorRes);
            DataBindingAdapters.setVisibilityLegacy(this.cardNumberErrorTextView, cardNumberErrorVisible);
        }
        if ((dirtyFlags & 0x4200002000L) != 0L) {
            TextViewBindingAdapter.setText(this.cardNumberEditText, cardNumberText);
        }
        if ((dirtyFlags & 0x4600000000L) != 0L) {
            DataBindingAdapters.focus(this.cardNumberEditText, cardNumberFocused);
        }
        if ((dirtyFlags & 0x4200000004L) != 0L) {
            ViewBindingAdapter.setBackground(this.cvvEditText, cvvBackground);
            DataBindingAdapters.setVisibilityLegacy(this.cvvErrorTextView, cvvErrorVisible);
        }
        if ((dirtyFlags & 0x4200000020L) != 0L) {
            TextViewBindingAdapter.setText(this.cvvEditText, cvvText);
        }
        if ((dirtyFlags & 0x4200400000L) != 0L) {
            DataBindingAdapters.focus(this.cvvEditText, cvvFocused);
        }
        if ((dirtyFlags & 0x4200800000L) != 0L) {
            ViewBindingAdapter.setBackground(this.secondMaskedEditText, secondMaskedBackground);
            DataBindingAdapters.setVisibilityLegacy(this.secondMaskedErrorTextView, secondMaskedErrorVisible);
        }
        if ((dirtyFlags & 0x4200004000L) != 0L) {
            TextViewBindingAdapter.setText(this.secondMaskedEditText, secondMaskedText);
        }
        // Focus and the hint image share one block, because both come from secondMaskedFocused.
        if ((dirtyFlags & 0x4200000008L) != 0L) {
            DataBindingAdapters.focus(this.secondMaskedEditText, secondMaskedFocused);
            this.secondMaskedHintImageView.setVisibility(secondMaskedHintVisibility);
        }
        if ((dirtyFlags & 0x4200000100L) != 0L) {
            ViewBindingAdapter.setBackground(this.thirdMaskedEditText, thirdMaskedBackground);
            DataBindingAdapters.setVisibilityLegacy(this.thirdMaskedErrorTextView, thirdMaskedErrorVisible);
        }
        if ((dirtyFlags & 0x4208000000L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdMaskedEditText, thirdMaskedText);
        }
        if ((dirtyFlags & 0x4200000010L) != 0L) {
            DataBindingAdapters.focus(this.thirdMaskedEditText, thirdMaskedFocused);
        }
        if ((dirtyFlags & 0x4280000000L) != 0L) {
            ViewBindingAdapter.setBackground(this.zipEditText, zipBackground);
            DataBindingAdapters.setVisibilityLegacy(this.zipErrorTextView, zipErrorVisible);
        }
        if ((dirtyFlags & 0x4200000002L) != 0L) {
            TextViewBindingAdapter.setText(this.zipEditText, zipText);
        }
        if ((dirtyFlags & 0x4204000000L) != 0L) {
            DataBindingAdapters.focus(this.zipEditText, zipFocused);
        }
        // The first and the second icon view always show the same image.
        if ((dirtyFlags & 0x4200200000L) != 0L) {
            DataBindingAdapters.setImageViewResourceLegacy(this.firstIconImageView, iconRes);
            DataBindingAdapters.setImageViewResourceLegacy(this.secondIconImageView, iconRes);
        }
        if ((dirtyFlags & 0x4200040000L) != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.cardIconImageView, cardIconVisible);
        }
        if ((dirtyFlags & 0x4200100000L) != 0L) {
            DataBindingAdapters.setImageViewResourceLegacy(this.cardIconImageView, cardIconRes);
        }
        // Reached when the click listener, cardIconClickDisabled, the view model or invalidateAll
        // changed. The listener is replaced each time, with null when the icon is blocked.
        if (cardIconListenerDirty) {
            this.cardIconImageView.setOnClickListener(cardIconClickListener);
        }
        if ((dirtyFlags & 0x4200020000L) != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.thirdMaskedLayout, thirdMaskedVisible);
        }
        if ((dirtyFlags & 0x4200000400L) != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.zipLayout, zipVisible);
        }
        // The focus hint image uses the visibility worked out from the cvv and third masked focus.
        if ((dirtyFlags & 0x4200400010L) != 0L) {
            this.focusHintImageView.setVisibility(focusHintVisibility);
        }
        if ((dirtyFlags & 0x4201000000L) != 0L) {
            this.titleTextView.setText(titleRes);
        }
        // Both message views receive the same resource, rendered through setTextHtmlRes.
        if ((dirtyFlags & 0x4200010000L) != 0L) {
            DataBindingAdapters.setTextHtmlRes(this.firstMessageTextView, messageRes);
            DataBindingAdapters.setTextHtmlRes(this.secondMessageTextView, messageRes);
        }
        if ((dirtyFlags & 0x4200008000L) != 0L) {
            this.firstHeaderTextView.setText(headerTextRes);
            this.secondHeaderTextView.setText(headerTextRes);
        }
        // Runs the included progress bar binding's pending work in this same pass, after its view
        // model has been set above.
        executeBindingsOn(progressBarBinding);
    }

    // Callback of the back image click
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The view model is read at click time, so a click before one is set does nothing. Only
        // the BaseFenbenixViewModel part of AddCreditCardViewModel is needed here.
        BaseFenbenixViewModel viewModel = this.mViewModel;
        // sourceId is not checked because backClickCallback, created with id 1, is the only
        // callback this class creates.
        if (viewModel != null) {
            viewModel.onBackClick();
        }
    }
}

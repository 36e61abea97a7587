/*
 * Renders one of two Compose contents, chosen by which constructor built the instance. The list
 * form shows optional "all alcohol" and "all tobacco" rows, each driven by its own StateFlow. It
 * then shows one row per product preference from a State list and marks a row checked when the
 * selected list contains it. Every row's click goes to the shared onChange through a wrapper that
 * is remembered across recompositions. The sheet form passes all fields straight to
 * storeLocatorSearchSheet.
 */
package com.fenbenix.chevron.feature.offers.restricted.preferences

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenbenix.chevron.feature.home.main.content.offers.OffersLambdaDispatcher
import com.fenbenix.chevron.feature.storelocator.main.content.search.storeLocatorSearchSheet
import com.fenbenix.chevron.model.agerestricted.ProductPreference
import com.fenbenix.chevron.utils.compose.PartiallyExpandedBottomSheetLayoutState

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Content lambda shared by the product preferences flow row (variant 0)
 * and the store locator bottom sheet (variant 1).
 */
class PreferencesScreenContent : Function3<Any?, Composer, Int, Unit> {
    /**
     * Set to 1 by the sheet constructor and 0 by the list constructor; invoke casts state and
     * selectedPreferences to the types that matching constructor accepted, so a mismatched pairing
     * fails with a ClassCastException.
     */
    val variant: Int
    val state: Any
    val preferenceFlow: StateFlow<*>
    val selectorFlow: StateFlow<*>
    val selectedPreferences: Any
    val onChange: (Any?) -> Unit

    /**
     * The two constructors differ by parameter types and order (bottom-sheet state first here,
     * StateFlows first in the other), which is how callers pick the variant.
     */
    constructor(
        state: PartiallyExpandedBottomSheetLayoutState,
        preferenceFlow: StateFlow<*>,
        selectorFlow: StateFlow<*>,
        selectedPreferences: SharedFlow<*>,
        onChange: (Any?) -> Unit,
    ) {
        variant = 1
        this.state = state
        this.preferenceFlow = preferenceFlow
        this.selectorFlow = selectorFlow
        this.selectedPreferences = selectedPreferences
        this.onChange = onChange
    }

    constructor(
        preferenceFlow: StateFlow<*>,
        selectorFlow: StateFlow<*>,
        state: State<*>,
        onChange: (Any?) -> Unit,
        selectedPreferences: State<*>,
    ) {
        variant = 0
        this.preferenceFlow = preferenceFlow
        this.selectorFlow = selectorFlow
        this.state = state
        this.onChange = onChange
        this.selectedPreferences = selectedPreferences
    }

    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        // Any value other than 0 takes the sheet branch.
        when (variant) {
            0 -> {
                val resPreferences = state as State<*>
                val resLocalPref = selectedPreferences as State<*>
                // The flow's value must be a ProductPreferencesSelector: visible decides whether
                // the row appears at all, and selected sets its checked state.
                val resState = preferenceFlow.collectAsStateWithLifecycle().value as ProductPreferencesSelector
                if (resState.visible) {
                    // The fixed string keys keep these two rows' composition identity apart from
                    // the preference rows, which are keyed by id.
                    key("all_alcohol") {
                        productPreferenceItem(
                            null,
                            2131230976,
                            stringResource(2131951703),
                            resState.selected,
                            remember(onChange) { PreferenceClickAction(onChange, 4) },
                        )
                    }
                }
                val resSelectorFlow = selectorFlow.collectAsStateWithLifecycle().value as ProductPreferencesSelector
                if (resSelectorFlow.visible) {
                    key("all_tobacco") {
                        productPreferenceItem(
                            null,
                            2131231112,
                            stringResource(2131951705),
                            resSelectorFlow.selected,
                            remember(onChange) { PreferenceClickAction(onChange, 5) },
                        )
                    }
                }
                // Each row is keyed by preference id, so reordering the list keeps remembered
                // wrappers attached to the right preference; checked state uses List.contains, so
                // it relies on ProductPreference equality.
                for (preference in resPreferences.value as Iterable<ProductPreference>) {
                    key(preference.id) {
                        productPreferenceItem(
                            null,
                            null,
                            preference.name,
                            (resLocalPref.value as List<ProductPreference>).contains(preference),
                            remember(onChange, preference) { OffersLambdaDispatcher(1, onChange, preference) },
                        )
                    }
                }
            }
            else ->
                storeLocatorSearchSheet(
                    state as PartiallyExpandedBottomSheetLayoutState,
                    preferenceFlow,
                    selectorFlow,
                    selectedPreferences as SharedFlow<*>,
                    onChange,
                )
        }
    }
}

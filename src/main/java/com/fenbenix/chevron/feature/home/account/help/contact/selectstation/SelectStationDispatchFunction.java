/*
 * Zero-argument callback that binds one Parcelable argument to an action picked by caseIndex:
 * index 0 starts a store search for an Address on a SelectStationViewModel, index 1 hands a Store
 * to a Function1, and any other index hands an Address to a Function1.
 */
package com.fenbenix.chevron.feature.home.account.help.contact.selectstation;

import android.location.Address;
import android.os.Parcelable;

import com.fenbenix.chevron.model.store.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectStationDispatchFunction implements Function0 {
    public final int caseIndex;
    public final Object target;
    public final Parcelable argument;

    public SelectStationDispatchFunction(
            Object target,
            Parcelable argument,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                SelectStationViewModel viewModel = (SelectStationViewModel) target;
                Address address = (Address) argument;
                // isLoading is set to true before the search coroutine is launched, so the loading
                // state is already on when fetchSearchStores starts.
                viewModel.isLoading.setValue(Boolean.TRUE);
                viewModel.launch(new SelectStationViewModel$fetchSearchStores$1(viewModel, address, null));
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 onStoreClicked = (Function1) target;
                // The argument is cast per index, so a Store given with index 0 or the default
                // branch throws ClassCastException when cast to Address.
                onStoreClicked.invoke((Store) argument);
                return Unit.INSTANCE;
            }
            default: {
                Function1 onAddressClicked = (Function1) target;
                onAddressClicked.invoke((Address) argument);
                return Unit.INSTANCE;
            }
        }
    }
}

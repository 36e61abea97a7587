/*
 * Restarts the store update in StoreLocatorViewModel: it raises the loading flag, cancels any
 * running update job, then launches a new one and keeps its handle.
 */
package com.fenbenix.chevron.feature.storelocator.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class StoreLocatorRefreshAction implements Function0 {
    public final StoreLocatorViewModel viewModel;

    public StoreLocatorRefreshAction(StoreLocatorViewModel storeLocatorViewModel) {
        this.viewModel = storeLocatorViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StoreLocatorViewModel storeLocatorViewModel = this.viewModel;
        storeLocatorViewModel.isLoading.setValue(Boolean.TRUE);
        Job updateStoresJob = storeLocatorViewModel.updateStoresJob;
        // Null on the first refresh; otherwise the old job is cancelled before the new one is
        // launched.
        if (updateStoresJob != null) {
            ((JobSupport) updateStoresJob).cancel(null);
        }
        // Storing the handle lets the next refresh cancel this job.
        storeLocatorViewModel.updateStoresJob = storeLocatorViewModel.launchCoroutine(new StoreLocatorViewModel$updateStores$1(storeLocatorViewModel, null, null));
        return Unit.INSTANCE;
    }
}

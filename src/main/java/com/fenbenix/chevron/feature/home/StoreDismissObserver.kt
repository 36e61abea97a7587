package com.fenbenix.chevron.feature.home

import kotlin.reflect.jvm.jvmName

/** Dismisses the store selector dialog, if it is shown. */
suspend fun HomeActivity.observeStoreDismiss() {
    // The dialog is found by its class's JVM name as tag. Nothing happens if none is found.
    viewModel.storeDismissEvents.collect { event ->
        event?.getContentIfNotHandled()?.let {
            (supportFragmentManager.findFragmentByTag(StoreSelectorDialog::class.jvmName)
                    as? StoreSelectorDialog)?.dismiss()
        }
    }
}

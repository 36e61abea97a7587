package com.fenbenix.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects unhandled [Event] contents in the owner's lifecycle scope while the owner is at least
 * in [minActiveState].
 */
inline fun <T : Any> Flow<Event<T>>.collectEvent(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline action: suspend (T) -> Unit
) {
    // flowWithLifecycle stops collection below minActiveState and restarts it on return; this job
    // is cancelled when the owner is destroyed.
    owner.lifecycleScope.launch {
        flowWithLifecycle(owner.lifecycle, minActiveState).collect(EventCollector(action))
    }
}

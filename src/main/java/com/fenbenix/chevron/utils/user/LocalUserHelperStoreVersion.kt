package com.fenbenix.chevron.utils.user

import com.fenbenix.chevron.model.User

open class LocalUserHelper() : LocalUserStore() {

    // Loads the stored user, lets the callback modify it and persists it again.
    protected suspend fun editEncrypted(callback: ((user: User?) -> Unit)) {
        val user = suspendBoxWrapper.clearStoredPins<User?>()
        // When no user is stored, the callback never runs and nothing is persisted.
        if (user != null) {
            callback.invoke(user)
            this.persistUser(user)
        }
    }
}

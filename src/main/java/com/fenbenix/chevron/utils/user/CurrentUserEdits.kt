package com.fenbenix.chevron.utils.user

import com.fenbenix.chevron.model.User

/**
 * Loads the stored user, lets the block change it and stores it again as it is (the older
 * screens' form of an edit of the current user). Without a stored user nothing runs.
 */
suspend fun LocalUserHelper.editEncrypted(block: User.() -> Unit) {
    val user = boxWrapper.getCurrentUserEncrypted() ?: return
    user.block()
    boxWrapper.saveWithoutEncryption(user, false)
}

/**
 * Makes the user with this backend id the current one (created when missing) and stores the
 * profile that the older registration got back from the server, encrypted.
 */
suspend fun LocalUserHelper.setCurrentUser(userId: String, firstName: String, lastName: String, email: String, phone: String) {
    val user = provideUserForUpdate(userId)
    user.firstName = firstName
    user.lastName = lastName
    user.email = email
    user.phone = phone
    boxWrapper.encryptAndSaveCurrentUser(user)
}

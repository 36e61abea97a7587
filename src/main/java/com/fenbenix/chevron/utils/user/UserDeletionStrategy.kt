/*
 * Enum naming the two user deletion strategies, DEFAULT and CALIFORNIA.
 */
package com.fenbenix.chevron.utils.user

enum class UserDeletionStrategy {
    DEFAULT,
    CALIFORNIA
}

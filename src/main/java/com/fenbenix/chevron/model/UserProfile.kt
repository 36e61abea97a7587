/*
 * Holds a user's first name, last name and id as strings.
 */
package com.fenbenix.chevron.model

data class UserProfile(
        val firstName: String,
        val lastName: String,
        val id: String
)

/*
 * ObjectBox entity that stores one access and refresh token pair, with an assignable id that
 * defaults to 1.
 */
package com.fenbenix.chevron.utils.user

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class Tokens(@Id(assignable = true) var id: Long = 1, var accessToken: String = "", var refreshToken: String = "")

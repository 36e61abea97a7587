/*
 * ObjectBox entity holding one loyalty ID. An id of 0 lets ObjectBox assign one.
 */
package com.fenbenix.chevron.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

@Entity
data class RewardsAccount(
    @Id
    var id: Long = 0,
    var loyaltyId: String
) : Serializable

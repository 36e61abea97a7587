package com.fenbenix.chevron.model

import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.DefaultValue
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import java.util.Date

@Entity
data class User(
    @Id var id: Long = 0,
    var firstName: String = "",
    var lastName: String = "",
    var phone: String = "",
    var email: String = "",
    var pendingPhone: String = "",
    var hasTransactions: Boolean = false,
    var registrationCompleted: Boolean = false,
    var isPinExist: Boolean = false,
    var current: Boolean = false,
    var pin: String = "",
    var useBiometric: Boolean? = null,
    var printReceipts: Boolean? = null,
    var emailReceipts: Boolean? = null,
    var emailNews: Boolean? = null,
    var smsNotifications: Boolean? = null,
    var pushNotifications: Boolean? = null,
    var pinWasReset: Boolean = false,
    var backendUserId : String = "",
    var createdAt : Date? = null,
    var birthDate : Date? = null,
    @DefaultValue("")
    var zip : String = "",
    var rewardPoints : Int = 0,
    var isWatchUser : Boolean = false,
    var isCarUser : Boolean = false,
    @DefaultValue("")
    var loyaltyMemberStatus : String = "",
    @Convert(converter = FuelRollbackVoucherConverter::class, dbType = String::class)
    var fuelRollbackVoucher: FuelRollbackVoucher? = null,
    // an email the user added and hasn't verified yet (encrypted; the older screens' add-email flow)
    var pendingEmail: String = ""
) {
    // Set here as ObjectBox's build plugin would set them.
    @JvmField var rewardsList: ToMany<RewardsAccount> = ToMany(this, User_.rewardsList)
    @JvmField var paymentMethodsList: ToMany<PayMethod> = ToMany(this, User_.paymentMethodsList)

    // Set by UserCursor; the ObjectBox build plugin would add this field.
    @JvmField @Transient var __boxStore: BoxStore? = null

    // Copies all fields under the given backend id and shares this user's relations.
    fun clone(backendUserId: String = this.backendUserId) : User {
        // copy() only carries constructor properties, so the relations must be set by
        // hand or reading them throws. The copy also keeps this id.
        val user = copy()
        user.backendUserId = backendUserId
        user.paymentMethodsList = this.paymentMethodsList
        user.rewardsList = this.rewardsList


        return user
    }

    /**
     * Computed on every read from loyaltyMemberStatus; with no backing field, nothing extra is
     * stored.
     */
    val loyaltyState: LoyaltyMemberState
        get() = LoyaltyMemberState.fromApi(loyaltyMemberStatus)

    /**
     * Exact, case-sensitive match against one fixed backend id.
     */
    fun isDemoUser() : Boolean {
        return backendUserId == "08ceedbc-bb15-4bd4-9e5f-d00b1aa72785"
    }
}

package com.fenbenix.chevron.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.fenbenix.chevron.fragment.BePayMethod
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.TenderTypeAvailability
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.converter.NullToEmptyStringConverter
import io.objectbox.converter.PropertyConverter
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A payment method of the user, stored with ObjectBox (PayMethodCursor, PayMethod_). guid is the
 * backend's id; the can* flags come from the backend's availability for the method's type.
 */
@Entity
@Parcelize
data class PayMethod(
    @Id var id: Long = 0,
    @Convert(converter = PayMethodTypeConverter::class, dbType = Int::class)
    val type: PayMethodType = PayMethodType.UNKNOWN,
    var identifier: String = "",
    var isDefault: Boolean = false,
    @Convert(converter = NullToEmptyStringConverter::class, dbType = String::class)
    var balance: String = "",
    @Convert(converter = NullToEmptyStringConverter::class, dbType = String::class)
    val guid: String = "",
    val expDate: Date? = null,
    val isExpiredOnBe: Boolean = false,
    val isFullCardNumberAvailable: Boolean = false,
    var canAdd: Boolean = true,
    var canShow: Boolean = true,
    var canPay: Boolean = true,
    var canPayInside: Boolean = true,
    var canRemove: Boolean = true,
) : Parcelable, java.io.Serializable {
    val isGiftCard: Boolean get() = type.isGiftCard
    val isOpenLoop: Boolean get() = type.isOpenLoop

    fun hasBalance(): Boolean = balance.isNotBlank()

    /** Bank accounts are offered only while the ACH feature is on. */
    fun isDisabledByFeatureFlag(prefs: PreferencesHelper): Boolean =
        type == PayMethodType.ACH && !prefs.isAchFeatureAvailable

    /** Techron Advantage cards, the Chevron Visa among them. */
    val isPlcc: Boolean
        get() = type == PayMethodType.PLCC || type == PayMethodType.PLCC_VISA

    /** Expired when the backend says so or the expiry date has passed. */
    val isExpired: Boolean
        get() = isExpiredOnBe || expDate?.before(Date()) == true

    /** The same method as [other]: one backend id and type. */
    fun isAdded(other: PayMethod): Boolean = guid == other.guid && type == other.type

    companion object {
        val STUB = PayMethod(type = PayMethodType.VISA, identifier = "1234", guid = "stub")

        /**
         * Flags missing from availabilities default to true.
         */
        fun fromApi(bePayMethod: BePayMethod, availabilities: List<TenderTypeAvailability>): PayMethod {
            val type = bePayMethod.paymentMethodType.fromApi()
            val availability = availabilities.firstOrNull { it.type == type }
            return PayMethod(
                type = type,
                identifier = bePayMethod.paymentMethodDetails,
                isDefault = bePayMethod.isDefault,
                balance = bePayMethod.balance.orEmpty(),
                guid = bePayMethod.id,
                expDate = bePayMethod.expDate,
                isExpiredOnBe = bePayMethod.isExpired,
                isFullCardNumberAvailable = bePayMethod.isFullCardNumberAvailable,
                canAdd = availability?.canAdd ?: true,
                canShow = availability?.canShow ?: true,
                canPay = availability?.canPay ?: true,
                canPayInside = availability?.canPayInside ?: true,
                canRemove = availability?.canRemove ?: true,
            )
        }

        @DrawableRes
        fun getIcon(type: PayMethodType?): Int = (type ?: PayMethodType.UNKNOWN).icon

        val PayMethod.icon: Int
            @DrawableRes get() = type.icon

        class PayMethodTypeConverter : PropertyConverter<PayMethodType, Int> {
            override fun convertToEntityProperty(databaseValue: Int?): PayMethodType =
                PayMethodType.entries.getOrElse(databaseValue ?: -1) { PayMethodType.UNKNOWN }

            override fun convertToDatabaseValue(entityProperty: PayMethodType?): Int =
                (entityProperty ?: PayMethodType.UNKNOWN).ordinal
        }
    }
}

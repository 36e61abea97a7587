package com.fenbenix.chevron.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.fenbenix.chevron.fragment.BePayMethod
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
    val identifier: String = "",
    var isDefault: Boolean = false,
    @Convert(converter = NullToEmptyStringConverter::class, dbType = String::class)
    val balance: String = "",
    @Convert(converter = NullToEmptyStringConverter::class, dbType = String::class)
    val guid: String = "",
    val expDate: Date? = null,
    val isExpiredOnBe: Boolean = false,
    val isFullCardNumberAvailable: Boolean = false,
    val canAdd: Boolean = true,
    val canShow: Boolean = true,
    val canPay: Boolean = true,
    val canPayInside: Boolean = true,
    val canRemove: Boolean = true,
) : Parcelable, java.io.Serializable {
    fun isGiftCard(): Boolean = type.name.startsWith("GIFT")

    /** Techron Advantage cards, the Chevron Visa among them. */
    val isPlcc: Boolean
        get() = type == PayMethodType.PLCC || type == PayMethodType.PLCC_VISA

    /** Credit and debit cards of the open card networks. */
    val isOpenLoop: Boolean
        get() = type in setOf(
            PayMethodType.AMEX, PayMethodType.DINERS, PayMethodType.DISCOVER, PayMethodType.JCB,
            PayMethodType.MASTERCARD, PayMethodType.UNION_PAY, PayMethodType.VISA,
        )

    /** Expired when the backend says so or the expiry date has passed. */
    fun isExpired(): Boolean = isExpiredOnBe || expDate?.before(Date()) == true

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

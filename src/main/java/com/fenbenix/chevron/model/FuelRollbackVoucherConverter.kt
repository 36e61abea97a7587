/*
 * ObjectBox property converter that turns a voucher into text for its column and back, through the
 * shared json instance.
 */
package com.fenbenix.chevron.model

import com.fenbenix.core.utils.json

import io.objectbox.converter.PropertyConverter

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Stores the voucher as a JSON string.
 */
class FuelRollbackVoucherConverter : PropertyConverter<FuelRollbackVoucher?, String?> {

    /**
     * A null voucher is stored as a null column value.
     */
    override fun convertToDatabaseValue(entityProperty: FuelRollbackVoucher?): String? {
        return entityProperty?.let{
            json.encodeToString(it)
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): FuelRollbackVoucher? {
        return databaseValue?.let {
            // A null column comes back as a null voucher. Malformed text makes decodeFromString
            // throw. purchaseNotification comes back null after a reload.
            json.decodeFromString<FuelRollbackVoucher?>(it)
        }
    }
}

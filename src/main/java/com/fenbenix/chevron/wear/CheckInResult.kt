/*
 * Holds one check-in's car washes, available pumps, transaction config and valid-pay-method flag,
 * serializable with kotlinx and passable as an Android Parcelable.
 */
package com.fenbenix.chevron.wear

import android.os.Parcelable
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.TransactionConfig
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class CheckInResult(
    val carWashes: List<CarWash>,
    val availablePumps: IntArray,
    val config: TransactionConfig,
    val hasValidPayMethods: Boolean,
) : Parcelable

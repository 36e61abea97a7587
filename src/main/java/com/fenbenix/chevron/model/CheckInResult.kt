/*
 * Groups transaction data with car wash options and available pump numbers in one result.
 */
package com.fenbenix.chevron.model

data class CheckInResult(
    val data: TransactionData,
    val carWashes: List<CarWash>,
    val availablePumps: List<Int>
)

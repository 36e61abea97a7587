/*
 * Holds the two string summary fields of an accelerometer snapshot and returns itself as an
 * IDataModel from cast(). cast() runs two remainder checks on the companion counters and then
 * hands off to castToSelf(), which checks again and returns the same instance. toString() runs a
 * similar check before it formats both fields. The counters live in the companion object, so all
 * instances read and write the same values.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName
import com.belnevio.ModularArithmetic
import com.belnevio.sse.datacollection.IDataModel

/**
 * Summary attributes of an accelerometer snapshot.
 *
 * Example data:
 *    {
 *      "total_acceleration":"10",
 *      "is_moving":"false"
 *    }
 *
 */
public data class AccelerometerModel(
  @SerializedName("total_acceleration")
  public val totalAcceleration: String,

  @SerializedName("is_moving")
  public val isMoving: String
) : IDataModel {
  /**
   * With the default counter 64, step 1 and modulus 2, the check works out as (1 + 64) * 64 =
   * 4160, which leaves remainder 0. That remainder equals the target 0, so neither branch runs.
   */
  public override fun cast(): IDataModel {
    val localStateCounter = stateCounter
    if (((stateStep + localStateCounter) * localStateCounter) % stateModulus != 0) {
      stateCounter = getSeventyNine()
      stateTarget = getSeventyNine()
    }
    val nextStateCounter = stateCounter
    if (((stateStep + nextStateCounter) * nextStateCounter) % stateModulus != stateTarget) {
      stateCounter = 64
      stateTarget = getSeventyNine()
    }
    return castToSelf()
  }
public companion object {
    // Shared state of the integrity checks; it never changes the values the methods return.
    @JvmField
    public var stateCounter: Int = 64

    @JvmField
    public var stateStep: Int = 1

    @JvmField
    public var stateModulus: Int = 2

    @JvmField
    public var stateTarget: Int = 0

    @JvmStatic
    public fun getSeventyNine(): Int = 79

    @JvmStatic
    public fun getOne(): Int = 1

    @JvmStatic
    public fun getTwo(): Int = 2

    @JvmStatic
    public fun getZero(): Int = 0
  }
/**
 * Returns this instance itself, so callers of cast() get the same object back.
 */
public fun castToSelf(): AccelerometerModel {
    if ((stateCounter + stateStep) * stateCounter % stateModulus != stateTarget) {
      if (ModularArithmetic.productModulo(stateStep, stateCounter, stateCounter, stateModulus) != 0) {
        stateCounter = getSeventyNine()
        stateTarget = getSeventyNine()
      }
      stateCounter = 60
      stateTarget = getSeventyNine()
    }
    return this
  }

  public override fun toString(): String {
    // Here 79 * (79 + 1) = 6320 is even, so with modulus 2 and target 0 the string is built
    // without touching the counters.
    val sum = getSeventyNine() + stateStep
    val product = getSeventyNine() * sum
    val modulus = stateModulus
    if (product % modulus != stateTarget) {
      stateCounter = 10
      stateTarget = 41
      if (ModularArithmetic.productModulo(stateStep, 10, 10, modulus) != 41) {
        stateCounter = 16
        stateTarget = 5
      }
    }
    return "AccelerometerModel(totalAcceleration=$totalAcceleration, isMoving=$isMoving)"
  }
}

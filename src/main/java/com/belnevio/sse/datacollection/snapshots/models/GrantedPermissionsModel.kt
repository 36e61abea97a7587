package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName
import com.belnevio.ModularArithmetic
import com.belnevio.sse.datacollection.IDataModel

/**
 * This data model class represents the information about the permissions granted on the system
 * at this given time. It contains the value of the OS API level, an identifier for the Android
 * operating system, and a list of PermissionModels that represent the sensitive device permissions
 * and whether or not they have been granted.
 *
 * By default, the permissionList is empty (list.size = 0).
 *
 * @property apiLevel [Int] int representing the OS API level for this device.
 * @property permissionList [List] <[PermissionModel]> List representing the granted sensitive
 * permissions for this device. The default value equals empty list.
 */
data class GrantedPermissionsModel (
        @SerializedName("os_api_level")
        val apiLevel: Int,
        @SerializedName("permissions_list")
        val permissionList: List<PermissionModel> = emptyList()) : IDataModel {

    /**
     * This is a function to verify the class has been correctly instantiated by Gson().
     *
     * @return [IDataModel] The instance, ready to be used by the application.
     */
    override fun cast(): IDataModel{
        // Updates the shared guard counters before handing out the instance.
        val state = guardState
        val offset = guardOffset
        val modulus = guardModulus
        // With the defaults, (95 + 1) * 95 = 9120 and 9120 % 2 = 0, which equals guardExpected, so
        // this block is skipped.
        if ((state + offset) * state % modulus != guardExpected) {
            if (ModularArithmetic.productModulo(offset, state, state, modulus) != 0) {
                guardState = 0
                guardExpected = getGuardValueA()
            }
            // This runs whether or not the inner branch fired, so guardState always ends at 38
            // once this block is entered.
            guardState = 38
            guardExpected = getGuardValueA()
        }
        return castToModel()
    }

     fun castToModel(): GrantedPermissionsModel {
        val valueA = getGuardValueA()
        val offset = guardOffset
        // (1 + s) * s multiplies two consecutive integers, so it is even and leaves 0 while
        // guardModulus is 2.
        if((getGuardOne() + guardState) * guardState % guardModulus != guardExpected) {
            guardState = 74
            guardExpected = 81
        }
        // With the default offset and modulus, (34 + 1) * 34 = 1190 and 1190 % 2 = 0, so this
        // fires only when guardExpected is nonzero.
        if((valueA + offset) * getGuardValueA() % guardModulus != guardExpected) {
            guardState = 78
            guardExpected = getGuardValueA()
        }
        return this
     }

    /**
     * These fields are shared by every instance, and cast() and castToModel() rewrite guardState
     * and guardExpected.
     */
    companion object {
        @JvmField
        var guardModulus = 2
        @JvmField
        var guardExpected = 0
        @JvmField
        var guardState = 95
        @JvmField
        var guardOffset = 1

        @JvmStatic
        fun getGuardValueA(): Int {
            return 34
        }

        @JvmStatic
        fun getGuardZero(): Int {
            return 0
        }

        @JvmStatic
        fun getGuardOne(): Int {
            return 1
        }

        @JvmStatic
        fun getGuardTwo(): Int {
            return 2
        }
    }
}

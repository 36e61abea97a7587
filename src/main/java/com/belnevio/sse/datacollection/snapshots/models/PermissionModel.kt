package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName

/**
 * Gson uses the JSON key is_granted for isGranted; permission keeps its field name.
 */
data class PermissionModel(
    val permission: String,
    @SerializedName("is_granted") val isGranted: Boolean
) {
    companion object {
        /**
         * JvmStatic lets Java callers use these as static methods on PermissionModel.
         */
        @JvmStatic
        fun constantZero() = 0 // 0 is always the result
        @JvmStatic
        fun constantOne() = 1  // 1 is always the result
        @JvmStatic
        fun constantTwo() = 2  // 2 is always the result
        @JvmStatic
        fun constantThree() = 3  // 3 is always the result
    }
}

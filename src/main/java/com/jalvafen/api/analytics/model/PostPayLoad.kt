/*
 * Bundles device data, form data, a merchant id and a session id into one mutable object, with
 * equals, hashCode and toString covering the same four properties in the same order.
 */
package com.jalvafen.api.analytics.model

class PostPayLoad (

    @JvmField
    var deviceData: DeviceData? = null,

    @JvmField
    var formData: FormSession? = null,

    @JvmField
    var merchantId: Int? = null,

    @JvmField
    var sessionId: String? = null

) {

    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }

      // Equality delegates to the equals of DeviceData and FormSession, so it is only as deep as
      // those types make it.
      return other is PostPayLoad &&
          deviceData == other.deviceData &&
          formData == other.formData &&
          merchantId == other.merchantId &&
          sessionId == other.sessionId
    }

    override fun hashCode(): Int {
        var result = deviceData?.hashCode() ?: 0
        result = result * 31 + (formData?.hashCode() ?: 0)
        result = result * 31 + (merchantId?.hashCode() ?: 0)
        result = result * 31 + (sessionId?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "PostPayLoad(device_data=" + deviceData + ", form_data=" + formData + ", merchant_id=" + merchantId + ", session_id=" + sessionId + ")"
    }

}

/*
 * Stand-in for the device-risk SDK's SDKLicenseException: the error for an SDK licence that the
 * server no longer accepts.
 */
package com.belnevio

class SDKLicenseException(errorCode: String, debugMessage: String) :
    InMobileException("SDK_LICENSE_EXPIRED", errorCode, debugMessage)

/*
 * Stand-in for the device-risk SDK's RootLog: the outcome of a root check.
 */
package com.belnevio

class RootLog(val rootStatus: String?, val rootReasonCode: String?)

/*
 * Names three app targets: mobile, watch and car.
 */
package com.fenbenix.chevron.model

enum class AppType {
    MOBILE, WATCH, CAR
}

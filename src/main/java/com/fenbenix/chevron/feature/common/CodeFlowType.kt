/*
 * Selects which flow the code screen serves: enrollment or changing the phone.
 */
package com.fenbenix.chevron.feature.common

enum class CodeFlowType {
    ENROLLMENT,
    CHANGE_PHONE
}

/*
 * Three toggle states, where UNKNOWN stands apart from both ENABLED and DISABLED.
 */
package com.salesforce.marketingcloud.toggles

enum class ToggleState {
    UNKNOWN, ENABLED, DISABLED
}

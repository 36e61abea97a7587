/*
 * Sealed set of user actions that the prompt screen reports to its activity.
 */
package com.fenbenix.chevron.feature.onboarding

sealed class PermissionsPromptInteraction {
    data class ContinueSelected(val cta: String): PermissionsPromptInteraction()
}

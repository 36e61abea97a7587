/*
 * Enumerates three named cases that carry no data or behavior beyond their identity.
 */
package com.fenbenix.chevron.feature.home.account

enum class TechronAdvantageClicked { TECHRON_ADVANTAGE_CARD_DISABLED, TOO_MANY_PLCCS_LINKED, ADD_TECHRON_ADVANTAGE_CARD }

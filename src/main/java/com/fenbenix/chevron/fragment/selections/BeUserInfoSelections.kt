/*
 * Builds the user-info selection tree from nested Apollo CompiledField lists. rootFields is the
 * top level, and its profile and preferences entries attach userInfoFields and preferencesFields
 * as their sub-selections through selections(). rootFields reads the other two properties while it
 * is being initialized, and object properties initialize in textual order, so those two must stay
 * declared above it. Most leaf fields wrap their type with notNull(). zipCode, useBiometric and
 * pendingChangingPhone go through SelectionBuilders.buildCompiledField with the bare type instead,
 * and birthDate takes CustomDateTime.customDateTimeType unwrapped.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.selections.SelectionBuilders
import com.fenbenix.chevron.type.CustomDateTime
import com.fenbenix.chevron.type.ExternalCarDeviceType
import com.fenbenix.chevron.type.ExternalWatchDeviceType
import com.fenbenix.chevron.type.GraphQLBoolean
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.Profile
import com.fenbenix.chevron.type.UserPreferencesType

object BeUserInfoSelections {
    /**
     * Sub-selection for the profile entry of rootFields. email also appears in rootFields, but the
     * two are separate entries at different nesting levels, so editing one leaves the other
     * unchanged. birthDate uses the custom date-time type without notNull(), while the root
     * createdAt wraps the same type with notNull().
     */
    val userInfoFields: List<CompiledField> = listOf(
            CompiledField.Builder(
                name = "firstName",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "lastName",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "email",
                type = GraphQLString.type.notNull()
            ).build(),
            SelectionBuilders.buildCompiledField(
                "zipCode",
                GraphQLString.type,
            ),
            CompiledField.Builder(
                name = "birthDate",
                type = CustomDateTime.customDateTimeType
            ).build()
        )

    /**
     * This is the sub-selection of the root field preferences. useBiometric is the only entry
     * built through SelectionBuilders; the rest use the plain builder with the wrapped boolean
     * type.
     */
    val preferencesFields: List<CompiledField> = listOf(
            CompiledField.Builder(
                name = "receiveEmailReceipts",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "printReceipts",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "receiveEmailNewsAndUpdates",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            SelectionBuilders.buildCompiledField(
                "useBiometric",
                GraphQLBoolean.type,
            ),
            CompiledField.Builder(
                name = "smsNotifications",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "pushNotifications",
                type = GraphQLBoolean.type.notNull()
            ).build()
        )

    /**
     * Top-level selection. Profile and preferences come last and are the only entries given
     * sub-selections, which selections() attaches before build(). A field added to userInfoFields
     * or preferencesFields is therefore requested under that parent, not at the root.
     * pendingChangingPhone is the one root entry built through SelectionBuilders with the bare
     * string type. Every other entry wraps its type with notNull().
     */
    val rootFields: List<CompiledField> = listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "createdAt",
                type = CustomDateTime.customDateTimeType.notNull()
            ).build(),
            CompiledField.Builder(
                name = "phone",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "email",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "isPinExist",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "isSignupCompleted",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "privacyPolicyAgreed",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "hasSuccessTransactions",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "lastTransactionWasSucceeded",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "termsAndConditionsAgreed",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            SelectionBuilders.buildCompiledField(
                "pendingChangingPhone",
                GraphQLString.type,
            ),
            CompiledField.Builder(
                name = "externalCarDevice",
                type = ExternalCarDeviceType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "externalWatchDevice",
                type = ExternalWatchDeviceType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "profile",
                type = Profile.type.notNull()
            )
                .selections(userInfoFields)
                .build(),
            CompiledField.Builder(
                name = "preferences",
                type = UserPreferencesType.type.notNull()
            )
                .selections(preferencesFields)
                .build()
        )
}

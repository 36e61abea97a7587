/*
 * Builds the updateProfile mutation selection in three layers: the scalar profile fields, a
 * profile field that wraps them, and a root field that wraps that one and adds the input argument.
 * Each layer is built from the one above it, so editing profileFields changes what both outer
 * selections request.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.CustomDateTime
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.Profile
import com.fenbenix.chevron.type.ProfilePayloadType

object UpdateProfileSelections {
    /**
     * firstName, lastName, email and id are non-null; zipCode, built through
     * SelectionBuilders.buildField, and the custom birthDate are nullable.
     */
    @JvmField
    val profileFields = listOf(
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
        SelectionBuilders.buildField("zipCode", GraphQLString.type),
        CompiledField.Builder(
            name = "birthDate",
            type = CustomDateTime.customDateTimeType
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
    )

    /**
     * The profile field type is not wrapped in notNull, so the server may return null for the
     * whole profile.
     */
    @JvmField
    val profileSelection = SelectionBuilders.buildFieldList(
        CompiledField.Builder(
            name = "profile",
            type = Profile.type
        ),
        profileFields
    )

    @JvmField
    val updateProfileSelection = RootFieldSelections.build(
        CompiledArgument.Builder("input", CompiledVariable("input")),
        CompiledField.Builder(
            name = "updateProfile",
            type = ProfilePayloadType.type
        ),
        profileSelection
    )
}

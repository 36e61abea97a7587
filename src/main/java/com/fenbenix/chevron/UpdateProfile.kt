/*
 * Defines a GraphQL mutation that sends one UpdateProfileInput and reads back the updated profile.
 * The client writes variables through serializeVariables, sends the document or its id under the
 * operation name, and parses the reply with adapter() into Data, whose nested types mirror the
 * selection set in OPERATION_DOCUMENT. rootField gives those selections in compiled form. The
 * constants, selections and adapters must change together, or requests and parsing fall out of
 * step.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.UpdateProfile_ResponseAdapter
import com.fenbenix.chevron.adapter.UpdateProfile_VariablesAdapter
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.UpdateProfileInput

import java.util.Date

data class UpdateProfile(
  val input: UpdateProfileInput,
) : Mutation<UpdateProfile.Data> {
  override fun id(): String = ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the single input variable under the name $input that the document declares.
    UpdateProfile_VariablesAdapter.writeInput(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = UpdateProfile_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = GraphQlRootMutation.type
  ).selections(selections = com.fenbenix.chevron.selections.UpdateProfileSelections.updateProfileSelection)
  .build()

  /**
   * updateProfile is nullable, so a null result from the server still parses.
   */
  data class Data(
    val updateProfile: UpdateProfileResult?,
  ) : Mutation.Data

  data class UpdateProfileResult(
    val profile: Profile?,
  ) {
    override fun toString(): String = "UpdateProfile(profile=$profile)"
  }

  /**
   * zipCode and birthDate may be null; the parsed type requires the other four fields.
   */
  data class Profile(
    val firstName: String,
    val lastName: String,
    val email: String,
    val zipCode: String?,
    val birthDate: Date?,
    val id: String,
  ) {
    override fun toString(): String =
        "Profile(firstName=$firstName, lastName=$lastName, email=$email, zipCode=$zipCode, birthDate=$birthDate, id=$id)"
  }

  companion object {
    const val ID: String =
        "c75081da51752dba77d22fade4db67c724023781533824df6fd2372de0d4e7f0"

    const val OPERATION_DOCUMENT: String =
        "mutation UpdateProfile(\$input: UpdateProfileInput!) { updateProfile(input: \$input) { profile { firstName lastName email zipCode birthDate id } } }"

    const val OPERATION_NAME: String = "UpdateProfile"
  }
}

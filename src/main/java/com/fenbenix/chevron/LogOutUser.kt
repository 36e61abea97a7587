/*
 * Describes the sign-out mutation, which takes a refresh token and reads back a nullable Boolean
 * from signOut. Variables go out through LogOutUser_VariablesAdapter, and the reply comes back as
 * Data through LogOutUser_ResponseAdapter. rootField() places
 * LogOutUserSelections.signOutSelections under the mutation root type.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.LogOutUser_ResponseAdapter
import com.fenbenix.chevron.adapter.LogOutUser_VariablesAdapter
import com.fenbenix.chevron.selections.LogOutUserSelections
import com.fenbenix.chevron.type.GraphQlRootMutation

class LogOutUser(
   val refreshToken: String): Mutation<LogOutUser.Data> {
   companion object {
      val OPERATION_ID: String =
         "8943fcd5516ec90b1788d26a28f4000efb1a8c33efdc15c5cb06e42186d87057"
      val OPERATION_DOCUMENT: String =
         "mutation LogOutUser(${"$"}refreshToken: String!) { signOut(input: { refreshToken: ${"$"}refreshToken } ) }"
      val OPERATION_NAME: String = "LogOutUser"
   }
   override fun adapter(): ObjectAdapter<LogOutUser.Data> {
      return LogOutUser_ResponseAdapter.Data.obj(false)
   }
   override fun rootField(): CompiledField {
	val builder = CompiledField.Builder(name = "data", type = GraphQlRootMutation.type)
	builder.selections(LogOutUserSelections.signOutSelections)
	return builder.build()
	}
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      LogOutUser_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
   }
   override fun id(): String = OPERATION_ID
   override fun document(): String = OPERATION_DOCUMENT
   override fun name(): String = OPERATION_NAME
   /**
    * The identity of the operation rests on refreshToken alone, so two LogOutUser values that hold
    * the same token are equal and share a hash code.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LogOutUser) return false
      return refreshToken == other.refreshToken
   }
   override fun hashCode(): Int = refreshToken.hashCode()
   override fun toString(): String = "LogOutUser(refreshToken=$refreshToken)"
   class Data(
      val signOut: Boolean?
   ) : Mutation.Data {
      override fun equals(other: Any?): Boolean {
         if (this === other) return true
         if (other !is Data) return false
         return signOut == other.signOut
      }
      /**
       * signOut may be null, and Kotlin's hashCode on a null Boolean? returns 0, so a Data with no
       * result hashes to 0 without throwing.
       */
      override fun hashCode(): Int = signOut.hashCode()
      override fun toString(): String = "Data(signOut=$signOut)"
   }
}

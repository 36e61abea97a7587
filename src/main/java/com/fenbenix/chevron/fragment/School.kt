/*
 * Holds the School GraphQL fragment and converts it to and from Apollo responses. The companion's
 * invoke reads the three string fields through a ResponseReader, and marshaller writes them back.
 * Both use the same RESPONSE_FIELDS array by position.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class School(
  val __typename: String = "School",
  val id: String,
  val title: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], title)
  }

  companion object {
    /**
     * Order matters here: index 0 is __typename, 1 is id and 2 is title, and both reading and
     * writing use these positions. All three fields are declared non-null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("id", "id", null, false, null),
      ResponseField.forString("title", "title", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment School on School {
        |  __typename
        |  id
        |  title
        |}
        """.trimMargin()

    fun Mapper(): ResponseFieldMapper<School> = ResponseFieldMapper { responseReader ->
        School.invoke(responseReader)
      }

    operator fun invoke(reader: ResponseReader): School {
      // Each !! throws NullPointerException if the response has no value for that field, since
      // none of the three may be null.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readString(RESPONSE_FIELDS[1])!!
      val title = reader.readString(RESPONSE_FIELDS[2])!!
      return School(
        __typename = __typename,
        id = id,
        title = title
      )
    }
  }
}

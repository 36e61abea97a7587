/*
 * Defines one GraphQL query that fetches the current user's school, the list of all schools and a
 * fuel-your-school offer in a single request, with one optional input variable. The outer class
 * gives the Apollo client the query text, id, name and variables, and it serializes the request
 * body through OperationRequestBodyComposer. Each parse overload sends response bytes to
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper. Data's companion
 * invoke then hands each nested object to the invoke of the class that models it. Every class
 * reads and writes its fields by index into its own RESPONSE_FIELDS array, so its reader and its
 * marshaller must keep the same order.
 */
package com.fenbenix.chevron

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenbenix.chevron.type.FuelYourSchoolOfferGraphlQlInputType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "PrivatePropertyName", "RedundantNullableReturnType", "LocalVariableName",
    "unused", "RedundantVisibilityModifier", "RedundantExplicitType")
/**
 * The default Input.absent() leaves the variable out of the request entirely, which is different
 * from a defined input whose value is null. Equality and hashing of this data class depend only on
 * input.
 */
data class GetSchools(
  val input: Input<FuelYourSchoolOfferGraphlQlInputType> = Input.absent()
) : Query<GetSchools.Data, GetSchools.Data, Operation.Variables> {
  /**
   * This is built from input and is not a constructor property, so data-class equals, copy and
   * toString ignore it. The annotation keeps it out of Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key is present only when input is defined. For example, Input.absent() gives an empty
    // map, while a defined null input gives {"input": null}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (input.defined) {
        put("input", input.value)
      }
    }

    // This applies the same defined check as valueMap. A defined null value writes a null object
    // instead of calling the input type's marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      if (input.defined) {
        it.writeObject("input", input.value?.marshaller())
      }
    }
  }

  /**
   * The composer sends this fixed hash in place of the query text when automatic persisted queries
   * are on.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The reader passed in is positioned at the response's data object, and the companion invoke of
   * Data consumes it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * The raw type and the returned type are both Data, so no wrapping is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The parser reads the whole JSON response, including any errors, and maps data through this
   * operation's responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so that the BufferedSource overload does the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next one use the default scalar adapters, which cover only the built-in
   * scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This composes a body without automatic persisted queries and with the full query document
   * included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Here the caller picks both flags, for example to send only the hash on a retry.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * This data class corresponds to the GraphQL Query field
   */
  data class Data(
    val currentUser: CurrentUser?,
    val schools: Schools?,
    val fuelYourSchoolOffer: FuelYourSchoolOffer?
  ) : Operation.Data {
    // Each null child writes a null object, and the write order follows RESPONSE_FIELDS.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], currentUser?.marshaller())
      it.writeObject(RESPONSE_FIELDS[1], schools?.marshaller())
      it.writeObject(RESPONSE_FIELDS[2], fuelYourSchoolOffer?.marshaller())
    }

    companion object {
      /**
       * All three fields are nullable. The third field's argument map tells the reader and the
       * cache to resolve the argument from the operation variable named input, not from a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("currentUser", "currentUser", null, true, null),
        ResponseField.forObject("schools", "schools", null, true, null),
        ResponseField.forObject("fuelYourSchoolOffer", "fuelYourSchoolOffer", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), true, null)
      )

      /**
       * The fields are read in index order. readObject returns null for a null field, and
       * otherwise it passes a nested reader to the child class's invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val currentUser = readObject<CurrentUser>(RESPONSE_FIELDS[0]) { reader ->
          CurrentUser(reader)
        }
        val schools = readObject<Schools>(RESPONSE_FIELDS[1]) { reader ->
          Schools(reader)
        }
        val fuelYourSchoolOffer = readObject<FuelYourSchoolOffer>(RESPONSE_FIELDS[2]) { reader ->
          FuelYourSchoolOffer(reader)
        }
        Data(
          currentUser = currentUser,
          schools = schools,
          fuelYourSchoolOffer = fuelYourSchoolOffer
        )
      }

      /**
       * This wraps invoke for callers that expect a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it)  }
    }
  }

  /**
   * This data class corresponds to the GraphQL field
   */
  data class CurrentUser(
    val __typename: String = "UserType",
    val school: School?
  ) {
    /**
     * The type name is written first, matching the order used in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], school?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("school", "school", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CurrentUser = reader.run {
        // The field is declared non-nullable, so a missing __typename throws a
        // NullPointerException here instead of producing a partial object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val school = readObject<School>(RESPONSE_FIELDS[1]) { reader ->
          School(reader)
        }
        CurrentUser(
          __typename = __typename,
          school = school
        )
      }

      fun Mapper(): ResponseFieldMapper<CurrentUser> = ResponseFieldMapper { invoke(it)  }
    }
  }

  /**
   * This data class corresponds to the GraphQL field
   */
  data class School(
    val __typename: String = "School",
    val fragments: Fragments
  ) {
    /**
     * The fragment writes its fields into the same writer, so they sit beside __typename at this
     * object's level and not in a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Only the first RESPONSE_FIELDS entry is read directly, and the fragment fields come next
       * from the same reader.
       */
      operator fun invoke(reader: ResponseReader): School = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The fragment is read from this object's own reader because a fragment spread adds fields
        // at the same level instead of under a new key.
        val fragments = Fragments(reader)
        School(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<School> = ResponseFieldMapper { invoke(it)  }
    }

    /**
     * This data class corresponds to the GraphQL Fragments
     */
    data class Fragments(
      val school: com.fenbenix.chevron.fragment.School
    ) {
      /**
       * This delegates to the shared fragment type's marshaller, which writes id and title along
       * with the other fragment fields.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(school.marshaller())
      }

      companion object {
        /**
         * The fragment field has no type conditions, so the reader always tries to read the School
         * fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The double-bang operator throws if the reader yields no fragment, because every School
          // in the response is expected to carry the fragment.
          val school = readFragment<com.fenbenix.chevron.fragment.School>(RESPONSE_FIELDS[0]) { reader ->
            com.fenbenix.chevron.fragment.School.invoke(reader)
          }!!
          Fragments(
            school = school
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it)  }
      }
    }
  }

  /**
   * This data class corresponds to the GraphQL field
   */
  data class Schools(
    val __typename: String = "SchoolList",
    val items: List<Item?>?
  ) {
    /**
     * The items list is nullable and so is each element in it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list skips the loop, and a null element is written as a null object, so positions
      // in the list are kept.
      it.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Schools = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The outer readList returns null for a null list. Each element is read as an object and
        // may be null, which gives a result type of List<Item?>?.
        val items = readList<Item>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Item> { reader ->
            Item(reader)
          }
        }
        Schools(
          __typename = __typename,
          items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<Schools> = ResponseFieldMapper { invoke(it)  }
    }
  }

  /**
   * This data class corresponds to the GraphQL field
   */
  data class Item(
    val __typename: String = "School",
    val fragments: Fragments
  ) {
    /**
     * Item mirrors School because both select the same fields through the School fragment.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Item = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // As in School, the fragment data comes from the element's own reader and not from a
        // nested field.
        val fragments = Fragments(reader)
        Item(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { invoke(it)  }
    }

    /**
     * This data class corresponds to the GraphQL Fragments
     */
    data class Fragments(
      val school: com.fenbenix.chevron.fragment.School
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(school.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The double-bang operator fails fast if the list element lacks the fragment fields.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val school = readFragment<com.fenbenix.chevron.fragment.School>(RESPONSE_FIELDS[0]) { reader ->
            com.fenbenix.chevron.fragment.School.invoke(reader)
          }!!
          Fragments(
            school = school
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it)  }
      }
    }
  }

  /**
   * This data class corresponds to the GraphQL field
   */
  data class FuelYourSchoolOffer(
    val __typename: String = "FuelYourSchoolOffer",
    val offer: String
  ) {
    /**
     * offer is always written as a string because it is never null in this class.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], offer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("offer", "offer", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FuelYourSchoolOffer = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // offer is non-nullable in the schema as declared here, so a missing value throws a
        // NullPointerException.
        val offer = readString(RESPONSE_FIELDS[1])!!
        FuelYourSchoolOffer(
          __typename = __typename,
          offer = offer
        )
      }

      fun Mapper(): ResponseFieldMapper<FuelYourSchoolOffer> = ResponseFieldMapper { invoke(it)  }
    }
  }

  companion object {
    /**
     * The composer sends this id in place of the query text when persisted queries are used.
     */
    const val OPERATION_ID: String = "4617f96832e0bdec927bf8a50e921461fa70a932bac23700dd37028c22eee9a4"

    /**
     * The document is minified once, when the class is initialized. It has to include the School
     * fragment definition, or else the ...School spreads in the query would not resolve on the
     * server.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GetSchools(${'$'}input: FuelYourSchoolOfferGraphlQlInputType) {
      |  currentUser {
      |    __typename
      |    school {
      |      __typename
      |      ...School
      |    }
      |  }
      |  schools {
      |    __typename
      |    items {
      |      __typename
      |      ...School
      |    }
      |  }
      |  fuelYourSchoolOffer(input: ${'$'}input) {
      |    __typename
      |    offer
      |  }
      |}
      |fragment School on School {
      |  __typename
      |  id
      |  title
      |}
      """.trimMargin()
    )

    /**
     * This name must match the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetSchools"
    }
  }
}

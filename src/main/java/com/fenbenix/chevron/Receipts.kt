/*
 * Defines an Apollo GraphQL query that fetches receipts for one required `input` variable,
 * bundling the query text, its id and its name with the code that reads and writes its result.
 * Request bodies come from OperationRequestBodyComposer, which uses `variables` and
 * `QUERY_DOCUMENT`. Responses are parsed by SimpleOperationResponseParser, which builds `Data`
 * through `responseFieldMapper`. `Data` reads the `getReceipts` list and turns each element into a
 * `GetReceipt`, which reads `__typename` and then hands the same reader to `Fragments` to build
 * the `Receipt` fragment. The marshallers walk the same tree in the other direction to write the
 * data out again.
 */
package com.fenbenix.chevron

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenbenix.chevron.fragment.Receipt
import com.fenbenix.chevron.type.GetReceiptsInputType
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The query's only state is `input`, so as a data class its equality and hash code follow `input`
 * alone.
 */
data class Receipts(
  val input: GetReceiptsInputType
) : Query<Receipts.Data, Receipts.Data, Operation.Variables> {
  
  override fun operationId(): String = OPERATION_ID
  
  override fun queryDocument(): String = QUERY_DOCUMENT
  
  override fun name(): OperationName = OPERATION_NAME
  
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "input" must match `$input` in QUERY_DOCUMENT and the variable name in the
    // `getReceipts` field arguments below.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = input
    }
    
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer -> 
      with(writer) {
        // `input` is written as a nested object by its own marshaller.
        writeObject("input", input.marshaller())
      }
    }
  }
  
  override fun variables(): Operation.Variables = variables
  
  /**
   * Raw data and wrapped data share the type `Data`, so the value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data
  
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }
  
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }
  
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)
  
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  
  /**
   * Like the overload without arguments, this passes autoPersistQueries false and
   * withQueryDocument true; only the three-argument overload lets callers choose these flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)
  
  /**
   * Both the list and its items may be null, which matches the optional `forList` field declared
   * below.
   */
  data class Data(
    val getReceipts: List<GetReceipt?>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> 
      with(writer) {
        // When `getReceipts` is null, the lambda's `value?.forEach` writes no items; a null
        // element is passed to writeObject as a null marshaller.
        writeList(Data.RESPONSE_FIELDS[0], getReceipts) {
          value, listItemWriter -> 
          value?.forEach {
            listItemWriter.writeObject(it?.marshaller())
          }
        }
      }
    }
    
    companion object {
      /**
       * The argument map binds the field argument "input" to the operation variable named input,
       * with kind "Variable", and the trailing `true` marks the list as optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList("getReceipts", "getReceipts", mapOf<String, Any>("input" to mapOf(
            "kind" to "Variable", 
            "variableName" to "input"
          )), true, null)
      )
      
      /**
       * The list is read element by element, so a two-element JSON array yields two GetReceipt
       * objects, each read with its own object reader.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          reader.readList<GetReceipt>(RESPONSE_FIELDS[0]) {
            it.readObject<GetReceipt> {
              GetReceipt(it)
            }
          }
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }
    }
  }
  
  data class GetReceipt(
    val __typename: String = "Receipt",
    val fragments: Fragments
  ) {
    /**
     * `__typename` is written first, and the fragment's fields are then written into the same
     * writer, so both end up in one JSON object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> 
      with(writer) {
        writeString(GetReceipt.RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(this)
      }
    }
    
    data class Fragments(
      val receipt: Receipt
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer -> 
        with(writer) {
          writeFragment(receipt.marshaller())
        }
      }
      
      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        
        /**
         * If readFragment returns null, the `!!` throws a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            receipt = reader.readFragment<Receipt>(RESPONSE_FIELDS[0]) {
              Receipt(it)
            }!!
          )
        }
        
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }
    
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      
      /**
       * The order matters: `__typename` is read first, and `Fragments` then reads from the same
       * object reader. A null `__typename` makes `!!` throw.
       */
      operator fun invoke(reader: ResponseReader): GetReceipt {
        return GetReceipt(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
      
      fun Mapper(): ResponseFieldMapper<GetReceipt> = ResponseFieldMapper {
        GetReceipt(it)
      }
    }
  }
  
  companion object {
    /**
     * This is the id the composer sends when a request uses automatic persisted queries.
     */
    const val OPERATION_ID: String =
        "4a9a7204ffd458bedcf60488ccdb158cdc23cc40998823bb15c88342613e58c5"
    
    /**
     * The text is minified once, when the companion object is initialized. Inside the raw string,
     * `${'$'}` yields a literal dollar sign, and trimMargin strips each line up to and including
     * the `|`.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query Receipts(${'$'}input: GetReceiptsInputType!) {
          |  getReceipts(input: ${'$'}input) {
          |    __typename
          |    ...Receipt
          |  }
          |}
          |fragment Receipt on Receipt {
          |  __typename
          |  address {
          |    __typename
          |    addressLine1
          |    city
          |    state
          |    zip
          |  }
          |  product
          |  gallons
          |  priceG
          |  fuelSale
          |  tax
          |  totalSale
          |  rawReceipt
          |  carWashCode
          |  carWashName
          |  carWashPrice
          |  paymentMethod
          |  paymentMethodDetails
          |  storeBrand
          |  receiptTimeStamp
          |  giftcardBalance
          |  userPaymentMethod {
          |    __typename
          |    paymentMethodType
          |  }
          |  venmoPayout {
          |    __typename
          |    payoutAmount
          |    percentage
          |  }
          |}
          """.trimMargin()
        )
    
    /**
     * This returns the same name that the query text declares, "Receipts".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Receipts"
    }
  }
}

/*
 * Maps a receipt fragment of a GraphQL response to and from Kotlin objects using the Apollo
 * response reader and writer interfaces. Receipt and its three nested types each keep a private
 * RESPONSE_FIELDS array. The marshaller writes by index into that array, and the companion invoke
 * reads by the same index, so all three must stay in the same order. FRAGMENT_DEFINITION holds the
 * matching selection text, and it also has to change whenever a field is added or removed.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenbenix.chevron.type.Brand
import com.fenbenix.chevron.type.PaymentMethodType

/**
 * Non-null properties match entries flagged false (required) in RESPONSE_FIELDS, and nullable ones
 * match entries flagged true. A missing required value therefore fails in invoke at its !! rather
 * than producing a half-filled Receipt.
 */
data class Receipt(
  val __typename: String = "Receipt",
  val address: Address,
  val product: String,
  val gallons: String,
  val priceG: String,
  val fuelSale: String,
  val tax: String,
  val totalSale: String,
  val rawReceipt: String,
  val carWashCode: String?,
  val carWashName: String?,
  val carWashPrice: String?,
  val paymentMethod: String,
  val paymentMethodDetails: String?,
  val storeBrand: Brand?,
  val receiptTimeStamp: String,
  val giftcardBalance: String?,
  val userPaymentMethod: UserPaymentMethod?,
  val venmoPayout: VenmoPayout?
) : GraphqlFragment {
  /**
   * Writes all 19 fields in index order 0 to 18, which is also the order in which invoke reads
   * them.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // address is required, so its nested marshaller is always written, unlike the optional objects
    // at indices 17 and 18.
    writer.writeObject(RESPONSE_FIELDS[1], address.marshaller())
    writer.writeString(RESPONSE_FIELDS[2], product)
    writer.writeString(RESPONSE_FIELDS[3], gallons)
    writer.writeString(RESPONSE_FIELDS[4], priceG)
    writer.writeString(RESPONSE_FIELDS[5], fuelSale)
    writer.writeString(RESPONSE_FIELDS[6], tax)
    writer.writeString(RESPONSE_FIELDS[7], totalSale)
    writer.writeString(RESPONSE_FIELDS[8], rawReceipt)
    writer.writeString(RESPONSE_FIELDS[9], carWashCode)
    writer.writeString(RESPONSE_FIELDS[10], carWashName)
    writer.writeString(RESPONSE_FIELDS[11], carWashPrice)
    writer.writeString(RESPONSE_FIELDS[12], paymentMethod)
    writer.writeString(RESPONSE_FIELDS[13], paymentMethodDetails)
    // The enum is written as its raw string, which is the same form invoke turns back into a
    // Brand. A null storeBrand writes null, which is allowed because index 14 is flagged optional.
    writer.writeString(RESPONSE_FIELDS[14], storeBrand?.rawValue)
    writer.writeString(RESPONSE_FIELDS[15], receiptTimeStamp)
    writer.writeString(RESPONSE_FIELDS[16], giftcardBalance)
    // The safe call passes a null marshaller when userPaymentMethod is absent, and the same holds
    // for venmoPayout on the next line.
    writer.writeObject(RESPONSE_FIELDS[17], userPaymentMethod?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[18], venmoPayout?.marshaller())
  }

  /**
   * Nested object read from the address field at index 1 of the outer array, with its own
   * five-entry field array indexed 0 to 4.
   */
  data class Address(
    val __typename: String = "Address",
    val addressLine1: String,
    val city: String,
    val state: String,
    val zip: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], addressLine1)
      writer.writeString(RESPONSE_FIELDS[2], city)
      writer.writeString(RESPONSE_FIELDS[3], state)
      writer.writeString(RESPONSE_FIELDS[4], zip)
    }

    /**
     * The nested RESPONSE_FIELDS is private to Address, so index 1 here means addressLine1 and not
     * the outer address field.
     */
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("addressLine1", "addressLine1", null, false, null),
        ResponseField.forString("city", "city", null, false, null),
        ResponseField.forString("state", "state", null, false, null),
        ResponseField.forString("zip", "zip", null, false, null)
      )

      /**
       * Every field is required, and each !! throws a NullPointerException if the reader returns
       * null. The __typename default is never used because the value read at index 0 is passed
       * instead.
       */
      operator fun invoke(reader: ResponseReader): Address =
        Address(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!,reader.readString(RESPONSE_FIELDS[3])!!, reader.readString(RESPONSE_FIELDS[4])!!)

      fun Mapper(): ResponseFieldMapper<Address> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds a single enum value that travels as a string and is converted through
   * PaymentMethodType.safeValueOf when read.
   */
  data class UserPaymentMethod(
    val __typename: String = "UserPaymentMethodType",
    val paymentMethodType: PaymentMethodType
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes rawValue so the value round-trips through the safeValueOf call in invoke.
      writer.writeString(RESPONSE_FIELDS[1], paymentMethodType.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("paymentMethodType", "paymentMethodType", null, false, null)
      )

      /**
       * paymentMethodType is required, so the string is null-checked with !! before safeValueOf is
       * called, unlike the outer storeBrand, which uses let and may stay null.
       */
      operator fun invoke(reader: ResponseReader): UserPaymentMethod =
          UserPaymentMethod(reader.readString(RESPONSE_FIELDS[0])!!, PaymentMethodType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!))

      fun Mapper(): ResponseFieldMapper<UserPaymentMethod> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Nested object read from the optional venmoPayout field at index 18 of the outer array. Its
   * amount and percentage are kept as the strings the response carries.
   */
  data class VenmoPayout(
    val __typename: String = "VenmoPayout",
    val payoutAmount: String,
    val percentage: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], payoutAmount)
      writer.writeString(RESPONSE_FIELDS[2], percentage)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("payoutAmount", "payoutAmount", null, false, null),
        ResponseField.forString("percentage", "percentage", null, false, null)
      )

      /**
       * Reads three required strings in array order, and any null among them throws.
       */
      operator fun invoke(reader: ResponseReader): VenmoPayout =
        VenmoPayout(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!)

      fun Mapper(): ResponseFieldMapper<VenmoPayout> = ResponseFieldMapper { invoke(it) }
    }
  }
  /**
   * The outer field array has 19 entries. Entries 9 to 11, 13, 14, 16, 17 and 18 are flagged
   * optional, and those are exactly the nullable properties.
   */
  companion object {
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("address", "address", null, false, null),
        ResponseField.forString("product", "product", null, false, null),
        ResponseField.forString("gallons", "gallons", null, false, null),
        ResponseField.forString("priceG", "priceG", null, false, null),
        ResponseField.forString("fuelSale", "fuelSale", null, false, null),
        ResponseField.forString("tax", "tax", null, false, null),
        ResponseField.forString("totalSale", "totalSale", null, false, null),
        ResponseField.forString("rawReceipt", "rawReceipt", null, false, null),
        ResponseField.forString("carWashCode", "carWashCode", null, true, null),
        ResponseField.forString("carWashName", "carWashName", null, true, null),
        ResponseField.forString("carWashPrice", "carWashPrice", null, true, null),
        ResponseField.forString("paymentMethod", "paymentMethod", null, false, null),
        ResponseField.forString("paymentMethodDetails", "paymentMethodDetails", null, true, null),
        ResponseField.forEnum("storeBrand","storeBrand", null, true, null),
        ResponseField.forString("receiptTimeStamp", "receiptTimeStamp", null, false, null),
        ResponseField.forString("giftcardBalance", "giftcardBalance", null, true, null),
        ResponseField.forObject("userPaymentMethod", "userPaymentMethod", null, true, null),
        ResponseField.forObject("venmoPayout", "venmoPayout", null, true, null)
    )

    /**
     * trimMargin removes everything up to and including each leading bar, which leaves the
     * indented fragment text. Its selections mirror RESPONSE_FIELDS, including the nested
     * __typename of each object.
     */
    val FRAGMENT_DEFINITION: String = """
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

    /**
     * Builds a Receipt from a reader positioned on a receipt object. Each lambda parameter named
     * reader shadows the outer one, and it is the nested reader for that object field, passed to
     * the nested type's invoke. Optional fields are passed through without !!, so a null at index
     * 17 or 18 yields a null property.
     */
    operator fun invoke(reader: ResponseReader): Receipt =
      Receipt(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject<Address>(RESPONSE_FIELDS[1]) { reader ->
            Address(reader)
          }!!,
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3])!!,
          reader.readString(RESPONSE_FIELDS[4])!!,
          reader.readString(RESPONSE_FIELDS[5])!!,
          reader.readString(RESPONSE_FIELDS[6])!!,
          reader.readString(RESPONSE_FIELDS[7])!!,
          reader.readString(RESPONSE_FIELDS[8])!!,
          reader.readString(RESPONSE_FIELDS[9]),
          reader.readString(RESPONSE_FIELDS[10]),
          reader.readString(RESPONSE_FIELDS[11]),
          reader.readString(RESPONSE_FIELDS[12])!!,
          reader.readString(RESPONSE_FIELDS[13]),
          reader.readString(RESPONSE_FIELDS[14])?.let { Brand.safeValueOf(it) },
          reader.readString(RESPONSE_FIELDS[15])!!,
          reader.readString(RESPONSE_FIELDS[16]),
          reader.readObject<UserPaymentMethod>(RESPONSE_FIELDS[17]) { reader ->
                UserPaymentMethod(reader)
          },
          reader.readObject<VenmoPayout>(RESPONSE_FIELDS[18]) { reader ->
              VenmoPayout(reader)
          })

    /**
     * Wraps invoke for APIs that take a ResponseFieldMapper, and each call returns a new mapper
     * instance.
     */
    fun Mapper(): ResponseFieldMapper<Receipt> = ResponseFieldMapper { invoke(it) }
  }
}

/*
 * Maps a GraphQL configuration fragment between response data and immutable Kotlin values, in both
 * directions. Reading starts at Config.invoke, which pulls each top-level field from a
 * ResponseReader and hands every nested object to the invoke of its nested class. So one call
 * descends through card limits, payment methods, the carousel, the terms links and the xPay
 * settings. Writing runs the other way: each marshaller writes its own fields and embeds the
 * marshallers of its children. Every class keeps a private RESPONSE_FIELDS array that its
 * marshaller and its invoke both index by position, and FRAGMENT_DEFINITION holds the query text
 * whose selections those arrays mirror.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenbenix.chevron.type.CarouselItemType
import com.fenbenix.chevron.type.PaymentMethodGroupEnum
import com.fenbenix.chevron.type.PaymentMethodType

/**
 * Root value of the fragment. Its nullable properties match the fields declared optional in
 * RESPONSE_FIELDS, while __typename and fuelYourSchoolEnabled are required when reading. The
 * __typename default applies only when code builds a Config by hand, because invoke always passes
 * the value it read.
 */
data class Config(
  val __typename: String = "Config",
  val maxDistanceCheckinRadius: Int?,
  val showCancelTransactionButton: Boolean?,
  val cardLimits: CardLimits?,
  val fuelYourSchoolEnabled: Boolean,
  val paymentMethods: PaymentMethods?,
  val carousel: Carousel?,
  val termsAndPrivacyPolicy: TermsAndPrivacyPolicy?,
  val xPay: XPay?
) : GraphqlFragment {
  /**
   * Returns a marshaller that writes fields in RESPONSE_FIELDS order and embeds each nested object
   * through that object's own marshaller. When a child is null, the safe call hands null to
   * writeObject instead of a marshaller.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], maxDistanceCheckinRadius)
      writer.writeBoolean(RESPONSE_FIELDS[2], showCancelTransactionButton)
      writer.writeObject(RESPONSE_FIELDS[3], cardLimits?.marshaller())
      // fuelYourSchoolEnabled is non-null, so it is always written as true or false, in line with
      // its non-optional declaration at position 4.
      writer.writeBoolean(RESPONSE_FIELDS[4], fuelYourSchoolEnabled)
      writer.writeObject(RESPONSE_FIELDS[5], paymentMethods?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], carousel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], termsAndPrivacyPolicy?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], xPay?.marshaller())
    }
  }

  /**
   * Card count limits by kind. Every count is optional, so null means the response carried no
   * number for that kind and is kept distinct from 0.
   */
  data class CardLimits(
    val __typename: String = "CardLimits",
    val maxCountOfChevronVisaCards: Int?,
    val maxCountOfCreditCards: Int?,
    val maxCountOfGiftCards: Int?,
    val maxCountOfPlccCards: Int?
  ) {
    /**
     * Writes the type name and the four counts at the same positions invoke reads them from; a
     * null count is passed to writeInt as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], maxCountOfChevronVisaCards)
        writer.writeInt(RESPONSE_FIELDS[2], maxCountOfCreditCards)
        writer.writeInt(RESPONSE_FIELDS[3], maxCountOfGiftCards)
        writer.writeInt(RESPONSE_FIELDS[4], maxCountOfPlccCards)
      }
    }

    companion object {
      /**
       * Positions are shared with marshaller and invoke: 0 is __typename and 1 to 4 are the counts
       * in constructor order. Inserting a field in the middle shifts every later index in both
       * methods.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("maxCountOfChevronVisaCards", "maxCountOfChevronVisaCards", null, true, null),
        ResponseField.forInt("maxCountOfCreditCards", "maxCountOfCreditCards", null, true, null),
        ResponseField.forInt("maxCountOfGiftCards", "maxCountOfGiftCards", null, true, null),
        ResponseField.forInt("maxCountOfPlccCards", "maxCountOfPlccCards", null, true, null)
      )

      /**
       * Wraps invoke as a ResponseFieldMapper, so the library can build a CardLimits from a reader
       * when it needs one.
       */
      fun Mapper(): ResponseFieldMapper<CardLimits> = ResponseFieldMapper { invoke(it) }

      /**
       * reader.run makes the reader the receiver, so readString and readInt resolve to it and the
       * final constructor call becomes the result. Example: an object with maxCountOfCreditCards 3
       * and maxCountOfGiftCards null yields a CardLimits holding 3 and null in those properties.
       */
      operator fun invoke(reader: ResponseReader): CardLimits = reader.run {
        // __typename is declared non-optional, so !! turns an absent value into a
        // NullPointerException instead of a CardLimits with a null type name.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val maxCountOfChevronVisaCards = readInt(RESPONSE_FIELDS[1])
        val maxCountOfCreditCards = readInt(RESPONSE_FIELDS[2])
        val maxCountOfGiftCards = readInt(RESPONSE_FIELDS[3])
        val maxCountOfPlccCards = readInt(RESPONSE_FIELDS[4])
        CardLimits(
          __typename = __typename,
          maxCountOfChevronVisaCards = maxCountOfChevronVisaCards,
          maxCountOfCreditCards = maxCountOfCreditCards,
          maxCountOfGiftCards = maxCountOfGiftCards,
          maxCountOfPlccCards = maxCountOfPlccCards
        )
      }
    }
  }

  /**
   * Permission flags for one payment method type. All six fields are required and are read with
   * !!, so any missing flag makes the read of this object throw.
   */
  data class Availability(
    val __typename: String = "PaymentMethodAvailability",
    val canAdd: Boolean,
    val canPay: Boolean,
    val canShow: Boolean,
    val canRemove: Boolean,
    val paymentMethodType: PaymentMethodType
  ) {
    /**
     * All six values are non-null, so every field is written without safe calls.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], canAdd)
        writer.writeBoolean(RESPONSE_FIELDS[2], canPay)
        writer.writeBoolean(RESPONSE_FIELDS[3], canShow)
        writer.writeBoolean(RESPONSE_FIELDS[4], canRemove)
        // The enum is written as its rawValue string, the same string form that invoke passes to
        // safeValueOf when reading.
        writer.writeString(RESPONSE_FIELDS[5], paymentMethodType.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("canAdd", "canAdd", null, false, null),
        ResponseField.forBoolean("canPay", "canPay", null, false, null),
        ResponseField.forBoolean("canShow", "canShow", null, false, null),
        ResponseField.forBoolean("canRemove", "canRemove", null, false, null),
        ResponseField.forEnum("paymentMethodType", "paymentMethodType", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Availability> = ResponseFieldMapper { invoke(it) }

      /**
       * The flags are read in position order; the first absent one throws, and no Availability is
       * built.
       */
      operator fun invoke(reader: ResponseReader): Availability = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val canAdd = readBoolean(RESPONSE_FIELDS[1])!!
        val canPay = readBoolean(RESPONSE_FIELDS[2])!!
        val canShow = readBoolean(RESPONSE_FIELDS[3])!!
        val canRemove = readBoolean(RESPONSE_FIELDS[4])!!
        // The raw enum string is required; turning it into a constant is left to
        // PaymentMethodType.safeValueOf.
        val paymentMethodType = PaymentMethodType.safeValueOf(readString(RESPONSE_FIELDS[5])!!)
        Availability(
          __typename = __typename,
          canAdd = canAdd,
          canPay = canPay,
          canShow = canShow,
          canRemove = canRemove,
          paymentMethodType = paymentMethodType
        )
      }
    }
  }

  /**
   * Has the same flag layout as Availability but is keyed by a PaymentMethodGroupEnum instead of a
   * single type. Each class has its own RESPONSE_FIELDS table, so a change to one class's field
   * order does not carry over to the other.
   */
  data class Summary(
    val __typename: String = "PaymentMethodSummary",
    val canAdd: Boolean,
    val canPay: Boolean,
    val canShow: Boolean,
    val canRemove: Boolean,
    val paymentMethodGroup: PaymentMethodGroupEnum
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], canAdd)
        writer.writeBoolean(RESPONSE_FIELDS[2], canPay)
        writer.writeBoolean(RESPONSE_FIELDS[3], canShow)
        writer.writeBoolean(RESPONSE_FIELDS[4], canRemove)
        // The group enum goes out as its rawValue, which is the string form invoke reads back
        // below.
        writer.writeString(RESPONSE_FIELDS[5], paymentMethodGroup.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("canAdd", "canAdd", null, false, null),
        ResponseField.forBoolean("canPay", "canPay", null, false, null),
        ResponseField.forBoolean("canShow", "canShow", null, false, null),
        ResponseField.forBoolean("canRemove", "canRemove", null, false, null),
        ResponseField.forEnum("paymentMethodGroup", "paymentMethodGroup", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Summary> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads the same way as Availability: four required flags through !!, then the group enum
       * from its raw string.
       */
      operator fun invoke(reader: ResponseReader): Summary = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val canAdd = readBoolean(RESPONSE_FIELDS[1])!!
        val canPay = readBoolean(RESPONSE_FIELDS[2])!!
        val canShow = readBoolean(RESPONSE_FIELDS[3])!!
        val canRemove = readBoolean(RESPONSE_FIELDS[4])!!
        // The group string is required; its conversion is left to
        // PaymentMethodGroupEnum.safeValueOf.
        val paymentMethodGroup = PaymentMethodGroupEnum.safeValueOf(readString(RESPONSE_FIELDS[5])!!)
        Summary(
          __typename = __typename,
          canAdd = canAdd,
          canPay = canPay,
          canShow = canShow,
          canRemove = canRemove,
          paymentMethodGroup = paymentMethodGroup
        )
      }
    }
  }

  /**
   * Groups availability entries, summary entries and forbiddenBINs. Each list, and each element
   * inside it, may be null, so a null list and a list holding null entries are distinct states.
   */
  data class PaymentMethods(
    val __typename: String = "PaymentMethodConfiguration",
    val availabilities: List<Availability?>?,
    val summary: List<Summary?>?,
    val forbiddenBINs: List<Int?>?
  ) {
    /**
     * Writes each list through writeList with a per-element callback. The value?.forEach in each
     * callback means a null list writes no elements.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // For a null element, it?.marshaller() passes null to writeObject, so list positions are
        // kept: a list [a, null, b] writes three entries.
        writer.writeList(RESPONSE_FIELDS[1], availabilities) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it?.marshaller())
          }
        }
        writer.writeList(RESPONSE_FIELDS[2], summary) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it?.marshaller())
          }
        }
        // forbiddenBINs entries are plain Int values written one at a time; a null element goes to
        // writeInt as null.
        writer.writeList(RESPONSE_FIELDS[3], forbiddenBINs) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeInt(it)
          }
        }
      }
    }

    companion object {
      /**
       * Only __typename is non-optional; the three lists are declared optional, in line with their
       * nullable property types.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("availabilities", "availabilities", null, true, null),
        ResponseField.forList("summary", "summary", null, true, null),
        ResponseField.forList("forbiddenBINs", "forbiddenBINs", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<PaymentMethods> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads the type name and then the three lists in table order, building nested entries
       * through the Availability and Summary invoke methods.
       */
      operator fun invoke(reader: ResponseReader): PaymentMethods = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readList supplies a reader for each element; readObject gives it a nested reader, and
        // Availability's own invoke builds the entry from that.
        val availabilities = readList<Availability>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Availability> { objectReader ->
            Availability(objectReader)
          }
        }
        val summary = readList<Summary>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<Summary> { objectReader ->
            Summary(objectReader)
          }
        }
        // Elements are read with readInt and no null check, in line with the List<Int?> element
        // type.
        val forbiddenBINs = readList<Int>(RESPONSE_FIELDS[3]) { listItemReader ->
          listItemReader.readInt()
        }
        PaymentMethods(
          __typename = __typename,
          availabilities = availabilities,
          summary = summary,
          forbiddenBINs = forbiddenBINs
        )
      }
    }
  }

  /**
   * Every field except __typename is optional, so an item can arrive with any mix of missing text,
   * link and image values.
   */
  data class CarouselItem(
    val __typename: String = "CarouselItem",
    val actionUrl: String?,
    val actionUrlText: String?,
    val backgroundImageUrl: String?,
    val carouselItemType: CarouselItemType?,
    val iconImageUrl: String?,
    val message: String?,
    val title: String?
  ) {
    /**
     * Writes all eight fields as strings, including the enum, which is written as its raw string.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], actionUrl)
        writer.writeString(RESPONSE_FIELDS[2], actionUrlText)
        writer.writeString(RESPONSE_FIELDS[3], backgroundImageUrl)
        // carouselItemType is optional, so the safe call writes null instead of reading rawValue
        // from a null enum.
        writer.writeString(RESPONSE_FIELDS[4], carouselItemType?.rawValue)
        writer.writeString(RESPONSE_FIELDS[5], iconImageUrl)
        writer.writeString(RESPONSE_FIELDS[6], message)
        writer.writeString(RESPONSE_FIELDS[7], title)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("actionUrl", "actionUrl", null, true, null),
        ResponseField.forString("actionUrlText", "actionUrlText", null, true, null),
        ResponseField.forString("backgroundImageUrl", "backgroundImageUrl", null, true, null),
        ResponseField.forEnum("carouselItemType", "carouselItemType", null, true, null),
        ResponseField.forString("iconImageUrl", "iconImageUrl", null, true, null),
        ResponseField.forString("message", "message", null, true, null),
        ResponseField.forString("title", "title", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<CarouselItem> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads the required type name with !! and the seven optional fields without it, so only a
       * missing __typename makes this read throw.
       */
      operator fun invoke(reader: ResponseReader): CarouselItem = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val actionUrl = readString(RESPONSE_FIELDS[1])
        val actionUrlText = readString(RESPONSE_FIELDS[2])
        val backgroundImageUrl = readString(RESPONSE_FIELDS[3])
        // let runs safeValueOf only when a string came back; an absent type stays null and is not
        // converted.
        val carouselItemType = readString(RESPONSE_FIELDS[4])?.let {
          CarouselItemType.safeValueOf(it)
        }
        val iconImageUrl = readString(RESPONSE_FIELDS[5])
        val message = readString(RESPONSE_FIELDS[6])
        val title = readString(RESPONSE_FIELDS[7])
        CarouselItem(
          __typename = __typename,
          actionUrl = actionUrl,
          actionUrlText = actionUrlText,
          backgroundImageUrl = backgroundImageUrl,
          carouselItemType = carouselItemType,
          iconImageUrl = iconImageUrl,
          message = message,
          title = title
        )
      }
    }
  }

  /**
   * Holds only the list of items; a null list and an empty list stay different values.
   */
  data class Carousel(
    val __typename: String = "Carousel",
    val carouselItems: List<CarouselItem?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Follows the same per-element pattern as PaymentMethods: null items are written as null
        // objects, so item positions are kept.
        writer.writeList(RESPONSE_FIELDS[1], carouselItems) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it?.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("carouselItems", "carouselItems", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Carousel> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads the type name, then the optional item list, delegating each element to
       * CarouselItem's invoke.
       */
      operator fun invoke(reader: ResponseReader): Carousel = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each item is built by CarouselItem's invoke, so a failure inside an item, such as a
        // missing __typename, is thrown from within this readList.
        val carouselItems = readList<CarouselItem>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<CarouselItem> { objectReader ->
            CarouselItem(objectReader)
          }
        }
        Carousel(
          __typename = __typename,
          carouselItems = carouselItems
        )
      }
    }
  }

  /**
   * Three optional document links kept as plain strings; this class does not parse or check them.
   */
  data class TermsAndPrivacyPolicy(
    val __typename: String = "TermsAndPrivacyPolicy",
    val privacyFileUrl: String?,
    val termsFileUrl: String?,
    val termsConditionsAndPrivacyPolicyFileUrl: String?
  ) {
    /**
     * Writes the three links in table order; any null link is passed to writeString as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], privacyFileUrl)
        writer.writeString(RESPONSE_FIELDS[2], termsFileUrl)
        writer.writeString(RESPONSE_FIELDS[3], termsConditionsAndPrivacyPolicyFileUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("privacyFileUrl", "privacyFileUrl", null, true, null),
        ResponseField.forString("termsFileUrl", "termsFileUrl", null, true, null),
        ResponseField.forString("termsConditionsAndPrivacyPolicyFileUrl",
            "termsConditionsAndPrivacyPolicyFileUrl", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<TermsAndPrivacyPolicy> = ResponseFieldMapper { invoke(it) }

      /**
       * Only __typename is read with !!; each link may come back null.
       */
      operator fun invoke(reader: ResponseReader): TermsAndPrivacyPolicy = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val privacyFileUrl = readString(RESPONSE_FIELDS[1])
        val termsFileUrl = readString(RESPONSE_FIELDS[2])
        val termsConditionsAndPrivacyPolicyFileUrl = readString(RESPONSE_FIELDS[3])
        TermsAndPrivacyPolicy(
          __typename = __typename,
          privacyFileUrl = privacyFileUrl,
          termsFileUrl = termsFileUrl,
          termsConditionsAndPrivacyPolicyFileUrl = termsConditionsAndPrivacyPolicyFileUrl
        )
      }
    }
  }

  /**
   * Settings object holding publicKey, which is non-optional, unlike the optional strings in
   * CarouselItem and TermsAndPrivacyPolicy.
   */
  data class GooglePay(
    val __typename: String = "GooglePaySettings",
    val publicKey: String
  ) {
    /**
     * Both fields are non-null, so both are written without safe calls.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], publicKey)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("publicKey", "publicKey", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<GooglePay> = ResponseFieldMapper { invoke(it) }

      /**
       * Both fields are required here, so the two reads both use !!.
       */
      operator fun invoke(reader: ResponseReader): GooglePay = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // publicKey is required, so an absent key throws from this invoke instead of producing a
        // GooglePay.
        val publicKey = readString(RESPONSE_FIELDS[1])!!
        GooglePay(
          __typename = __typename,
          publicKey = publicKey
        )
      }
    }
  }

  /**
   * Wrapper whose only payload is the optional GooglePay settings; a null googlePay means the
   * response carried no such object.
   */
  data class XPay(
    val __typename: String = "XPayConfiguration",
    val googlePay: GooglePay?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null googlePay writes a null object field instead of calling the nested marshaller.
        writer.writeObject(RESPONSE_FIELDS[1], googlePay?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("googlePay", "googlePay", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<XPay> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads the type name, then passes the optional nested object to GooglePay's invoke.
       */
      operator fun invoke(reader: ResponseReader): XPay = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readObject hands a nested reader to GooglePay's invoke, which applies that object's own
        // required-field checks.
        val googlePay = readObject<GooglePay>(RESPONSE_FIELDS[1]) { objectReader ->
          GooglePay(objectReader)
        }
        XPay(
          __typename = __typename,
          googlePay = googlePay
        )
      }
    }
  }

  companion object {
    /**
     * Top-level field table: positions 1 to 8 follow constructor order, and only __typename and
     * fuelYourSchoolEnabled are marked non-optional, with false as the fourth argument.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("maxDistanceCheckinRadius", "maxDistanceCheckinRadius", null, true,
          null),
      ResponseField.forBoolean("showCancelTransactionButton", "showCancelTransactionButton",
          null, true, null),
      ResponseField.forObject("cardLimits", "cardLimits", null, true, null),
      ResponseField.forBoolean("fuelYourSchoolEnabled", "fuelYourSchoolEnabled", null, false,
          null),
      ResponseField.forObject("paymentMethods", "paymentMethods", null, true, null),
      ResponseField.forObject("carousel", "carousel", null, true, null),
      ResponseField.forObject("termsAndPrivacyPolicy", "termsAndPrivacyPolicy", null, true,
          null),
      ResponseField.forObject("xPay", "xPay", null, true, null)
    )

    /**
     * Query text of this fragment. Its selections at each level must list the same fields as the
     * matching RESPONSE_FIELDS table. A required field left out of this text would not be in the
     * response, and its !! read would throw.
     */
    val FRAGMENT_DEFINITION: String = "fragment Config on Config {\n" +
        "  __typename\n" +
        "  maxDistanceCheckinRadius\n" +
        "  showCancelTransactionButton\n" +
        "  cardLimits {\n" +
        "    __typename\n" +
        "    maxCountOfChevronVisaCards\n" +
        "    maxCountOfCreditCards\n" +
        "    maxCountOfGiftCards\n" +
        "    maxCountOfPlccCards\n" +
        "  }\n" +
        "  fuelYourSchoolEnabled\n" +
        "  paymentMethods {\n" +
        "    __typename\n" +
        "    availabilities {\n" +
        "      __typename\n" +
        "      canAdd\n" +
        "      canPay\n" +
        "      canShow\n" +
        "      canRemove\n" +
        "      paymentMethodType\n" +
        "    }\n" +
        "    summary {\n" +
        "      __typename\n" +
        "      canAdd\n" +
        "      canPay\n" +
        "      canShow\n" +
        "      canRemove\n" +
        "      paymentMethodGroup\n" +
        "    }\n" +
        "    forbiddenBINs\n" +
        "  }\n" +
        "  carousel {\n" +
        "    __typename\n" +
        "    carouselItems {\n" +
        "      __typename\n" +
        "      actionUrl\n" +
        "      actionUrlText\n" +
        "      backgroundImageUrl\n" +
        "      carouselItemType\n" +
        "      iconImageUrl\n" +
        "      message\n" +
        "      title\n" +
        "    }\n" +
        "  }\n" +
        "  termsAndPrivacyPolicy {\n" +
        "    __typename\n" +
        "    privacyFileUrl\n" +
        "    termsFileUrl\n" +
        "    termsConditionsAndPrivacyPolicyFileUrl\n" +
        "  }\n" +
        "  xPay {\n" +
        "    __typename\n" +
        "    googlePay {\n" +
        "      __typename\n" +
        "      publicKey\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Adapts the root invoke to the ResponseFieldMapper interface used by the library.
     */
    fun Mapper(): ResponseFieldMapper<Config> = ResponseFieldMapper { invoke(it) }

    /**
     * Entry point for reading: fields are read in table order, nested objects go to the nested
     * invoke methods, and the assembled Config is the last expression of run. Example:
     * fuelYourSchoolEnabled true, carousel null and an xPay holding googlePay yield
     * Config(fuelYourSchoolEnabled = true, carousel = null, xPay = XPay(googlePay =
     * GooglePay(...))).
     */
    operator fun invoke(reader: ResponseReader): Config = reader.run {
      // Required type name; if it is absent, the read fails before any other field is read.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val maxDistanceCheckinRadius = readInt(RESPONSE_FIELDS[1])
      val showCancelTransactionButton = readBoolean(RESPONSE_FIELDS[2])
      val cardLimits = readObject<CardLimits>(RESPONSE_FIELDS[3]) { objectReader ->
        CardLimits(objectReader)
      }
      // This is the only required flag at this level, so a missing value throws before
      // paymentMethods and the later objects are read.
      val fuelYourSchoolEnabled = readBoolean(RESPONSE_FIELDS[4])!!
      val paymentMethods = readObject<PaymentMethods>(RESPONSE_FIELDS[5]) { objectReader ->
        PaymentMethods(objectReader)
      }
      val carousel = readObject<Carousel>(RESPONSE_FIELDS[6]) { objectReader ->
        Carousel(objectReader)
      }
      val termsAndPrivacyPolicy = readObject<TermsAndPrivacyPolicy>(RESPONSE_FIELDS[7]) { objectReader ->
        TermsAndPrivacyPolicy(objectReader)
      }
      // The xPay read descends two levels, through XPay's invoke and then GooglePay's, so a
      // missing publicKey is thrown from here.
      val xPay = readObject<XPay>(RESPONSE_FIELDS[8]) { objectReader ->
        XPay(objectReader)
      }
      // Named arguments pass the __typename that was read, so the constructor default never
      // replaces it on this path.
      Config(
        __typename = __typename,
        maxDistanceCheckinRadius = maxDistanceCheckinRadius,
        showCancelTransactionButton = showCancelTransactionButton,
        cardLimits = cardLimits,
        fuelYourSchoolEnabled = fuelYourSchoolEnabled,
        paymentMethods = paymentMethods,
        carousel = carousel,
        termsAndPrivacyPolicy = termsAndPrivacyPolicy,
        xPay = xPay
      )
    }
  }
}

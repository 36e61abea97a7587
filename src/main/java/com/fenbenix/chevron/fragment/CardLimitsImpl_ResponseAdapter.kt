/*
 * Converts the card-limits fragment between JSON and the CardLimits data class. fromJson and
 * toJson hand off to readCardLimits and writeCardLimits, which handle the four nullable integer
 * fields by name. Neither method opens or closes the enclosing JSON object, so the caller must
 * place the reader or writer inside it first.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class CardLimitsImpl_ResponseAdapter {
  object CardLimits : Adapter<com.fenbenix.chevron.fragment.CardLimits> {
    /**
     * The when branches in readCardLimits match on the index order here, so reordering or
     * inserting a name means renumbering those branches.
     */
    val responseNames: List<String> = listOf(
      "maxCountOfChevronVisaCards",
      "maxCountOfCreditCards",
      "maxCountOfGiftCards",
      "maxCountOfPlccCards"
    )

    fun readCardLimits(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.CardLimits {
      // Each field starts null, so a name missing from the JSON leaves that limit null in the
      // result.
      var maxCountOfChevronVisaCards: Int? = null
      var maxCountOfCreditCards: Int? = null
      var maxCountOfGiftCards: Int? = null
      var maxCountOfPlccCards: Int? = null
      while(true) {
        // selectName gives an index into responseNames; for example maxCountOfGiftCards gives 2.
        // If a name appears twice, the later value overwrites the earlier one, and any index
        // outside 0 to 3 ends the loop.
        when (reader.selectName(responseNames)) {
          0 -> maxCountOfChevronVisaCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> maxCountOfCreditCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> maxCountOfGiftCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> maxCountOfPlccCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.fragment.CardLimits(
        maxCountOfChevronVisaCards = maxCountOfChevronVisaCards,
        maxCountOfCreditCards = maxCountOfCreditCards,
        maxCountOfGiftCards = maxCountOfGiftCards,
        maxCountOfPlccCards = maxCountOfPlccCards
      )
    }

    fun writeCardLimits(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.CardLimits
    ) {
      // Every name is written whatever its value, in the same order as responseNames.
      writer.name("maxCountOfChevronVisaCards")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxCountOfChevronVisaCards)
      writer.name("maxCountOfCreditCards")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxCountOfCreditCards)
      writer.name("maxCountOfGiftCards")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxCountOfGiftCards)
      writer.name("maxCountOfPlccCards")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxCountOfPlccCards)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.CardLimits = readCardLimits(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.CardLimits
    ) = writeCardLimits(writer, customScalarAdapters, value)
  }
}

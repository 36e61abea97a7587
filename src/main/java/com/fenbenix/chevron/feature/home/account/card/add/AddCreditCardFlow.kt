/*
 * Configures the add-card form per card type: each sealed subclass is a singleton data object that
 * passes fixed field lists, help content and a number mask to the shared constructor. Most
 * networks reuse the top-level defaultFields, zipFields and defaultMask, so changing one of those
 * changes every flow that references it. Amex replaces CVV with CID and has its own mask, while
 * the three Chevron PLCC flows drop expiration date and ZIP. In every flow here, help is non-null
 * exactly when CVV is listed and cidHelp exactly when CID is listed, and secondaryFields is always
 * a subset of primaryFields.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import com.fenbenix.chevron.model.CreditCardType

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * All properties are read-only and fixed at construction; help and cidHelp default to null, yet
 * each object passes both explicitly, so a new subclass that omits them gets no help content.
 */
sealed class AddCreditCardFlow(
    val cardType: CreditCardType,
    val help: AddCreditCardFieldHelp? = null,
    val cidHelp: AddCreditCardFieldHelp? = null,
    val primaryFields: ImmutableList<AddCreditCardFieldEnum>,
    val secondaryFields: ImmutableList<AddCreditCardFieldEnum>,
    val mask: String
) {
    /**
     * Lists CID where the other networks list CVV, so its help is null and cidHelp carries the CID
     * help; amexMask has 15 x positions grouped 4-6-5 instead of the 19 in defaultMask.
     */
    data object Amex :
        AddCreditCardFlow(
            cardType = CreditCardType.AMEX,
            help = null,
            cidHelp = AddCreditCardFieldHelp.AmExCid,
            primaryFields = persistentListOf(
                AddCreditCardFieldEnum.CARD_NUMBER,
                AddCreditCardFieldEnum.EXPIRATION_DATE,
                AddCreditCardFieldEnum.CID,
                AddCreditCardFieldEnum.ZIP
            ),
            secondaryFields = zipFields,
            mask = amexMask
        )

    data object MasterCard :
        AddCreditCardFlow(
            cardType = CreditCardType.MASTERCARD,
            help = AddCreditCardFieldHelp.Cvv,
            cidHelp = null,
            primaryFields = defaultFields,
            secondaryFields = zipFields,
            mask = defaultMask
        )

    data object Visa :
        AddCreditCardFlow(
            cardType = CreditCardType.VISA,
            help = AddCreditCardFieldHelp.Cvv,
            cidHelp = null,
            primaryFields = defaultFields,
            secondaryFields = zipFields,
            mask = defaultMask
        )

    data object Discover :
        AddCreditCardFlow(
            cardType = CreditCardType.DISCOVER,
            help = AddCreditCardFieldHelp.Cvv,
            cidHelp = null,
            primaryFields = defaultFields,
            secondaryFields = zipFields,
            mask = defaultMask
        )

    /**
     * Identical to Visa except for cardType and dinersMask, which also has 19 x positions but
     * grouped 4-6-6-3.
     */
    data object Diners :
        AddCreditCardFlow(
            cardType = CreditCardType.DINERS,
            help = AddCreditCardFieldHelp.Cvv,
            cidHelp = null,
            primaryFields = defaultFields,
            secondaryFields = zipFields,
            mask = dinersMask
        )

    data object JCB :
        AddCreditCardFlow(
            cardType = CreditCardType.JCB,
            help = AddCreditCardFieldHelp.Cvv,
            cidHelp = null,
            primaryFields = defaultFields,
            secondaryFields = zipFields,
            mask = defaultMask
        )

    data object UnionPay :
        AddCreditCardFlow(
            cardType = CreditCardType.UNION_PAY,
            help = AddCreditCardFieldHelp.Cvv,
            cidHelp = null,
            primaryFields = defaultFields,
            secondaryFields = zipFields,
            mask = defaultMask
        )

    /**
     * Only flow listing both CID and CVV, so it sets both help values; it asks for no expiration
     * date or ZIP, and its secondaryFields repeat CID and CVV.
     */
    data object PlccChevron :
        AddCreditCardFlow(
            cardType = CreditCardType.CHEV_PLCC,
            help = AddCreditCardFieldHelp.PlccCvv,
            cidHelp = AddCreditCardFieldHelp.PlccCid,
            primaryFields = persistentListOf(
                AddCreditCardFieldEnum.CARD_NUMBER,
                AddCreditCardFieldEnum.CID,
                AddCreditCardFieldEnum.CVV
            ),
            secondaryFields = persistentListOf(
                AddCreditCardFieldEnum.CID,
                AddCreditCardFieldEnum.CVV
            ),
            mask = defaultMask
        )

    /**
     * This and PlccChevronVisa differ only in cardType: each asks just for card number and CVV,
     * with CVV alone as the secondary field.
     */
    data object PlccChevronDiscover :
        AddCreditCardFlow(
            cardType = CreditCardType.CHEV_PLCC_DISCOVER,
            help = AddCreditCardFieldHelp.PlccCreditCardCvv,
            cidHelp = null,
            primaryFields = persistentListOf(
                AddCreditCardFieldEnum.CARD_NUMBER,
                AddCreditCardFieldEnum.CVV
            ),
            secondaryFields = persistentListOf(
                AddCreditCardFieldEnum.CVV
            ),
            mask = defaultMask
        )

    data object PlccChevronVisa :
        AddCreditCardFlow(
            cardType = CreditCardType.CHEV_PLCC_VISA,
            help = AddCreditCardFieldHelp.PlccCreditCardCvv,
            cidHelp = null,
            primaryFields = persistentListOf(
                AddCreditCardFieldEnum.CARD_NUMBER,
                AddCreditCardFieldEnum.CVV
            ),
            secondaryFields = persistentListOf(
                AddCreditCardFieldEnum.CVV
            ),
            mask = defaultMask
        )

    /** Unsupported card type, set up like [Visa] */
    data object Unknown :
        AddCreditCardFlow(
            cardType = CreditCardType.VISA,
            help = AddCreditCardFieldHelp.Cvv,
            cidHelp = null,
            primaryFields = defaultFields,
            secondaryFields = zipFields,
            mask = defaultMask
        )
}

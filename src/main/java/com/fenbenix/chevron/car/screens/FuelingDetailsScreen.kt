/*
 * Shows the fueling details for a checked-in pump and holds the choices the user makes there.
 * onCreated sets the dirty flag and then, in a launched coroutine, loads the current user, filters
 * and preselects payment methods, notes rewards, and fetches loyalty state before clearing the
 * flag. While the flag is set, onGetTemplate returns only a loading list. Once it is clear, the
 * list has rows for the pump, car wash, payment method, loyalty points and discounts, and rewards,
 * all built from the m_ fields. Result listeners and click listeners write those fields from other
 * screens.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.model.Toggle

import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.car.service.ChevronCarContext
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.CheckInResult
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType

/**
 * Screen for selecting fueling details such as car wash and payment method.
 */
class FuelingDetailsScreen(
    chevContext: ChevronCarContext,
    val checkInResult: CheckInResult,
) : BaseChevronCarScreen(chevContext) {

    override fun getScreenName(): String = "payConfirmDetails"

    override fun getScreenCategory(): String = "fueling"

    companion object {
        const val m_initialIndex: Int = 0
    }

    // State information
    var m_payMethods: List<PayMethod>? = null
    /**
     * Set in onCreated, then replaced by PaymentScreenResultListener or PaymentSelectListener;
     * while null, the payment row shows the unselected text.
     */
    var m_selectedPayMethod: PayMethod? = null
    /**
     * True when the user's rewards list has at least one entry; it chooses between the two rewards
     * row texts.
     */
    var m_hasRewards = false
    /**
     * Written by CarWashScreenResultListener and CarWashSelectListener; while null, the car wash
     * row shows the "none" text.
     */
    var m_selectedCarWash: CarWash? = null
    /**
     * Sets the checked state of the voucher toggle each time the template is built.
     */
    var m_voucherChecked = false
    /**
     * Stays null unless the store has ChevTex rewards, and while null no loyalty or discount rows
     * are built.
     */
    var m_loyaltyState: LoyaltyState? = null

    override fun onCreated() {
        // Set before the coroutine starts so the first template is the loading list rather than
        // rows built from unset fields.
        dirty = true
        launchInScope {
            val userSvc = chevronContext.localUserHelper
            val user = userSvc.boxWrapper.getCurrentUserDecrypted()
            // The filter runs only for a non-null user; the null case is handled after this block,
            // so nothing is dereferenced before that check.
            if (user != null) {
                // Prepare the selectable PayMethods
                m_payMethods = user.paymentMethodsList.filter { payMethod ->
                    payMethod.canShow &&
                            payMethod.canPay &&
                            !payMethod.isExpired &&
                            payMethod.type != PayMethodType.GPAY &&
                            !payMethod.isDisabledByFeatureFlag(preferencesHelper)
                }
                // With exactly one method, that method is selected even if it is not the default.
                // Otherwise the first default is selected, so [A, B(default), C(default)] selects
                // B. With no default, or an empty list, the value is null.
                m_selectedPayMethod = m_payMethods?.let { payMethods ->
                    if (payMethods.size == 1) payMethods.first()
                    else payMethods.find { it.isDefault }
                }

                // Determine if this user has rewards.
                m_hasRewards = user.rewardsList.firstOrNull() != null
            }

            // Ensure we have a few things before continuing.
            if (user == null) {
                // A missing user ends the screen here, and dirty is never cleared on this path.
                showFormattedMessage(R.string.unexpected_data, arrayOf("Acme Fuel"))
                finishScreen(this@FuelingDetailsScreen)
                return@launchInScope
            }
            // isNullOrEmpty covers a user whose methods all failed the filter above.
            if (m_payMethods.isNullOrEmpty()) {
                // Also ends the screen, so a shown template always has at least one payment
                // method.
                showFormattedMessage(R.string.payment_method_required, arrayOf("Acme Fuel"))
                finishScreen(this@FuelingDetailsScreen)
                return@launchInScope
            }

            // Get this user's loyalty state
            if (checkInResult.data.store.hasChevTexRewards) {
                // m_voucherChecked starts true only when the state exists and isVoucherAvailable
                // is exactly true; a null state leaves it false.
                m_loyaltyState = userSvc.getLoyaltyState()
                m_voucherChecked = m_loyaltyState?.isVoucherAvailable == true
            }

            // Cleared last, so onGetTemplate builds rows only after every field above has its
            // final startup value.
            dirty = false
        }
    }

    /**
     * Reads only the screen's fields and checkInResult, so every call rebuilds the whole list from
     * the current state.
     */
    override fun onGetTemplate(): Template {
        return ListTemplate.Builder().apply {
            setTitle(getResourceString(R.string.fueling_details_tbt_title))
            setHeaderAction(Action.BACK)

            // While loading, neither the action strip nor the rows are added.
            if (dirty) {
                setLoading(true)
            } else {
                // Action strip with continue button
                val continueAction = Action.Builder().apply {
                    setTitle(getResourceString(R.string.button_continue))
                    // Index 0 marks the Continue action for FuelingDetailsClickListener, and the
                    // parked-only wrapper lets the click through only when the car is parked.
                    setOnClickListener(
                        ParkedOnlyOnClickListener.create(FuelingDetailsClickListener(this@FuelingDetailsScreen, 0))
                    )
                }.build()
                val actionStrip = ActionStrip.Builder().addAction(continueAction).build()
                setActionStrip(actionStrip)

                // Create a list of items with actions
                val items = ItemList.Builder().apply {
                    // Pump numbering
                    addItem(
                        Row.Builder().apply {
                            // The pump number is passed straight into the formatted string.
                            setTitle(getResourceString(R.string.fueling_details_pump_header))
                            addText(
                                getFormattedString(
                                    R.string.fueling_details_pump,
                                    checkInResult.data.pumpNumber
                                )
                            )
                        }.build()
                    )

                    // Selecting a car wash is only applicable if there are car wash offers.
                    if (checkInResult.carWashes.isNotEmpty()) {
                        // Tapping this row sends index 1 to FuelingDetailsClickListener; the row
                        // is left out when the check-in has no car wash offers.
                        addItem(
                            Row.Builder().apply {
                                // Screen as header
                                setTitle(getResourceString(R.string.carwash_title))

                                // Car wash name and price
                                addText(
                                    m_selectedCarWash?.let {
                                        // The selected wash's name and price fill the detail
                                        // format; without a selection, the fixed "none" string is
                                        // shown.
                                        getFormattedString(
                                            R.string.carwash_details_format,
                                            it.name,
                                            it.price
                                        )
                                    } ?: getResourceString(R.string.carwash_details_none)
                                )

                                setBrowsable(true)
                                setOnClickListener(FuelingDetailsClickListener(this@FuelingDetailsScreen, 1))
                            }.build()
                        )
                    }

                    // Payment Method
                    addItem(
                        Row.Builder().apply {
                            // Screen as header
                            setTitle(getResourceString(R.string.payment_method_list_header))

                            // Card or wallet type with its identifier
                            addText(
                                m_selectedPayMethod?.let {
                                    // Cards use the identifier format. Other types use the car
                                    // wash detail format with the type name and identifier as its
                                    // two arguments.
                                    val typeRes = if (it.type.isCard) {
                                        R.string.payment_method_list_format_id
                                    } else {
                                        R.string.carwash_details_format
                                    }
                                    getFormattedString(
                                        typeRes,
                                        it.type.typeName,
                                        it.identifier
                                    )
                                } ?: getResourceString(R.string.payment_method_represent_unselected)
                            )

                            // Only make this tappable if there is more than one payment method.
                            val payMethods = m_payMethods
                            // With one method, onCreated has already selected it, so the row
                            // becomes browsable only when there are at least two methods to choose
                            // from.
                            if (payMethods != null && payMethods.size > 1) {
                                setBrowsable(true)
                                setOnClickListener(
                                    SelectionClickListener(
                                        this@FuelingDetailsScreen,
                                        payMethods,
                                        SelectionClickListener.ACTION_FUELING_PAYMENT
                                    )
                                )
                            }
                        }.build()
                    )

                    // Loyalty Points
                    // These messages change based on whether the points multiplier is active.
                    m_loyaltyState?.let { loyalty ->
                        addItem(
                            Row.Builder().apply {
                                // Screen Title as header
                                setTitle(
                                    getResourceString(
                                        if (checkInResult.data.store.isTexaco) {
                                            // Texaco stores get their own header string; every
                                            // other store uses the default loyalty header.
                                            R.string.loyalty_balance_texaco_header
                                        } else {
                                            R.string.loyalty_balance_header
                                        }
                                    )
                                )

                                addText(
                                    if (loyalty.pointsEarnMultiplier > 1) {
                                        getFormattedString(
                                            R.string.loyalty_balance_details_earn_2x,
                                            loyalty.pointsEarnWithMultiplier
                                        )
                                    } else {
                                        getFormattedString(
                                            R.string.loyalty_balance_details_earn,
                                            loyalty.pointsEarn
                                        )
                                    }
                                )
                            }.build()
                        )

                        // DT shows a points discount.
                        // OC shows a voucher discount, either purchased or available to toggle.
                        if (loyalty.centsDiscount > 0) {
                            // Discount rows appear only for a positive cents discount, and
                            // providers other than DT and OC add nothing.
                            when (loyalty.provider) {
                                LoyaltyProvider.DT ->
                                    addItem(
                                        Row.Builder().apply {
                                            setTitle(getResourceString(R.string.loyalty_balance_dt_header))

                                            addText(
                                                if (loyalty.centsDiscount < 100) {
                                                    getFormattedString(
                                                        R.string.loyalty_balance_dt_discount,
                                                        loyalty.centsDiscount.toFloat(),
                                                        loyalty.pointsBurn
                                                    )
                                                } else {
                                                    getFormattedString(
                                                        R.string.loyalty_balance_dt_discount_dollars,
                                                        loyalty.centsDiscount.toFloat() / 100,
                                                        loyalty.pointsBurn
                                                    )
                                                }
                                            )
                                        }.build()
                                    )
                                LoyaltyProvider.OC ->
                                    if (loyalty.isVoucherPurchased) {
                                        addItem(
                                            Row.Builder().apply {
                                                setTitle(getResourceString(R.string.loyalty_balance_oc_header))

                                                addText(
                                                    if (loyalty.centsDiscount < 100) {
                                                        getFormattedString(
                                                            R.string.loyalty_balance_oc_discount,
                                                            loyalty.centsDiscount.toFloat()
                                                        )
                                                    } else {
                                                        getFormattedString(
                                                            R.string.loyalty_balance_oc_discount_dollars,
                                                            loyalty.centsDiscount.toFloat() / 100
                                                        )
                                                    }
                                                )
                                            }.build()
                                        )
                                    } else if (loyalty.isVoucherAvailable) {
                                        addItem(
                                            Row.Builder().apply {
                                                setTitle(getResourceString(R.string.loyalty_balance_oc_voucher_header))

                                                addText(
                                                    if (loyalty.centsDiscount < 100) {
                                                        getFormattedString(
                                                            R.string.loyalty_balance_oc_voucher_discount_description,
                                                            loyalty.centsDiscount.toFloat(),
                                                            loyalty.pointsBurn
                                                        )
                                                    } else {
                                                        getFormattedString(
                                                            R.string.loyalty_balance_oc_voucher_discount_dollars_description,
                                                            loyalty.centsDiscount.toFloat() / 100,
                                                            loyalty.pointsBurn
                                                        )
                                                    }
                                                )

                                                // The toggle reports to ChevronScreenListener, and
                                                // its checked state is read back from
                                                // m_voucherChecked on every rebuild.
                                                setToggle(
                                                    Toggle.Builder(ChevronScreenListener(this@FuelingDetailsScreen))
                                                        .setChecked(m_voucherChecked)
                                                        .build()
                                                )
                                            }.build()
                                        )
                                    }
                                else -> {}
                            }
                        }
                    }

                    // Rewards
                    // Show messages for either option they can select.
                    if (checkInResult.data.store.hasGroceryRewards) {
                        // Shown only when the store has grocery rewards; the text depends on
                        // whether the user has any rewards.
                        addItem(
                            Row.Builder().apply {
                                setTitle(getResourceString(R.string.rewards_header))

                                addText(
                                    if (m_hasRewards) {
                                        getResourceString(R.string.rewards_use_rewards_description)
                                    } else {
                                        getResourceString(R.string.rewards_use_cash_description)
                                    }
                                )
                            }.build()
                        )
                    }
                }.build()
                // All rows go into one list, and the continue action stays in the strip above it.
                setSingleList(items)
            }
        }.build()
    }
}

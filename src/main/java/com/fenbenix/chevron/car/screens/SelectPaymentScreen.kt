/*
 * Lists payment methods as rows showing type name, identifier and icon, and returns the tapped
 * PayMethod to the pushing screen. Selection uses the same set-result-then-finish order as the car
 * wash picker, so the caller gets the method through its result listener once this screen is
 * popped.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template

import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.car.service.ChevronCarContext
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethod.Companion.icon

class SelectPaymentScreen(
    chevContext: ChevronCarContext,
    private val paymentMethods: List<PayMethod>
) : BaseChevronCarScreen(chevContext) {
    override fun onGetTemplate(): Template {
        return ListTemplate.Builder().apply {
            setTitle(getResourceString(R.string.paymentSelect_title))
            setHeaderAction(Action.BACK)
            setSingleList(
                ItemList.Builder().apply {
                    paymentMethods.forEach { payMethod ->
                        addItem(
                            Row.Builder()
                                .setTitle(payMethod.type.typeName)
                                .addText(
                                    if (payMethod.type.isCard) {
                                        getFormattedString(
                                            R.string.accountText_general,
                                            payMethod.identifier
                                        )
                                    } else {
                                        payMethod.identifier
                                    }
                                )
                                .setImage(createIcon(payMethod.icon))
                                .setOnClickListener {
                                    setResult(payMethod)
                                    finish()
                                }
                                .build()
                        )
                    }
                }.build()
            )
        }.build()
    }

    /**
     * These are the name and category strings handed to the base screen, as in the other pickers.
     */
    override fun getScreenName(): String {
        return "paymentMethodsSelect"
    }

    override fun getScreenCategory(): String {
        return "paymentMethods"
    }

}

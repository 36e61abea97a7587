/*
 * Lists car washes as rows and returns the tapped one to the screen that pushed this one. Each row
 * shows the wash's name, or a fallback string when isValidOrNull gives null. It adds a price line
 * only when the price is not blank. Tapping a row sets its CarWash as the result and pops the
 * screen.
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
import com.fenbenix.chevron.model.CarWash

class SelectCarwashScreen(
    chevContext: ChevronCarContext,
    private val carWashes: List<CarWash>
) : BaseChevronCarScreen(chevContext) {

    override fun onGetTemplate(): Template {
        return ListTemplate.Builder().apply {
            setTitle(getResourceString(R.string.selectCarWash))
            setHeaderAction(Action.BACK)
            setSingleList(
                ItemList.Builder().apply {
                    // One row is added per entry, in list order; an empty list gives a list with
                    // no rows.
                    carWashes.forEach { carWash ->
                        addItem(
                            Row.Builder()
                                .setTitle(
                                    carWash.isValidOrNull()?.name ?: getResourceString(R.string.no_carwash)
                                ).apply {
                                    // A blank price adds no text line, so a formatted price with
                                    // an empty amount never appears.
                                    if (carWash.price.isNotBlank()) {
                                        addText(
                                            getFormattedString(
                                                R.string.price_general,
                                                carWash.price
                                            )
                                        )
                                    }
                                    setOnClickListener {
                                        // The result must be set before finish, because the car
                                        // app library hands it to the caller's result listener
                                        // when the screen is popped.
                                        setResult(carWash)
                                        finish()
                                    }
                                }
                                .build()
                        )
                    }
                }.build()
            )
        }.build()
    }

    override fun getScreenName(): String {
        return "carWash"
    }

    override fun getScreenCategory(): String {
        return "fueling"
    }

    companion object {
        const val initialIndex = 0
    }
}

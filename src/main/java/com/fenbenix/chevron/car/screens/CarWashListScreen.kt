/*
 * Builds the car screen that lists the car washes passed in, one row per wash with an optional
 * price. A tap on a row goes to SelectCarWashClickListener with that row's wash.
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

/**
 * Screen to select a carwash for a fueling operation.
 */
class CarWashListScreen(chevContext: ChevronCarContext, val carWashes: List<CarWash>) :
	BaseChevronCarScreen(chevContext) {

	override fun getScreenCategory(): String = "fueling"
	override fun getScreenName(): String = "carWash"

	override fun onGetTemplate(): Template = ListTemplate.Builder().apply {
		setTitle(getResourceString(R.string.car_select_car_wash))
		setHeaderAction(Action.BACK)

		setSingleList(ItemList.Builder().apply {
			carWashes.forEach { cWash ->
				addItem(Row.Builder().apply {
					// A wash for which isValidOrNull() returns null still gets a row, titled with
					// the no_carwash string.
					setTitle(cWash.isValidOrNull()?.name ?: getResourceString(R.string.no_carwash))
					// A blank price adds no text line, so the row shows only its title.
					if (cWash.price.isNotBlank()) {
						addText(getFormattedString(R.string.dollar_format_string, cWash.price))
					}

					setOnClickListener(SelectCarWashClickListener(this@CarWashListScreen, cWash))
				}.build())
			}
		}.build())
	}.build()

}

/*
 * Reports the chosen pump number to the pump selection screen as its result, then closes that
 * screen.
 */
package com.fenbenix.chevron.car.screens;

import androidx.car.app.model.OnClickListener;

import com.fenbenix.chevron.car.base.BaseChevronCarScreen;

public final class PumpSelectClickListener implements OnClickListener {
	public final SelectPumpPageScreen screen;
	public final int pumpNumber;

	public PumpSelectClickListener(SelectPumpPageScreen screen, int pumpNumber) {
		this.screen = screen;
		this.pumpNumber = pumpNumber;
	}

	@Override
	public final void onClick() {
		// The result is set first so it is already stored when the screen is finished.
		this.screen.setResult(new PumpPageResult.PumpSelected(this.pumpNumber));
		BaseChevronCarScreen.finishScreen(this.screen);
	}
}

/*
 * Handles the sign-in screen's click actions, and the variant picks which action runs.
 */
package com.fenbenix.chevron.car.screens;

import androidx.car.app.model.OnClickListener;

public final class SignInScreenClickListener implements OnClickListener {
	public final int variant;
	public final SignInScreen screen;

	public SignInScreenClickListener(SignInScreen signInScreen, int i) {
		this.variant = i;
		this.screen = signInScreen;
	}

	@Override
	public final void onClick() {
		// Only 0 closes the screen; every other value, negative ones included, starts sign-in
		// using the screen's own stored parameters.
		switch (this.variant) {
			case 0:
				this.screen.finish();
				return;
			default:
				SignInScreen signInScreen = this.screen;
				signInScreen.startSignIn(signInScreen.signInParams);
				return;
		}
	}
}

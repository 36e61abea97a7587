/*
 * Reacts when a dialog shown by an activity is cancelled, either by reporting a network failure or
 * by closing the activity.
 */
package com.fenbenix.chevron.feature.base;

import android.content.DialogInterface;

import com.fenbenix.chevron.data.api.FenbenixError;
import com.fenbenix.core.base.BaseFenbenixActivity;

public final class ChevronCancelListener implements DialogInterface.OnCancelListener {
	public final int variant;
	public final BaseChevronActivity activity;

	public ChevronCancelListener(BaseChevronActivity activity, int i) {
		this.variant = i;
		this.activity = activity;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		int i = this.variant;
		BaseChevronActivity baseChevronActivity = this.activity;
		switch (i) {
			// Variant 0 treats the cancel as a network failure and passes it to the activity's
			// view model instead of closing anything.
			case 0:
				((BaseChevronViewModel) baseChevronActivity.getViewModel()).handleError(FenbenixError.Companion.getNETWORK_FAIL(), false);
				return;
			// Any other variant simply finishes the activity.
			default:
				BaseFenbenixActivity.Companion companion = BaseFenbenixActivity.Companion;
				baseChevronActivity.finish();
				return;
		}
	}
}

package com.fenbenix.chevron.viewModel.common;

import com.fenbenix.chevron.R;

/**
 * Reordering the constants changes ordinal() and values() order for any caller. Each type carries
 * the texts of its alert (LocationAlertViewModel binds them).
 */
public enum LocationAlertType {
    NO_PERMISSION(R.string.location_alert__no_permission_title, R.string.location_alert__no_permission_text, R.string.location_alert__no_permission_subtitle),
    INCORRECT_SETTINGS(R.string.location_alert__settings_title, R.string.location_alert__settings_text, R.string.location_alert__settings_subtitle)
    ;

    public final int titleRes;
    public final int textRes;
    public final int subtitleRes;

    LocationAlertType(int titleRes, int textRes, int subtitleRes) {
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.subtitleRes = subtitleRes;
    }
}

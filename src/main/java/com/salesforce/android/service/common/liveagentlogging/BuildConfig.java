package com.salesforce.android.service.common.liveagentlogging;

public final class BuildConfig {
}

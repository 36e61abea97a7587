package com.salesforce.android.service.common.ui;

public final class BuildConfig {
}

package com.salesforce.android.chat.ui;

public final class BuildConfig {
}

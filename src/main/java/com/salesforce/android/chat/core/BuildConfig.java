package com.salesforce.android.chat.core;

public final class BuildConfig {
}

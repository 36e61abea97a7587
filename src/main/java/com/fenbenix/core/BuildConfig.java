package com.fenbenix.core;

public final class BuildConfig {
}

package com.salesforce.android.chat.ui

/**
 * Indicate ChatUI API that is safe to be mocked, sub-classed or overridden
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Mockable

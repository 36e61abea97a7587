package com.fenbenix.chevron

import android.content.Context
import com.fenbenix.chevron.anal.MarketingCloudUrlHandler
import com.fenbenix.chevron.anal.setSfmcInAppMessagesEnabled
import com.fenbenix.core.base.DispatchersHolder
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

abstract class BaseChevronApplication : DaggerApplication() {

    /**
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    val appScope = CoroutineScope(DispatchersHolder.ioDispatcher + SupervisorJob())

    abstract fun entryClass(): KClass<*>

    abstract val transactionPollingServiceClass: KClass<*>

    abstract fun createAppComponent(): AndroidInjector<out DaggerApplication>

    override fun applicationInjector() = createAppComponent()

    override fun onCreate() {
        // Dagger injects the application here, before any later setup.
        super.onCreate()
        // Starts the Marketing Cloud SDK, once, with the handler of the URLs its messages open
        SFMCSdk.configure(this, SFMCSdkModuleConfig(MarketingCloudUrlHandler())) {}
        // Requests the Marketing Cloud SDK and applies the in-app message setting
        setSfmcInAppMessagesEnabled(null, this)
    }
}

val Context.chevronApplication get() = applicationContext as BaseChevronApplication

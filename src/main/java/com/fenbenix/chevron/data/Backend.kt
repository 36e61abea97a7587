/*
 * Builds each API wrapper from one network client provider and user helper on first access, then
 * returns that same instance on later reads. Most wrappers get the primary Apollo client; the auth
 * and pay-method wrappers also get the second Apollo client. The maintenance wrapper and the plain
 * okHttpClient property use the main OkHttp client instead.
 */
package com.fenbenix.chevron.data

import com.fenbenix.chevron.data.api.NetworkClientProvider
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.data.api.request.FaqApi
import com.fenbenix.chevron.data.api.request.InAuthApi
import com.fenbenix.chevron.data.api.request.MaintenanceModeApi
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.data.api.request.PinApi
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.data.api.request.SchoolsApi
import com.fenbenix.chevron.data.api.request.StoreApi
import com.fenbenix.chevron.utils.user.LocalUserHelper

class Backend(
    networkClientProvider: NetworkClientProvider,
    localUserHelper: LocalUserHelper,
) {
    /**
     * LazyThreadSafetyMode.NONE means first access is not synchronized, so concurrent first reads
     * from two threads could each construct a wrapper.
     */
    val authApi: AuthApi by lazy(LazyThreadSafetyMode.NONE) {
        AuthApi(networkClientProvider.apolloClient, localUserHelper, networkClientProvider.apollo2Client)
    }
    val storesApi: StoreApi by lazy(LazyThreadSafetyMode.NONE) {
        StoreApi(networkClientProvider.apolloClient, localUserHelper)
    }
    val payMethodsApi: PayMethodsApi by lazy(LazyThreadSafetyMode.NONE) {
        PayMethodsApi(networkClientProvider.apolloClient, localUserHelper, networkClientProvider.apollo2Client)
    }
    val pumpApi: PumpApi by lazy(LazyThreadSafetyMode.NONE) {
        PumpApi(networkClientProvider.apolloClient, localUserHelper)
    }
    val pinApi: PinApi by lazy(LazyThreadSafetyMode.NONE) {
        PinApi(networkClientProvider.apolloClient, localUserHelper)
    }
    val rewardsApi: RewardsApi by lazy(LazyThreadSafetyMode.NONE) {
        RewardsApi(networkClientProvider.apolloClient, localUserHelper)
    }
    val faqApi: FaqApi by lazy(LazyThreadSafetyMode.NONE) {
        FaqApi(networkClientProvider.apolloClient, localUserHelper)
    }
    // Fuel Your School runs Apollo 2 operations only.
    val schoolsApi: SchoolsApi by lazy(LazyThreadSafetyMode.NONE) {
        SchoolsApi(networkClientProvider.apollo2Client, localUserHelper)
    }

    val inAuthApi: InAuthApi by lazy(LazyThreadSafetyMode.NONE) {
        InAuthApi(networkClientProvider.apolloClient, localUserHelper)
    }
    val maintenanceModeApi: MaintenanceModeApi by lazy(LazyThreadSafetyMode.NONE) {
        MaintenanceModeApi(networkClientProvider.mainOkHttpClient)
    }

    // The plain client that the older terms screen loads its page with.
    val okHttpClient by lazy(LazyThreadSafetyMode.NONE) { networkClientProvider.mainOkHttpClient }
}

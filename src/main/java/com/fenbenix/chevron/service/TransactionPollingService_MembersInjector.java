/*
 * Fills the dependency fields of a TransactionPollingService instance from seven providers held by
 * one injector object. A caller builds the injector through create or the constructor, which only
 * store the providers, and then calls injectMembers on each service instance. That call asks every
 * provider for a value and hands it to the static setter of the same name, which writes the field
 * directly. The setters are public and static, so they can also be called one at a time without an
 * injector.
 */
package com.fenbenix.chevron.service;

import com.fenbenix.chevron.anal.AnalyticsHelper;
import com.fenbenix.chevron.data.api.request.PumpApi;
import com.fenbenix.chevron.model.PayPalCMID;
import com.fenbenix.chevron.utils.InAuthHelper;
import com.fenbenix.chevron.utils.PreferencesHelper;
import com.fenbenix.chevron.utils.WearHelper;
import com.fenbenix.chevron.utils.user.LocalUserHelper;

import g.MembersInjector;

import javax.inject.Provider;

public final class TransactionPollingService_MembersInjector implements MembersInjector<TransactionPollingService> {
  /**
   * The providers are kept rather than their values, so no dependency is resolved until
   * injectMembers runs, and one injector can serve any number of service instances.
   */
  private final Provider<PumpApi> pumpApiProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<LocalUserHelper> localUserHelperProvider;

  private final Provider<InAuthHelper> inAuthHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PayPalCMID> payPalCMIDProvider;

  private final Provider<WearHelper> wearHelperProvider;

  public TransactionPollingService_MembersInjector(Provider<PumpApi> pumpApiProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<LocalUserHelper> localUserHelperProvider,
      Provider<InAuthHelper> inAuthHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PayPalCMID> payPalCMIDProvider,
      Provider<WearHelper> wearHelperProvider) {
    this.pumpApiProvider = pumpApiProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.localUserHelperProvider = localUserHelperProvider;
    this.inAuthHelperProvider = inAuthHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.payPalCMIDProvider = payPalCMIDProvider;
    this.wearHelperProvider = wearHelperProvider;
  }

  /**
   * Static factory taking the same parameters, in the same order, as the constructor; it returns
   * the interface type, so callers never name this class.
   */
  public static MembersInjector<TransactionPollingService> create(Provider<PumpApi> pumpApiProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<LocalUserHelper> localUserHelperProvider,
      Provider<InAuthHelper> inAuthHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PayPalCMID> payPalCMIDProvider,
      Provider<WearHelper> wearHelperProvider) {
    return new TransactionPollingService_MembersInjector(pumpApiProvider, analyticsHelperProvider, localUserHelperProvider, inAuthHelperProvider, preferencesHelperProvider, payPalCMIDProvider, wearHelperProvider);
  }

  /**
   * Calls get() on each provider exactly once per call, in field order, so whether two services
   * share a value depends on how each provider was bound. If a get() throws, the fields after it
   * keep their previous values; a later successful call overwrites all seven.
   */
  @Override
  public void injectMembers(TransactionPollingService instance) {
    injectPumpApi(instance, pumpApiProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectLocalUserHelper(instance, localUserHelperProvider.get());
    injectInAuthHelper(instance, inAuthHelperProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPayPalCMID(instance, payPalCMIDProvider.get());
    injectWearHelper(instance, wearHelperProvider.get());
  }

  public static void injectPumpApi(TransactionPollingService instance, PumpApi pumpApi) {
    // Direct field write, so the service's field must be visible from this package; a null
    // instance throws NullPointerException here, and a null value is stored as is.
    instance.pumpApi = pumpApi;
  }

  public static void injectAnalyticsHelper(TransactionPollingService instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectLocalUserHelper(TransactionPollingService instance,
      LocalUserHelper localUserHelper) {
    instance.localUserHelper = localUserHelper;
  }

  public static void injectInAuthHelper(TransactionPollingService instance, InAuthHelper inAuthHelper) {
    instance.inAuthHelper = inAuthHelper;
  }

  public static void injectPreferencesHelper(TransactionPollingService instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectPayPalCMID(TransactionPollingService instance, PayPalCMID payPalCMID) {
    instance.payPalCMID = payPalCMID;
  }

  public static void injectWearHelper(TransactionPollingService instance, WearHelper wearHelper) {
    instance.wearHelper = wearHelper;
  }
}

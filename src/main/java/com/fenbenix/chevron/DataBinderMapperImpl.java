/*
 * Turns a layout resource id and an inflated root view into the matching data binding object for
 * this app module. It also answers the reverse lookups the binding runtime asks a mapper for. A
 * call first maps the layout id to a small case number through layoutIdToIndex, then checks the
 * root view's tag before the switch in getDataBinder builds the binding. getLayoutId maps a tag
 * string back to a layout id through InnerLayoutIdLookup, and convertBrIdToString names a bindable
 * property id through InnerBrLookup. All these tables are static, filled once by static blocks,
 * and only read by the methods here.
 */
package com.fenbenix.chevron;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperBindings;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenbenix.chevron.databinding.ActAddPaymentMethodBindingImpl;
import com.fenbenix.chevron.databinding.ActAllDoneBindingImpl;
import com.fenbenix.chevron.databinding.ActBiometricBindingImpl;
import com.fenbenix.chevron.databinding.ActCaDeleteAccountBindingImpl;
import com.fenbenix.chevron.databinding.ActCallSynchronyBindingImpl;
import com.fenbenix.chevron.databinding.ActChevronCardsBindingImpl;
import com.fenbenix.chevron.databinding.ActCodeBindingImpl;
import com.fenbenix.chevron.databinding.ActCompleteProfileBindingImpl;
import com.fenbenix.chevron.databinding.ActCreatePinBindingImpl;
import com.fenbenix.chevron.databinding.ActDeleteAccountBindingImpl;
import com.fenbenix.chevron.databinding.ActEditPinCodeBindingImpl;
import com.fenbenix.chevron.databinding.ActEnterContactInfoBindingImpl;
import com.fenbenix.chevron.databinding.ActEnterNewPhoneBindingImpl;
import com.fenbenix.chevron.databinding.ActFilterSelectPeriodBindingImpl;
import com.fenbenix.chevron.databinding.ActGiftCardDetailsBindingImpl;
import com.fenbenix.chevron.databinding.ActHelpSupportBindingImpl;
import com.fenbenix.chevron.databinding.ActHomeBindingImpl;
import com.fenbenix.chevron.databinding.ActHowRewardsWorkBindingImpl;
import com.fenbenix.chevron.databinding.ActHowToFuelUpBindingImpl;
import com.fenbenix.chevron.databinding.ActMessageCenterBindingImpl;
import com.fenbenix.chevron.databinding.ActMyAccountBindingImpl;
import com.fenbenix.chevron.databinding.ActNotAtStationBindingImpl;
import com.fenbenix.chevron.databinding.ActOnboardingBindingImpl;
import com.fenbenix.chevron.databinding.ActPlccConfirmBindingImpl;
import com.fenbenix.chevron.databinding.ActPlccVerifyBindingImpl;
import com.fenbenix.chevron.databinding.ActReceiptsFiltersBindingImpl;
import com.fenbenix.chevron.databinding.ActRewardsLinkBindingImpl;
import com.fenbenix.chevron.databinding.ActRewardsListBindingImpl;
import com.fenbenix.chevron.databinding.ActSelectStationBindingImpl;
import com.fenbenix.chevron.databinding.ActSelectorBindingImpl;
import com.fenbenix.chevron.databinding.ActSettingsBindingImpl;
import com.fenbenix.chevron.databinding.ActStartBindingImpl;
import com.fenbenix.chevron.databinding.ActStartWithPhoneBindingImpl;
import com.fenbenix.chevron.databinding.ActStoreDetailsBindingImpl;
import com.fenbenix.chevron.databinding.ActStoreLocatorBindingImpl;
import com.fenbenix.chevron.databinding.ActWatchPromoBindingImpl;
import com.fenbenix.chevron.databinding.ActWebContentBindingImpl;
import com.fenbenix.chevron.databinding.FrgAchTermsAndConditionsDialogBindingImpl;
import com.fenbenix.chevron.databinding.FrgAgreeForDialogBindingImpl;
import com.fenbenix.chevron.databinding.FrgCaDeleteAccountDialogBindingImpl;
import com.fenbenix.chevron.databinding.FrgCarWashDialogBindingImpl;
import com.fenbenix.chevron.databinding.FrgCheckMarkDialogBindingImpl;
import com.fenbenix.chevron.databinding.FrgChooserBindingImpl;
import com.fenbenix.chevron.databinding.FrgContactBindingImpl;
import com.fenbenix.chevron.databinding.FrgContactReplyDialogBindingImpl;
import com.fenbenix.chevron.databinding.FrgErrorDialogBindingImpl;
import com.fenbenix.chevron.databinding.FrgHomeWalletContainerBindingImpl;
import com.fenbenix.chevron.databinding.FrgLocationAlertDialogBindingImpl;
import com.fenbenix.chevron.databinding.FrgLoyaltyRegionChangedBindingImpl;
import com.fenbenix.chevron.databinding.FrgPayMethodSelectorDialogBindingImpl;
import com.fenbenix.chevron.databinding.FrgPinEnterDialogBindingImpl;
import com.fenbenix.chevron.databinding.FrgSelectPhoneNumberBindingImpl;
import com.fenbenix.chevron.databinding.FrgStoreLocatorFiltersBindingImpl;
import com.fenbenix.chevron.databinding.FrgStoreSelectorBindingImpl;
import com.fenbenix.chevron.databinding.FrgTransactionCanceledDialogBindingImpl;
import com.fenbenix.chevron.databinding.VAddressItemBindingImpl;
import com.fenbenix.chevron.databinding.VBonusOfferDialogBindingImpl;
import com.fenbenix.chevron.databinding.VCarWashItemBindingImpl;
import com.fenbenix.chevron.databinding.VChooserItemBindingImpl;
import com.fenbenix.chevron.databinding.VCustomStyledDialogBindingImpl;
import com.fenbenix.chevron.databinding.VDefaultPaymentMethodDialogBindingImpl;
import com.fenbenix.chevron.databinding.VFilterSelectPeriodHeaderBindingImpl;
import com.fenbenix.chevron.databinding.VFilterSelectPeriodItemBindingImpl;
import com.fenbenix.chevron.databinding.VHeaderItemBindingImpl;
import com.fenbenix.chevron.databinding.VMarkerLabelBindingImpl;
import com.fenbenix.chevron.databinding.VMessageItemBindingImpl;
import com.fenbenix.chevron.databinding.VNoConnectionBindingImpl;
import com.fenbenix.chevron.databinding.VOnboardingPageBindingImpl;
import com.fenbenix.chevron.databinding.VPaymentMethodItemBindingImpl;
import com.fenbenix.chevron.databinding.VPhoneItemBindingImpl;
import com.fenbenix.chevron.databinding.VPhoneUpdatedDialogBindingImpl;
import com.fenbenix.chevron.databinding.VPinResetDialogBindingImpl;
import com.fenbenix.chevron.databinding.VPumpSelectionWheelBindingImpl;
import com.fenbenix.chevron.databinding.VRewardsListItemBindingImpl;
import com.fenbenix.chevron.databinding.VSelectorItemBindingImpl;
import com.fenbenix.chevron.databinding.VSettingsItemBooleanBindingImpl;
import com.fenbenix.chevron.databinding.VStoreFeatureItemCollapsedBindingImpl;
import com.fenbenix.chevron.databinding.VStoreFeatureItemExpandedBindingImpl;
import com.fenbenix.chevron.databinding.VStoreFeaturesCollapsedBindingImpl;
import com.fenbenix.chevron.databinding.VStoreFilterItemBindingImpl;
import com.fenbenix.chevron.databinding.VStoreItemBindingImpl;
import com.fenbenix.chevron.databinding.VStoreLocatorItemHeaderBindingImpl;
import com.fenbenix.chevron.databinding.VStoreLocatorItemHorizontalBindingImpl;
import com.fenbenix.chevron.databinding.VStoreSelectorListItemBindingImpl;
import com.fenbenix.chevron.utils.custom.wheel.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every method reads only its arguments and the static tables, and every
 * overridden method is final, so any two instances behave the same. Three tables must agree with
 * each other and with the switch: the layout id to index rows, the case labels, and the tag
 * strings in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The value stored for each layout id is the case label used in getDataBinder's switch, so
   * indexes 1 to 113 must stay unique and match the cases one for one. Index 0 is never stored,
   * because SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as "not this
   * module's layout". The initial capacity of 113 equals the number of puts below, so filling the
   * table never grows the backing arrays.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(113);

  static {
    // Keys are put in ascending order. SparseIntArray keeps its keys sorted and binary-searches
    // them, so each put here appends at the end instead of shifting earlier entries. Putting a key
    // that is already present would overwrite its index and leave one case unreachable.
    // Rows 54, 65, 72 to 74, 76 and 78 to 80 are layouts whose ids other code fixes to other numbers.
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_add_payment_method, 1);
    // For example, when a view is inflated from act_all_done, getDataBinder reads 2 from this row
    // and jumps to case 2, which builds its binding by hand instead of calling a
    // single-argument-pair constructor.
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_all_done, 2);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_biometric, 3);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_ca_delete_account, 4);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_call_synchrony, 5);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_chevron_cards, 6);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_code, 7);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_complete_profile, 8);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_create_pin, 9);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_delete_account, 10);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_edit_pin_code, 11);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_enter_contact_info, 12);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_enter_new_phone, 13);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_filter_select_period, 14);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_gift_card_details, 15);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_help_support, 16);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_home, 17);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_how_rewards_work, 18);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_how_to_fuel_up, 19);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_my_account, 20);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_not_at_station, 21);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_onboarding, 22);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_plcc_confirm, 23);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_plcc_verify, 24);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_receipts_filters, 25);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_rewards_link, 26);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_rewards_list, 27);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_select_station, 28);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_selector, 29);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_settings, 30);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_start, 31);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_start_with_phone, 32);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_store_details, 33);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_store_locator, 34);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_watch_promo, 35);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_web_content, 36);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_ach_terms_and_conditions_dialog, 37);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_agree_for_dialog, 38);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_ca_delete_account_dialog, 39);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_car_wash_dialog, 40);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_check_mark_dialog, 41);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_chooser, 42);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_contact, 43);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_contact_reply_dialog, 44);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_error_dialog, 45);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_home_wallet_container, 46);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_location_alert_dialog, 47);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_pay_method_selector_dialog, 48);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_pin_enter_dialog, 49);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_select_phone_number, 50);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_store_locator_filters, 51);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_store_selector, 52);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_transaction_canceled_dialog, 53);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_address_item, 54);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_bonus_offer_dialog, 55);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_car_wash_item, 56);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_chooser_item, 57);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_custom_styled_dialog, 58);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_default_payment_method_dialog, 59);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_filter_select_period_header, 60);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_filter_select_period_item, 61);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_header_item, 62);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_marker_label, 63);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_no_connection, 64);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_onboarding_page, 65);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_payment_method_item, 66);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_phone_item, 67);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_phone_updated_dialog, 68);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_pin_reset_dialog, 69);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_pump_selection_wheel, 70);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_rewards_list_item, 71);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_selector_item, 72);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_settings_item_boolean, 73);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_store_feature_item_collapsed, 74);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_store_feature_item_expanded, 75);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_store_features_collapsed, 76);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_store_filter_item, 77);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_store_item, 78);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_store_locator_item_header, 79);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_store_locator_item_horizontal, 80);
    // Index 81 ends the first run of rows, and the next run continues at 82 with no gap.
    // getDataBinder depends only on each index having exactly one case, not on how the rows are
    // grouped.
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_store_selector_list_item, 81);
    // The message centre and the loyalty region dialog, whose bindings the mapper lacked.
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_message_center, 82);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_loyalty_region_changed, 83);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_message_item, 84);
    // The older screens' layouts (view/), their rows and the includes they bind.
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_add_email, 85);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_common_styled_dialog, 86);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_enter_email, 87);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_enter_phone, 88);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_faq, 89);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_faq_topic, 90);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_feedback, 91);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_fuel_your_school, 92);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_fuel_your_school_item, 93);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_login_identifier, 94);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_message, 95);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_name, 96);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_onboarding_page, 97);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_payment_card_confirm, 98);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_payment_card_confirm_bs_phone_selector, 99);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_payment_card_verify, 100);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_register_email, 101);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_register_phone, 102);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_terms_privacy, 103);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_tutorial, 104);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.act_venmo_phone, 105);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.bs_error, 106);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.bs_how_paypal_login_works, 107);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_fuel_your_school_change, 108);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.frg_fuel_your_school_congrats, 109);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_faq_category, 110);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_faq_recycler_item, 111);
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_phone_selector_list_item, 112);
    // 113 is both the highest index and the row count. A new layout needs the next index, 114,
    // here, plus a matching case in getDataBinder and its tag in InnerLayoutIdLookup. The initial
    // capacity would then be one short, so the SparseIntArray would simply grow its arrays once.
    layoutIdToIndex.put(com.fenbenix.chevron.R.layout.v_registration_page_indicator, 113);
  }

  /**
   * Builds the binding for a single-root layout. The table lookup yields a case number, the root
   * view's tag is checked against the one accepted string for that layout, and then a binding
   * object is created. Three results are possible: a binding for a known layout with the right
   * tag, an exception for a known layout with a missing or wrong tag, or null for a layout id this
   * module does not list.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a key that was never put, SparseIntArray.get returns 0, so any layout id outside the
    // table gives 0 here. For R.layout.act_code it gives 7, which selects case 7 below.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only known layouts read the tag. An unknown id skips straight to return null without
    // touching the view, so a view with no tag raises no exception on that path.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case's equals check. The root tag is only
      // replaced later by setRootTag, so this read sees the layout string the view was inflated
      // with.
      Object tag = view.getTag();
      if(tag == null) {
        // A null tag for a known layout throws here with its own message. Without this check,
        // every case's equals would still return false for null, and the case would throw an
        // IllegalArgumentException reporting "Received: null".
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, so an index with no case leaves the switch and reaches return
      // null at the end. Each case either returns a binding or throws, so no case ever falls
      // through into the next.
      switch(localizedLayoutId) {
        // Most cases follow this pattern. The tag is compared with one accepted string of the form
        // "layout/" plus the layout name plus "_0", and then the view and component are handed to
        // a binding constructor that finds its own child views. A tag such as
        // "layout/act_add_payment_method_1" fails the comparison and throws.
        case  1: {
          // The constant is on the left of equals, so the comparison reads the tag only as an
          // argument. The accepted string must match the key for this layout in
          // InnerLayoutIdLookup character for character.
          if ("layout/act_add_payment_method_0".equals(tag)) {
            return new ActAddPaymentMethodBindingImpl(view, component);
          }
          // The message names the layout and echoes the received tag. For example, a view tagged
          // "layout/act_code_0" reaching this case would report that string, which shows which
          // layout the view actually came from.
          throw new IllegalArgumentException("The tag for act_add_payment_method is invalid. Received: " + tag);
        }
        // Unlike the short cases, this one does the setup inline. It collects the layout's views
        // into an array, casts each slot to its view type, passes two of them to the constructor,
        // then resets tags and dirty state itself. A slot whose view is not of the cast type
        // throws ClassCastException, so a view type change in act_all_done must be mirrored in
        // these casts.
        case  2: {
          if ("layout/act_all_done_0".equals(tag)) {
            // Array size 7 covers slots 0 to 6. Slot 0 is cast to ConstraintLayout below, and the
            // six child views take slots 1 to 6, read here as title 1, subtitle 2, message 3, icon
            // 4, button 5 and footer 6. The casts below read only indexes under this count.
            Object[] bindings = MapperBindings.mapBindings(component, view, 7, null, ActAllDoneBindingImpl.sViewsWithIds);
            // every bound view is cast, also the ones the binding does not keep
            Button actionButton = (Button) bindings[5];
            ImageView iconImage = (ImageView) bindings[4];
            TextView footerText = (TextView) bindings[6];
            TextView subtitleText = (TextView) bindings[2];
            TextView titleText = (TextView) bindings[1];
            TextView messageText = (TextView) bindings[3];
            // Only subtitleText and titleText are passed to the constructor (as the binding's
            // titleText and messageText), so they are the only views of this layout reachable later
            // through impl.
            ActAllDoneBindingImpl impl = new ActAllDoneBindingImpl(component, view, subtitleText, titleText);
            // -1L sets all 64 bits of mDirtyFlags, so every flag the binding tracks starts out
            // set, and its first bind pass treats all of them as changed.
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // These calls go through the binding's fields, not the local variables. They throw
            // NullPointerException unless the constructor has stored both views in those fields
            // before they run.
            impl.titleText.setTag(null);
            impl.messageText.setTag(null);
            // This ties impl to the root view, the same view whose tag was checked above, so it
            // can only run after that check has passed.
            MapperBindings.setRootTag(impl, view);
            // Requests the first refresh, which then acts on the all-set dirty flags written a few
            // lines above.
            impl.invalidateAll();
            return impl;
          }
          // Reached for any non-null tag other than the exact string above, including one for the
          // same layout name with a different numeric suffix.
          throw new IllegalArgumentException("The tag for act_all_done is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/act_biometric_0".equals(tag)) {
            return new ActBiometricBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_biometric is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/act_ca_delete_account_0".equals(tag)) {
            return new ActCaDeleteAccountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_ca_delete_account is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/act_call_synchrony_0".equals(tag)) {
            return new ActCallSynchronyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_call_synchrony is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/act_chevron_cards_0".equals(tag)) {
            return new ActChevronCardsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_chevron_cards is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/act_code_0".equals(tag)) {
            return new ActCodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_code is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/act_complete_profile_0".equals(tag)) {
            return new ActCompleteProfileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_complete_profile is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/act_create_pin_0".equals(tag)) {
            return new ActCreatePinBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_create_pin is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/act_delete_account_0".equals(tag)) {
            return new ActDeleteAccountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_delete_account is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/act_edit_pin_code_0".equals(tag)) {
            return new ActEditPinCodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_edit_pin_code is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/act_enter_contact_info_0".equals(tag)) {
            return new ActEnterContactInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_enter_contact_info is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/act_enter_new_phone_0".equals(tag)) {
            return new ActEnterNewPhoneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_enter_new_phone is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/act_filter_select_period_0".equals(tag)) {
            return new ActFilterSelectPeriodBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_filter_select_period is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/act_gift_card_details_0".equals(tag)) {
            return new ActGiftCardDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_gift_card_details is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/act_help_support_0".equals(tag)) {
            return new ActHelpSupportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_help_support is invalid. Received: " + tag);
        }
        // act_home is also built inline. There are five slots: 0 is the ConstraintLayout root, 1
        // and 4 are fragment containers, 2 is the ComposeView and 3 is a plain View. The
        // constructor receives slots 1, 2 and 3, in that order.
        case  17: {
          if ("layout/act_home_0".equals(tag)) {
            // Size 5 means the highest slot read below is 4. A container or view added to the
            // layout would need its own slot and a larger count here.
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null, ActHomeBindingImpl.sViewsWithIds);
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
            FragmentContainerView secondContainer = (FragmentContainerView) bindings[4];
            ComposeView composeView = (ComposeView) bindings[2];
            View overlayView = (View) bindings[3];
            // The argument order must match the constructor's parameter order exactly. Two of the
            // three parameters are View subtypes, and the variable names here need not match the
            // field names the binding uses.
            ActHomeBindingImpl impl = new ActHomeBindingImpl(component, view, fragmentContainer, composeView, overlayView);
            impl.mDirtyFlags = -1L;
            impl.fragmentContainer.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.composeView.setTag(null);
            // navigationBar is a binding field filled by the constructor and is never assigned in
            // this method. It must be non-null here, or this line throws NullPointerException.
            impl.navigationBar.setTag(null);
            MapperBindings.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for act_home is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/act_how_rewards_work_0".equals(tag)) {
            return new ActHowRewardsWorkBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_how_rewards_work is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/act_how_to_fuel_up_0".equals(tag)) {
            return new ActHowToFuelUpBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_how_to_fuel_up is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/act_my_account_0".equals(tag)) {
            return new ActMyAccountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_my_account is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/act_not_at_station_0".equals(tag)) {
            return new ActNotAtStationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_not_at_station is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/act_onboarding_0".equals(tag)) {
            return new ActOnboardingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_onboarding is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/act_plcc_confirm_0".equals(tag)) {
            return new ActPlccConfirmBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_plcc_confirm is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/act_plcc_verify_0".equals(tag)) {
            return new ActPlccVerifyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_plcc_verify is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/act_receipts_filters_0".equals(tag)) {
            return new ActReceiptsFiltersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_receipts_filters is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/act_rewards_link_0".equals(tag)) {
            return new ActRewardsLinkBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_rewards_link is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/act_rewards_list_0".equals(tag)) {
            return new ActRewardsListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_rewards_list is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/act_select_station_0".equals(tag)) {
            return new ActSelectStationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_select_station is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/act_selector_0".equals(tag)) {
            return new ActSelectorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_selector is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/act_settings_0".equals(tag)) {
            return new ActSettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_settings is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/act_start_0".equals(tag)) {
            return new ActStartBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_start is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/act_start_with_phone_0".equals(tag)) {
            return new ActStartWithPhoneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_start_with_phone is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/act_store_details_0".equals(tag)) {
            return new ActStoreDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_store_details is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/act_store_locator_0".equals(tag)) {
            return new ActStoreLocatorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_store_locator is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/act_watch_promo_0".equals(tag)) {
            return new ActWatchPromoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_watch_promo is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/act_web_content_0".equals(tag)) {
            return new ActWebContentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_web_content is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/frg_ach_terms_and_conditions_dialog_0".equals(tag)) {
            return new FrgAchTermsAndConditionsDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for frg_ach_terms_and_conditions_dialog is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/frg_agree_for_dialog_0".equals(tag)) {
            return new FrgAgreeForDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for frg_agree_for_dialog is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/frg_ca_delete_account_dialog_0".equals(tag)) {
            return new FrgCaDeleteAccountDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for frg_ca_delete_account_dialog is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/frg_car_wash_dialog_0".equals(tag)) {
            return new FrgCarWashDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for frg_car_wash_dialog is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/frg_check_mark_dialog_0".equals(tag)) {
            return new FrgCheckMarkDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for frg_check_mark_dialog is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/frg_chooser_0".equals(tag)) {
            return new FrgChooserBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for frg_chooser is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/frg_contact_0".equals(tag)) {
            return new FrgContactBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for frg_contact is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/frg_contact_reply_dialog_0".equals(tag)) {
            // Four slots: 0 is the LinearLayout root, then title at 1, message at 2 and reply at
            // 3. The constructor takes them in the order message, title, reply, which differs from
            // the slot order.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, FrgContactReplyDialogBindingImpl.sViewsWithIds);
            TextView messageText = (TextView) bindings[2];
            TextView titleText = (TextView) bindings[1];
            TextView replyText = (TextView) bindings[3];
            // Passing title and message in swapped order would still compile, since both are
            // TextViews, so the slot-to-parameter order must be kept by hand.
            FrgContactReplyDialogBindingImpl impl = new FrgContactReplyDialogBindingImpl(component, view, messageText, titleText, replyText);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for frg_contact_reply_dialog is invalid. Received: " + tag);
        }
        // Four slots with no id table: title at 1, message at 2, button at 3, and the LinearLayout
        // root at 0. The constructor receives all four, in the order button, root, message, title.
        case  45: {
          if ("layout/frg_error_dialog_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, null);
            Button actionButton = (Button) bindings[3];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            TextView messageText = (TextView) bindings[2];
            TextView titleText = (TextView) bindings[1];
            // Index 0 is passed in as rootLayout, so here the root is also a field of the binding.
            // Clearing impl.errorDialogContentLayout's tag below takes the place of the separate bindings[0]
            // cast used in other cases.
            FrgErrorDialogBindingImpl impl = new FrgErrorDialogBindingImpl(component, view, actionButton, rootLayout, messageText, titleText);
            impl.mDirtyFlags = -1L;
            // Four tags are cleared here, one through each binding field filled from the four
            // views passed in. Each field must be non-null by now, or the call throws.
            impl.dismissButton.setTag(null);
            impl.errorDialogContentLayout.setTag(null);
            impl.messageText.setTag(null);
            impl.titleText.setTag(null);
            MapperBindings.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for frg_error_dialog is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/frg_home_wallet_container_0".equals(tag)) {
            // There is a single slot, read straight from the returned array. The wallet container
            // is the root itself, so its tag is cleared through the binding field below and there
            // is no separate cast on slot 0.
            FragmentContainerView walletContainer = (FragmentContainerView) MapperBindings.mapBindings(component, view, 1, null, null)[0];
            FrgHomeWalletContainerBindingImpl impl = new FrgHomeWalletContainerBindingImpl(component, view, walletContainer);
            impl.mDirtyFlags = -1L;
            impl.walletContainer.setTag(null);
            MapperBindings.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for frg_home_wallet_container is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/frg_location_alert_dialog_0".equals(tag)) {
            return new FrgLocationAlertDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for frg_location_alert_dialog is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/frg_pay_method_selector_dialog_0".equals(tag)) {
            return new FrgPayMethodSelectorDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for frg_pay_method_selector_dialog is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/frg_pin_enter_dialog_0".equals(tag)) {
            return new FrgPinEnterDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for frg_pin_enter_dialog is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/frg_select_phone_number_0".equals(tag)) {
            return new FrgSelectPhoneNumberBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for frg_select_phone_number is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/frg_store_locator_filters_0".equals(tag)) {
            return new FrgStoreLocatorFiltersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for frg_store_locator_filters is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/frg_store_selector_0".equals(tag)) {
            return new FrgStoreSelectorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for frg_store_selector is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/frg_transaction_canceled_dialog_0".equals(tag)) {
            return new FrgTransactionCanceledDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for frg_transaction_canceled_dialog is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/v_address_item_0".equals(tag)) {
            return new VAddressItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_address_item is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/v_bonus_offer_dialog_0".equals(tag)) {
            return new VBonusOfferDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_bonus_offer_dialog is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/v_car_wash_item_0".equals(tag)) {
            return new VCarWashItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_car_wash_item is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/v_chooser_item_0".equals(tag)) {
            return new VChooserItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_chooser_item is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/v_custom_styled_dialog_0".equals(tag)) {
            // Seven slots: 0 is the LinearLayout root, title is at 1, message at 2, two buttons at
            // 3 and 4, link text at 5 and note text at 6. The constructor takes five views: slot 3
            // first, then 5, 2, 6 and 1.
            Object[] bindings = MapperBindings.mapBindings(component, view, 7, null, VCustomStyledDialogBindingImpl.sViewsWithIds);
            Button positiveButton = (Button) bindings[3];
            Button negativeButton = (Button) bindings[4];
            TextView linkText = (TextView) bindings[5];
            TextView messageText = (TextView) bindings[2];
            TextView noteText = (TextView) bindings[6];
            TextView titleText = (TextView) bindings[1];
            // Four of the five arguments are TextViews, so a wrong order would still compile. The
            // order must follow the constructor's parameters, which here is button, link, message,
            // note, title.
            VCustomStyledDialogBindingImpl impl = new VCustomStyledDialogBindingImpl(component, view, positiveButton, linkText, messageText, noteText, titleText);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for v_custom_styled_dialog is invalid. Received: " + tag);
        }
        // Cases 59, 68 and 69 share one shape. There are four slots, with the icon View at 1, the
        // Button at 2 and the message TextView at 3. The constructor receives them as button,
        // message, icon, and only the LinearLayout root's tag is reset in the case.
        case  59: {
          if ("layout/v_default_payment_method_dialog_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, VDefaultPaymentMethodDialogBindingImpl.sViewsWithIds);
            Button confirmButton = (Button) bindings[2];
            TextView messageText = (TextView) bindings[3];
            View iconView = (View) bindings[1];
            VDefaultPaymentMethodDialogBindingImpl impl = new VDefaultPaymentMethodDialogBindingImpl(component, view, confirmButton, messageText, iconView);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for v_default_payment_method_dialog is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/v_filter_select_period_header_0".equals(tag)) {
            // Two slots with no id table: slot 0 is the LinearLayout root and slot 1 is the period
            // text. The period text is both passed in and cleared through the binding's field
            // below.
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null, null);
            TextView periodText = (TextView) bindings[1];
            VFilterSelectPeriodHeaderBindingImpl impl = new VFilterSelectPeriodHeaderBindingImpl(component, view, periodText);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            impl.periodText.setTag(null);
            MapperBindings.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for v_filter_select_period_header is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/v_filter_select_period_item_0".equals(tag)) {
            return new VFilterSelectPeriodItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_filter_select_period_item is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/v_header_item_0".equals(tag)) {
            return new VHeaderItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_header_item is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/v_marker_label_0".equals(tag)) {
            // Same two-slot shape as case 60, but this case passes the binding's id table and
            // resets only the root's tag.
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null, VMarkerLabelBindingImpl.sViewsWithIds);
            TextView labelText = (TextView) bindings[1];
            VMarkerLabelBindingImpl impl = new VMarkerLabelBindingImpl(component, view, labelText);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for v_marker_label is invalid. Received: " + tag);
        }
        // Two slots like case 63, but with a FrameLayout root instead of a LinearLayout. The cast
        // on slot 0 must match the layout's actual root type.
        case  64: {
          if ("layout/v_no_connection_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null, VNoConnectionBindingImpl.sViewsWithIds);
            TextView messageText = (TextView) bindings[1];
            VNoConnectionBindingImpl impl = new VNoConnectionBindingImpl(component, view, messageText);
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for v_no_connection is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/v_onboarding_page_0".equals(tag)) {
            // Slots: root at 0, image at 1, title at 2, description at 3. The constructor takes
            // image, description, title, so its order differs from the slot order.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, null);
            ImageView pageImage = (ImageView) bindings[1];
            TextView descriptionText = (TextView) bindings[3];
            TextView titleText = (TextView) bindings[2];
            VOnboardingPageBindingImpl impl = new VOnboardingPageBindingImpl(component, view, pageImage, descriptionText, titleText);
            impl.mDirtyFlags = -1L;
            // The root's tag is cleared through the slot 0 cast below. The other three tags are
            // cleared through binding fields set by the constructor, which must be non-null here.
            impl.imageView.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            impl.subtitleView.setTag(null);
            impl.titleView.setTag(null);
            MapperBindings.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for v_onboarding_page is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/v_payment_method_item_0".equals(tag)) {
            return new VPaymentMethodItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_payment_method_item is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/v_phone_item_0".equals(tag)) {
            return new VPhoneItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_phone_item is invalid. Received: " + tag);
        }
        // Same shape as case 59: icon View at slot 1, Button at 2, message TextView at 3,
        // LinearLayout root at 0.
        case  68: {
          if ("layout/v_phone_updated_dialog_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, VPhoneUpdatedDialogBindingImpl.sViewsWithIds);
            Button confirmButton = (Button) bindings[2];
            TextView messageText = (TextView) bindings[3];
            View iconView = (View) bindings[1];
            VPhoneUpdatedDialogBindingImpl impl = new VPhoneUpdatedDialogBindingImpl(component, view, confirmButton, messageText, iconView);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for v_phone_updated_dialog is invalid. Received: " + tag);
        }
        // Same shape as cases 59 and 68. Only the accepted tag and the binding class differ.
        case  69: {
          if ("layout/v_pin_reset_dialog_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, VPinResetDialogBindingImpl.sViewsWithIds);
            Button confirmButton = (Button) bindings[2];
            TextView messageText = (TextView) bindings[3];
            View iconView = (View) bindings[1];
            VPinResetDialogBindingImpl impl = new VPinResetDialogBindingImpl(component, view, confirmButton, messageText, iconView);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for v_pin_reset_dialog is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/v_pump_selection_wheel_0".equals(tag)) {
            // Same one-slot shape as case 46. The WheelView is the root itself, cast from slot 0,
            // so the root of v_pump_selection_wheel has to be a WheelView or this cast throws.
            WheelView wheelView = (WheelView) MapperBindings.mapBindings(component, view, 1, null, null)[0];
            VPumpSelectionWheelBindingImpl impl = new VPumpSelectionWheelBindingImpl(component, view, wheelView);
            impl.mDirtyFlags = -1L;
            impl.wheelView.setTag(null);
            MapperBindings.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for v_pump_selection_wheel is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/v_rewards_list_item_0".equals(tag)) {
            return new VRewardsListItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_rewards_list_item is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/v_selector_item_0".equals(tag)) {
            return new VSelectorItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_selector_item is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/v_settings_item_boolean_0".equals(tag)) {
            return new VSettingsItemBooleanBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_settings_item_boolean is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/v_store_feature_item_collapsed_0".equals(tag)) {
            return new VStoreFeatureItemCollapsedBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_store_feature_item_collapsed is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/v_store_feature_item_expanded_0".equals(tag)) {
            return new VStoreFeatureItemExpandedBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_store_feature_item_expanded is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/v_store_features_collapsed_0".equals(tag)) {
            return new VStoreFeaturesCollapsedBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_store_features_collapsed is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/v_store_filter_item_0".equals(tag)) {
            return new VStoreFilterItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_store_filter_item is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/v_store_item_0".equals(tag)) {
            return new VStoreItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_store_item is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/v_store_locator_item_header_0".equals(tag)) {
            return new VStoreLocatorItemHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_store_locator_item_header is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/v_store_locator_item_horizontal_0".equals(tag)) {
            return new VStoreLocatorItemHorizontalBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_store_locator_item_horizontal is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/v_store_selector_list_item_0".equals(tag)) {
            return new VStoreSelectorListItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_store_selector_list_item is invalid. Received: " + tag);
        }
        // Cases 82 to 84 are plain constructor cases like case 1. Their indexes come after 81
        // because their rows sit after row 81 in layoutIdToIndex.
        case  82: {
          if ("layout/act_message_center_0".equals(tag)) {
            return new ActMessageCenterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_message_center is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/frg_loyalty_region_changed_0".equals(tag)) {
            return new FrgLoyaltyRegionChangedBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for frg_loyalty_region_changed is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/v_message_item_0".equals(tag)) {
            return new VMessageItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_message_item is invalid. Received: " + tag);
        }
        // From case 85 through 113, the binding classes are written with full package names
        // because they are not imported. Their constructors take the component first and the view
        // second, the reverse of the argument order in cases 1 to 84.
        case  85: {
          if ("layout/act_add_email_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActAddEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_email is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/act_common_styled_dialog_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActCommonStyledDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_common_styled_dialog is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/act_enter_email_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActEnterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_enter_email is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/act_enter_phone_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActEnterPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_enter_phone is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/act_faq_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_faq is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/act_faq_topic_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActFaqTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_faq_topic is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/act_feedback_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_feedback is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/act_fuel_your_school_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActFuelYourSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_fuel_your_school is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/act_fuel_your_school_item_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActFuelYourSchoolItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_fuel_your_school_item is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/act_login_identifier_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActLoginIdentifierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login_identifier is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/act_message_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_message is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/act_name_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_name is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/act_onboarding_page_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActOnboardingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_onboarding_page is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/act_payment_card_confirm_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActPaymentCardConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_payment_card_confirm is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/act_payment_card_confirm_bs_phone_selector_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActPaymentCardConfirmBsPhoneSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_payment_card_confirm_bs_phone_selector is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/act_payment_card_verify_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActPaymentCardVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_payment_card_verify is invalid. Received: " + tag);
        }
        case  101: {
          if ("layout/act_register_email_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActRegisterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_register_email is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/act_register_phone_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActRegisterPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_register_phone is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/act_terms_privacy_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActTermsPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_terms_privacy is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/act_tutorial_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_tutorial is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/act_venmo_phone_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.ActVenmoPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_venmo_phone is invalid. Received: " + tag);
        }
        // The bs_ layouts follow the same rule as every other layout here: one accepted tag per
        // layout, built from the layout name plus "_0".
        case  106: {
          if ("layout/bs_error_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.BsErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_error is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/bs_how_paypal_login_works_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.BsHowPaypalLoginWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_how_paypal_login_works is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/frg_fuel_your_school_change_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.FrgFuelYourSchoolChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_fuel_your_school_change is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/frg_fuel_your_school_congrats_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.FrgFuelYourSchoolCongratsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_fuel_your_school_congrats is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/v_faq_category_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.VFaqCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_faq_category is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/v_faq_recycler_item_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.VFaqRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_faq_recycler_item is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/v_phone_selector_list_item_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.VPhoneSelectorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_phone_selector_list_item is invalid. Received: " + tag);
        }
        // The last case. Its label equals the highest index in layoutIdToIndex and the capacity
        // given to that table.
        case  113: {
          if ("layout/v_registration_page_indicator_0".equals(tag)) {
            return new com.fenbenix.chevron.databinding.VRegistrationPageIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_registration_page_indicator is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from layoutIdToIndex, or for an index without a case,
    // since every matched case returns or throws above. Returning null leaves the id unresolved,
    // so the caller can try other mappers, such as those listed by collectDependencies.
    return null;
  }

  /**
   * The array form, for layouts whose root spans several views. For a null or empty array it
   * returns null. For a layout id in the table, it throws if the first view has no tag. On every
   * path that does not throw, it returns null, so no binding is built here for any layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first so that views[0] below is read only from a non-empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: 0 for an id this module does not list, which skips the
    // tag check entirely.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined by this
      // method.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a layout tag back into its resource id. For example, "layout/act_home_0" gives
   * R.layout.act_home. A null tag and any tag missing from the table both give 0, which is never a
   * valid Android resource id.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Checked before the lookup so a null tag returns 0 at once. A HashMap would also accept a
    // null key and simply find nothing.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static block. Its
    // 113 entries are filled at that point, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an absent tag cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a bindable id. For example, 8 gives "viewModel". Any id outside 0
   * to 8 returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // As with the layout lookup, the first access here runs InnerBrLookup's static block, filling
    // its nine entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. A new ArrayList with new mapper instances is built on
   * every call, so a caller may keep or change the returned list without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data binding library's own base adapters mapper comes first, followed by the mappers in
    // com.fenbenix.core and com.fenbenix.utils.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenbenix.core.DataBinderMapperImpl());
    result.add(new com.fenbenix.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps bindable property ids to names, indexes 0 to 8 with no gaps. Id 0, "_all", is the data
   * binding library's id for all properties of an object at once. Ids 1 to 8 follow the
   * alphabetical order of their names.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 9 is exactly the number of puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "filterClickCallback");
      sKeys.put(2, "filterItem");
      sKeys.put(3, "monthItemCallback");
      sKeys.put(4, "onPickPeriodClick");
      sKeys.put(5, "rightButtonAction");
      sKeys.put(6, "rightButtonIcon");
      sKeys.put(7, "title");
      // A property id that a binding uses but that is missing here makes convertBrIdToString
      // return null for that id.
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Layout tag to layout resource id, the inverse of the tag strings checked in getDataBinder.
   * Every tag accepted in the switch should appear here spelled exactly the same, or getLayoutId
   * returns 0 for it. A capacity of 113 rounds up to 256 buckets with a resize threshold of 192 (256
   * × 0.75), so all 113 entries fit without rehashing.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings, including the "layout/" prefix and the "_0" suffix, and
     * values are boxed layout ids. A repeated key would overwrite the earlier value, so each tag
     * appears once.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(113);

    static {
      // Entries follow the same order as the rows of layoutIdToIndex, so the nth put here matches
      // index n there. This first entry matches index 1 and case 1.
      sKeys.put("layout/act_add_payment_method_0", com.fenbenix.chevron.R.layout.act_add_payment_method);
      sKeys.put("layout/act_all_done_0", com.fenbenix.chevron.R.layout.act_all_done);
      sKeys.put("layout/act_biometric_0", com.fenbenix.chevron.R.layout.act_biometric);
      sKeys.put("layout/act_ca_delete_account_0", com.fenbenix.chevron.R.layout.act_ca_delete_account);
      sKeys.put("layout/act_call_synchrony_0", com.fenbenix.chevron.R.layout.act_call_synchrony);
      sKeys.put("layout/act_chevron_cards_0", com.fenbenix.chevron.R.layout.act_chevron_cards);
      sKeys.put("layout/act_code_0", com.fenbenix.chevron.R.layout.act_code);
      sKeys.put("layout/act_complete_profile_0", com.fenbenix.chevron.R.layout.act_complete_profile);
      sKeys.put("layout/act_create_pin_0", com.fenbenix.chevron.R.layout.act_create_pin);
      sKeys.put("layout/act_delete_account_0", com.fenbenix.chevron.R.layout.act_delete_account);
      sKeys.put("layout/act_edit_pin_code_0", com.fenbenix.chevron.R.layout.act_edit_pin_code);
      sKeys.put("layout/act_enter_contact_info_0", com.fenbenix.chevron.R.layout.act_enter_contact_info);
      sKeys.put("layout/act_enter_new_phone_0", com.fenbenix.chevron.R.layout.act_enter_new_phone);
      sKeys.put("layout/act_filter_select_period_0", com.fenbenix.chevron.R.layout.act_filter_select_period);
      sKeys.put("layout/act_gift_card_details_0", com.fenbenix.chevron.R.layout.act_gift_card_details);
      sKeys.put("layout/act_help_support_0", com.fenbenix.chevron.R.layout.act_help_support);
      // Matches index 17 and the tag that case 17 checks before building the home binding inline.
      sKeys.put("layout/act_home_0", com.fenbenix.chevron.R.layout.act_home);
      sKeys.put("layout/act_how_rewards_work_0", com.fenbenix.chevron.R.layout.act_how_rewards_work);
      sKeys.put("layout/act_how_to_fuel_up_0", com.fenbenix.chevron.R.layout.act_how_to_fuel_up);
      sKeys.put("layout/act_my_account_0", com.fenbenix.chevron.R.layout.act_my_account);
      sKeys.put("layout/act_not_at_station_0", com.fenbenix.chevron.R.layout.act_not_at_station);
      sKeys.put("layout/act_onboarding_0", com.fenbenix.chevron.R.layout.act_onboarding);
      sKeys.put("layout/act_plcc_confirm_0", com.fenbenix.chevron.R.layout.act_plcc_confirm);
      sKeys.put("layout/act_plcc_verify_0", com.fenbenix.chevron.R.layout.act_plcc_verify);
      sKeys.put("layout/act_receipts_filters_0", com.fenbenix.chevron.R.layout.act_receipts_filters);
      sKeys.put("layout/act_rewards_link_0", com.fenbenix.chevron.R.layout.act_rewards_link);
      sKeys.put("layout/act_rewards_list_0", com.fenbenix.chevron.R.layout.act_rewards_list);
      sKeys.put("layout/act_select_station_0", com.fenbenix.chevron.R.layout.act_select_station);
      sKeys.put("layout/act_selector_0", com.fenbenix.chevron.R.layout.act_selector);
      sKeys.put("layout/act_settings_0", com.fenbenix.chevron.R.layout.act_settings);
      sKeys.put("layout/act_start_0", com.fenbenix.chevron.R.layout.act_start);
      sKeys.put("layout/act_start_with_phone_0", com.fenbenix.chevron.R.layout.act_start_with_phone);
      sKeys.put("layout/act_store_details_0", com.fenbenix.chevron.R.layout.act_store_details);
      sKeys.put("layout/act_store_locator_0", com.fenbenix.chevron.R.layout.act_store_locator);
      sKeys.put("layout/act_watch_promo_0", com.fenbenix.chevron.R.layout.act_watch_promo);
      sKeys.put("layout/act_web_content_0", com.fenbenix.chevron.R.layout.act_web_content);
      sKeys.put("layout/frg_ach_terms_and_conditions_dialog_0", com.fenbenix.chevron.R.layout.frg_ach_terms_and_conditions_dialog);
      sKeys.put("layout/frg_agree_for_dialog_0", com.fenbenix.chevron.R.layout.frg_agree_for_dialog);
      sKeys.put("layout/frg_ca_delete_account_dialog_0", com.fenbenix.chevron.R.layout.frg_ca_delete_account_dialog);
      sKeys.put("layout/frg_car_wash_dialog_0", com.fenbenix.chevron.R.layout.frg_car_wash_dialog);
      sKeys.put("layout/frg_check_mark_dialog_0", com.fenbenix.chevron.R.layout.frg_check_mark_dialog);
      sKeys.put("layout/frg_chooser_0", com.fenbenix.chevron.R.layout.frg_chooser);
      sKeys.put("layout/frg_contact_0", com.fenbenix.chevron.R.layout.frg_contact);
      sKeys.put("layout/frg_contact_reply_dialog_0", com.fenbenix.chevron.R.layout.frg_contact_reply_dialog);
      sKeys.put("layout/frg_error_dialog_0", com.fenbenix.chevron.R.layout.frg_error_dialog);
      sKeys.put("layout/frg_home_wallet_container_0", com.fenbenix.chevron.R.layout.frg_home_wallet_container);
      sKeys.put("layout/frg_location_alert_dialog_0", com.fenbenix.chevron.R.layout.frg_location_alert_dialog);
      sKeys.put("layout/frg_pay_method_selector_dialog_0", com.fenbenix.chevron.R.layout.frg_pay_method_selector_dialog);
      sKeys.put("layout/frg_pin_enter_dialog_0", com.fenbenix.chevron.R.layout.frg_pin_enter_dialog);
      sKeys.put("layout/frg_select_phone_number_0", com.fenbenix.chevron.R.layout.frg_select_phone_number);
      sKeys.put("layout/frg_store_locator_filters_0", com.fenbenix.chevron.R.layout.frg_store_locator_filters);
      sKeys.put("layout/frg_store_selector_0", com.fenbenix.chevron.R.layout.frg_store_selector);
      sKeys.put("layout/frg_transaction_canceled_dialog_0", com.fenbenix.chevron.R.layout.frg_transaction_canceled_dialog);
      sKeys.put("layout/v_address_item_0", com.fenbenix.chevron.R.layout.v_address_item);
      sKeys.put("layout/v_bonus_offer_dialog_0", com.fenbenix.chevron.R.layout.v_bonus_offer_dialog);
      sKeys.put("layout/v_car_wash_item_0", com.fenbenix.chevron.R.layout.v_car_wash_item);
      sKeys.put("layout/v_chooser_item_0", com.fenbenix.chevron.R.layout.v_chooser_item);
      sKeys.put("layout/v_custom_styled_dialog_0", com.fenbenix.chevron.R.layout.v_custom_styled_dialog);
      sKeys.put("layout/v_default_payment_method_dialog_0", com.fenbenix.chevron.R.layout.v_default_payment_method_dialog);
      sKeys.put("layout/v_filter_select_period_header_0", com.fenbenix.chevron.R.layout.v_filter_select_period_header);
      sKeys.put("layout/v_filter_select_period_item_0", com.fenbenix.chevron.R.layout.v_filter_select_period_item);
      sKeys.put("layout/v_header_item_0", com.fenbenix.chevron.R.layout.v_header_item);
      sKeys.put("layout/v_marker_label_0", com.fenbenix.chevron.R.layout.v_marker_label);
      sKeys.put("layout/v_no_connection_0", com.fenbenix.chevron.R.layout.v_no_connection);
      sKeys.put("layout/v_onboarding_page_0", com.fenbenix.chevron.R.layout.v_onboarding_page);
      sKeys.put("layout/v_payment_method_item_0", com.fenbenix.chevron.R.layout.v_payment_method_item);
      sKeys.put("layout/v_phone_item_0", com.fenbenix.chevron.R.layout.v_phone_item);
      sKeys.put("layout/v_phone_updated_dialog_0", com.fenbenix.chevron.R.layout.v_phone_updated_dialog);
      sKeys.put("layout/v_pin_reset_dialog_0", com.fenbenix.chevron.R.layout.v_pin_reset_dialog);
      sKeys.put("layout/v_pump_selection_wheel_0", com.fenbenix.chevron.R.layout.v_pump_selection_wheel);
      sKeys.put("layout/v_rewards_list_item_0", com.fenbenix.chevron.R.layout.v_rewards_list_item);
      sKeys.put("layout/v_selector_item_0", com.fenbenix.chevron.R.layout.v_selector_item);
      sKeys.put("layout/v_settings_item_boolean_0", com.fenbenix.chevron.R.layout.v_settings_item_boolean);
      sKeys.put("layout/v_store_feature_item_collapsed_0", com.fenbenix.chevron.R.layout.v_store_feature_item_collapsed);
      sKeys.put("layout/v_store_feature_item_expanded_0", com.fenbenix.chevron.R.layout.v_store_feature_item_expanded);
      sKeys.put("layout/v_store_features_collapsed_0", com.fenbenix.chevron.R.layout.v_store_features_collapsed);
      sKeys.put("layout/v_store_filter_item_0", com.fenbenix.chevron.R.layout.v_store_filter_item);
      sKeys.put("layout/v_store_item_0", com.fenbenix.chevron.R.layout.v_store_item);
      sKeys.put("layout/v_store_locator_item_header_0", com.fenbenix.chevron.R.layout.v_store_locator_item_header);
      sKeys.put("layout/v_store_locator_item_horizontal_0", com.fenbenix.chevron.R.layout.v_store_locator_item_horizontal);
      sKeys.put("layout/v_store_selector_list_item_0", com.fenbenix.chevron.R.layout.v_store_selector_list_item);
      // Entries 82 to 84, matching the rows placed after row 81 in layoutIdToIndex.
      sKeys.put("layout/act_message_center_0", com.fenbenix.chevron.R.layout.act_message_center);
      sKeys.put("layout/frg_loyalty_region_changed_0", com.fenbenix.chevron.R.layout.frg_loyalty_region_changed);
      sKeys.put("layout/v_message_item_0", com.fenbenix.chevron.R.layout.v_message_item);
      // Entries 85 to 113, matching the cases whose binding constructors take the component first.
      sKeys.put("layout/act_add_email_0", com.fenbenix.chevron.R.layout.act_add_email);
      sKeys.put("layout/act_common_styled_dialog_0", com.fenbenix.chevron.R.layout.act_common_styled_dialog);
      sKeys.put("layout/act_enter_email_0", com.fenbenix.chevron.R.layout.act_enter_email);
      sKeys.put("layout/act_enter_phone_0", com.fenbenix.chevron.R.layout.act_enter_phone);
      sKeys.put("layout/act_faq_0", com.fenbenix.chevron.R.layout.act_faq);
      sKeys.put("layout/act_faq_topic_0", com.fenbenix.chevron.R.layout.act_faq_topic);
      sKeys.put("layout/act_feedback_0", com.fenbenix.chevron.R.layout.act_feedback);
      sKeys.put("layout/act_fuel_your_school_0", com.fenbenix.chevron.R.layout.act_fuel_your_school);
      sKeys.put("layout/act_fuel_your_school_item_0", com.fenbenix.chevron.R.layout.act_fuel_your_school_item);
      sKeys.put("layout/act_login_identifier_0", com.fenbenix.chevron.R.layout.act_login_identifier);
      sKeys.put("layout/act_message_0", com.fenbenix.chevron.R.layout.act_message);
      sKeys.put("layout/act_name_0", com.fenbenix.chevron.R.layout.act_name);
      sKeys.put("layout/act_onboarding_page_0", com.fenbenix.chevron.R.layout.act_onboarding_page);
      sKeys.put("layout/act_payment_card_confirm_0", com.fenbenix.chevron.R.layout.act_payment_card_confirm);
      sKeys.put("layout/act_payment_card_confirm_bs_phone_selector_0", com.fenbenix.chevron.R.layout.act_payment_card_confirm_bs_phone_selector);
      sKeys.put("layout/act_payment_card_verify_0", com.fenbenix.chevron.R.layout.act_payment_card_verify);
      sKeys.put("layout/act_register_email_0", com.fenbenix.chevron.R.layout.act_register_email);
      sKeys.put("layout/act_register_phone_0", com.fenbenix.chevron.R.layout.act_register_phone);
      sKeys.put("layout/act_terms_privacy_0", com.fenbenix.chevron.R.layout.act_terms_privacy);
      sKeys.put("layout/act_tutorial_0", com.fenbenix.chevron.R.layout.act_tutorial);
      sKeys.put("layout/act_venmo_phone_0", com.fenbenix.chevron.R.layout.act_venmo_phone);
      sKeys.put("layout/bs_error_0", com.fenbenix.chevron.R.layout.bs_error);
      sKeys.put("layout/bs_how_paypal_login_works_0", com.fenbenix.chevron.R.layout.bs_how_paypal_login_works);
      sKeys.put("layout/frg_fuel_your_school_change_0", com.fenbenix.chevron.R.layout.frg_fuel_your_school_change);
      sKeys.put("layout/frg_fuel_your_school_congrats_0", com.fenbenix.chevron.R.layout.frg_fuel_your_school_congrats);
      sKeys.put("layout/v_faq_category_0", com.fenbenix.chevron.R.layout.v_faq_category);
      sKeys.put("layout/v_faq_recycler_item_0", com.fenbenix.chevron.R.layout.v_faq_recycler_item);
      sKeys.put("layout/v_phone_selector_list_item_0", com.fenbenix.chevron.R.layout.v_phone_selector_list_item);
      // The 113th entry, matching index 113 and case 113. It is also the last tag that getLayoutId
      // can resolve to a nonzero id.
      sKeys.put("layout/v_registration_page_indicator_0", com.fenbenix.chevron.R.layout.v_registration_page_indicator);
    }
  }
}

/*
 * Each constant pairs a string resource id for its title with an AboutContactType, read back
 * through getTitle and getBeType; both values are fixed when the constants are constructed.
 */
package com.fenbenix.chevron.view.home.account.help.contact;

import androidx.annotation.StringRes;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.type.AboutContactType;

public enum ContactTopic {
   USER_HELP(R.string.app_connection_and_user_help, AboutContactType.AppConnectionAndUserHelp),
   PAYMENT_HELP(R.string.payment_help, AboutContactType.Payment),
   MISSING_POINTS(R.string.chevron_texaco_rewards_points_balances, AboutContactType.MissingPoints),
   LOYALTY(R.string.grocery_gas_rewards_promotions, AboutContactType.PromotionsAndLoyalty),
   TECHRON_ACCOUNT(R.string.chevron_techron_advantage_account, AboutContactType.TechronAdvantage),
   GEOLOCATION(R.string.geolocation_and_station_finder, AboutContactType.GeolocationAndStationFinder),
   SUGGESTIONS(R.string.suggestions_and_feedback, AboutContactType.SuggestionsAndFeedback);

   private final AboutContactType beType;
   /**
    * An Android string resource id, not text; it must be resolved through a Context or Resources
    * before display.
    */
   private final int title;

   /**
    * Arguments arrive title first, then beType, the reverse of the field order above.
    */
   private ContactTopic(@StringRes int title, AboutContactType beType) {
      this.title = title;
      this.beType = beType;
   }

   public final int getTitle() {
      return this.title;
   }

   public final AboutContactType getBeType() {
      return this.beType;
   }
}

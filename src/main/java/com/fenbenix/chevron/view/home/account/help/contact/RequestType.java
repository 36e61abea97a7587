/*
 * Three request kinds, each mapped to a title string resource and a CustomerRequestType exposed
 * through getBeType.
 */
package com.fenbenix.chevron.view.home.account.help.contact;

import androidx.annotation.StringRes;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.type.CustomerRequestType;

public enum RequestType {
   COMPLAINT(R.string.complaint, CustomerRequestType.Complaint),
   QUESTION(R.string.question, CustomerRequestType.Question),
   COMPLIMENT(R.string.compliment, CustomerRequestType.Compliment);

   private final CustomerRequestType beType;
   /**
    * A string resource id; resolve it through a Context or Resources to get the label.
    */
   private final int title;

   private RequestType(@StringRes int title, CustomerRequestType beType) {
      this.title = title;
      this.beType = beType;
   }

   public final int getTitle() {
      return this.title;
   }

   public final CustomerRequestType getBeType() {
      return this.beType;
   }
}

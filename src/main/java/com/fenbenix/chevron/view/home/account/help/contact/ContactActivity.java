/*
 * Hosts one fragment inside a container layout and supplies a HomeItem view model built from the
 * inherited factory; screen tracking and home navigation do nothing here.
 */
package com.fenbenix.chevron.view.home.account.help.contact;

import basemodel.BaseViewModel;

import contactmodel.HomeItem;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelProvider;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.view.base.BaseChevronActivity;
import com.fenbenix.core.view.base.BaseFenbenixActivity;

@StabilityInferred(
   parameters = 0
)
public final class ContactActivity extends BaseChevronActivity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.act_fragment_container);
      // The fragment is added only while the inherited wasPaused flag is false, so no second copy
      // is placed once that flag is set.
      if (!wasPaused) {
         BaseFenbenixActivity.replaceFragment$default(this, new ContactFragment(), R.id.container, null, 8);
      }

   }

   @Override
   public final void trackScreenView() {
   }

   @Override
   public final void navigateToHome() {
   }

   @Override
   public final BaseViewModel createViewModel() {
      // ViewModelProvider scopes the HomeItem to this activity, so the same instance is returned
      // across configuration changes.
      return (HomeItem)(new ViewModelProvider(this, this.getViewModelFactory())).get(HomeItem.class);
   }
}

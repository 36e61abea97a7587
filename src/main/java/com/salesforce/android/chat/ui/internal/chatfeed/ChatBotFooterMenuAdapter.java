/*
 * Supplies the views of a bottom sheet menu from a list of footer menu items. Position 0 is a drag
 * handle that collapses the sheet when released, and each later position shows the menu item one
 * place earlier in the list as a styled button. The item count is therefore the list size plus
 * one. A button tap is passed to menuItemListener, and further taps on that button are dropped for
 * 400 ms. menuItems must be set before the menu asks for its count or views.
 */
package com.salesforce.android.chat.ui.internal.chatfeed;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.fenbenix.chevron.R;
import com.salesforce.android.service.common.ui.views.SalesforceBottomSheetMenu;
import com.salesforce.android.service.common.ui.views.SalesforceButton;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows ChatFooterMenu buttons in SalesforceBottomSheetMenu
 */
public class ChatBotFooterMenuAdapter implements SalesforceBottomSheetMenu.Adapter {

    /**
     * Entries are cast to ChatFooterMenu.MenuItem; entry i appears at menu position i + 1.
     */
    public List menuItems;
    /**
     * May be null, in which case button taps do nothing.
     */
    public OnMenuItemSelectedListener menuItemListener;

    /**
     * Create a View of BottomSheetMenu
     * If position is 0, create top drag handler.
     * else, create ChatFooterMenu button item
     */
    @Override
    public final View createView(final SalesforceBottomSheetMenu menu, int menuPosition) {
        if (menuPosition == 0) {
            View dragHandler = LayoutInflater.from(menu.getContext()).inflate(R.layout.chat_footer_drag_handle, menu, false);
            dragHandler.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    switch(event.getAction()) {
                        // Consuming ACTION_DOWN is what lets the view go on to receive the
                        // matching ACTION_UP.
                        case MotionEvent.ACTION_DOWN:
                            return true;

                        case MotionEvent.ACTION_UP:
                            // The sheet's behavior may be unset, in which case the release does
                            // nothing.
                            if(menu.bottomSheetBehavior != null) {
                                menu.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                            return true;

                        // Moves and other actions are not consumed and pass on to the parent.
                        default:
                            return false;
                    }
                }
            });
            return dragHandler;
        } else {
            final SalesforceButton button;
            // Position 0 is the drag handle, so position 1 shows menuItems[0] and position 3 shows
            // menuItems[2].
            final ChatFooterMenu.MenuItem item = (ChatFooterMenu.MenuItem) menuItems.get(menuPosition - 1);
            // Both the themed context and the default style attribute apply the
            // sf_chat_ButtonFeedItem style.
            button = new SalesforceButton(new ContextThemeWrapper(menu.getContext(), R.style.sf_chat_ButtonFeedItem), null, R.style.sf_chat_ButtonFeedItem);
            button.setText(item.getText());
            // 77 of 255 leaves the background about 30 percent opaque.
            button.getBackground().setAlpha(77);
            // Guards against repeated taps; re-armed 400 ms after a click
            final AtomicBoolean ab = new AtomicBoolean(true);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A second tap within 400 ms finds the flag false and is ignored; each button
                    // keeps its own flag.
                    if (menuItemListener != null && ab.get()) {
                        ab.set(false);
                        Runnable r = new Runnable() {
                            @Override
                            public void run() {
                                ab.set(true);
                            }
                        };
                        // The re-arm goes through the button's message queue, so it runs on the UI
                        // thread about 400 ms later.
                        button.postDelayed(r, 400);
                        // The flag is cleared before the callback runs, so taps made while it
                        // handles the item are ignored.
                        menuItemListener.onMenuItemSelected(item);
                    }
                }
            });
            return button;
        }
    }

    @Override
    public final int getItemCount() {
        // One extra slot for the drag handle: three items give a count of 4.
        return menuItems.size() + 1;
    }

    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected(ChatFooterMenu.MenuItem item);
    }

}

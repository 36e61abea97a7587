/*
 * Renders a menu message as an optional title plus one styled button per item, with an avatar and
 * a group header that the feed shows or hides for grouped messages. bind picks a style for each
 * item from its index and builds a themed button for it. Each button gets three listeners: touch
 * dims its background, click disables the message and reports the item, and hover recolors it
 * through updateButtonState. The message's enabled flag is the state they share: bind and every
 * hover event read it, and the click listener clears it.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.core.model.ChatWindowMenu;
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatMenuMessage;
import com.salesforce.android.chat.ui.internal.state.AvatarCache;
import com.salesforce.android.service.common.ui.internal.messaging.GroupableView;
import com.salesforce.android.service.common.ui.views.SalesforceButton;

class ChatMenuViewHolder extends RecyclerView.ViewHolder implements DataBinder, GroupableView {
    public static final int defaultState = 0;
    public final TextView titleView;
    public final Context context;
    public final ViewGroup itemContainer;
    public final Space spacer;
    public final ImageView avatarView;
    public final View groupHeader;
    public final AvatarCache avatarCache;

    public ChatMenuViewHolder(View itemView, AvatarCache avatarCache) {
        super(itemView);
        this.avatarCache = avatarCache;
        titleView = itemView.findViewById(2131296455);
        itemContainer = itemView.findViewById(2131296456);
        groupHeader = itemView.findViewById(2131296884);
        avatarView = itemView.findViewById(2131296883);
        spacer = itemView.findViewById(2131296454);
        context = itemView.getContext();
        // Starts visible, matching showGroupHeader, until the feed calls hideGroupHeader.
        spacer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGroupHeader() {
        groupHeader.setVisibility(View.VISIBLE);
        spacer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideGroupHeader() {
        // INVISIBLE keeps the header's space, while GONE removes the spacer's space.
        groupHeader.setVisibility(View.INVISIBLE);
        spacer.setVisibility(View.GONE);
    }

    @Override
    public void bind(final Object data) {
        if (data instanceof ChatMenuMessage) {
            final ChatMenuMessage message = (ChatMenuMessage) data;

            // With no cache, the avatar view keeps whatever drawable an earlier bind left there.
            if (avatarCache != null) {
                final Drawable drawable = avatarCache.get(message.messageId);
                avatarView.setImageDrawable(drawable);
            }

            if (message.title != null) {
                titleView.setText(message.title);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
            // Drops the buttons left from the previous message this recycled holder showed.
            itemContainer.removeAllViews();
            final ChatWindowMenu.MenuItem[] items = message.items;
            for (final ChatWindowMenu.MenuItem menuItem : items) {
                // Style depends on the item's position in the menu
                int padding;
                // The choice uses menuItem.getIndex(), not the loop position. With one item and no
                // title, the item gets the single-item style. With three items and no title, index
                // 0 gets the first-item style, index 2 the last-item style and index 1 the middle
                // style. With a title, index 0 of several items falls to the middle style, and a
                // lone item gets the last-item style.
                if (items.length == 1 && message.title == null) {
                    padding = 2131952116;
                } else if (message.title == null && menuItem.getIndex() == 0 && items.length > 1) {
                    padding = 2131952117;
                } else if (menuItem.getIndex() == (items.length - 1)) {
                    padding = 2131952115;
                } else {
                    padding = 2131952114;
                }
                // The same style resource serves as the wrapping context's theme and as the
                // button's third constructor argument.
                final ContextThemeWrapper context = new ContextThemeWrapper(itemView.getContext(), padding);
                final SalesforceButton button = new SalesforceButton(context, null, padding);
                button.setText(menuItem.getLabel());
                button.setOnTouchListener(new ChatMenuViewHolder$1(button));
                button.setOnClickListener(new ChatMenuViewHolder$2(message, menuItem));
                button.setOnHoverListener(new ChatMenuViewHolder$3(this, message));
                // Sets the initial non-hovered look, so a message that was already answered
                // rebinds with disabled, dimmed buttons.
                updateButtonState(button,false, message.enabled);
                itemContainer.addView(button);
            }
        }
    }

    /**
     * Clickable and enabled both follow the enabled flag. Text color starts as the default color.
     * If enabled and hovered, it becomes the hover color. If disabled, it becomes the default
     * color at alpha 179 (about 70% opacity), and over is ignored. The default color is resolved
     * from the view's context, the hover color from the holder's context.
     */
    public void updateButtonState(View v, boolean over, boolean enabled) {
        int color = v.getContext().getResources().getColor(2131100453);
        if (enabled) {
            v.setClickable(true);
            v.setEnabled(true);
            if (over) {
                color = this.context.getResources().getColor(2131100455);
            }
        } else {
            v.setClickable(false);
            v.setEnabled(false);
            color = ColorUtils.setAlphaComponent(color, 179);
        }
        // Only the button type gets a text color, but other views still get their clickable and
        // enabled state.
        if (v instanceof SalesforceButton) {
            ((SalesforceButton) v).setTextColor(color);
        }
    }

    public static class Builder implements AvatarViewHolderBuilder<ChatMenuViewHolder> {
        public View view;
        public AvatarCache avatarCache;

        @Override
        public ViewHolderBuilder setView(View view) {
            this.view = view;
            return this;
        }

        @Override
        public AvatarViewHolderBuilder setAvatarCache(AvatarCache avatarCache) {
            this.avatarCache = avatarCache;
            return this;
        }

        @Override
        public RecyclerView.ViewHolder build() {
            // Fails fast when no view was set
            view.getClass();
            // After this build both fields are cleared. Reusing the builder needs setView again,
            // or the null check throws. If setAvatarCache is not called again, the holder skips
            // avatars.
            final RecyclerView.ViewHolder viewHolder = new ChatMenuViewHolder(view, avatarCache);
            // Clear out references
            this.view = null;
            this.avatarCache = null;
            return viewHolder;
        }

        @Override
        public int getKey() {
            return 6;
        }

        @Override
        public int getLayoutId() {
            return 2131492950;
        }
    }
}

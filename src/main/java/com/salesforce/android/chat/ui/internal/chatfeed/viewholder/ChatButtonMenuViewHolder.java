/*
 * Fills a RecyclerView row with one tappable button per entry of a button-menu message. bind
 * clears the container, then wraps each new button in its own LinearLayout. Each button gets a
 * touch listener that swaps text color and background through setButtonSelected, and a click
 * listener that reports its entry through the message's listener. The nested Builder creates
 * holders from an inflated view and supplies the view-type key and layout for this row kind.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatButtonMenuMessage;

import java.util.concurrent.atomic.AtomicBoolean;

public class ChatButtonMenuViewHolder extends RecyclerView.ViewHolder implements DataBinder {
    public final Context context;
    /**
     * Replaced on every bind, and click listeners read its selection listener only when clicked.
     */
    public ChatButtonMenuMessage message;
    public final ViewGroup buttonContainer;

    public ChatButtonMenuViewHolder(View itemView) {
        super(itemView);
        buttonContainer = itemView.findViewById(2131296453);
        context = itemView.getContext();
    }

    @Override
    public void bind(final Object data) {
        if (data instanceof ChatButtonMenuMessage) {
            message = (ChatButtonMenuMessage) data;
            // A recycled holder would otherwise stack the new buttons after those of the previous
            // message.
            buttonContainer.removeAllViews();
            // An empty array leaves the container with no buttons.
            final ChatWindowButtonMenu.Button[] items = message.buttons;
            for (int i = 0; i < items.length; i++) {
                final ChatWindowButtonMenu.Button menuButton = items[i];
                final ViewGroup buttonView = new LinearLayout(context, null, 0, 2131952108);
                final Button button = new Button(context, null, 0, 2131952107);
                // Lets only the first click of this button be reported
                final AtomicBoolean clicked = new AtomicBoolean(false);
                button.setOnTouchListener(new ChatButtonMenuViewHolder$1(this, button));
                button.setOnClickListener(new ChatButtonMenuViewHolder$2(this, clicked, menuButton));
                button.setText(menuButton.getLabel());
                button.setClickable(true);
                buttonView.addView(button);
                buttonContainer.addView(buttonView);
            }
        }
    }


    public static class Builder implements ViewHolderBuilder<ChatButtonMenuViewHolder> {

        public View view;

        @Override
        public ViewHolderBuilder setView(View view) {
            // Returns the same builder so calls can chain. build keeps this reference, so repeated
            // builds reuse the same view.
            this.view = view;
            return this;
        }

        @Override
        public RecyclerView.ViewHolder build() {
            // Fails fast when no view was set
            view.getClass();
            return new ChatButtonMenuViewHolder(view);
        }

        @Override
        public int getKey() {
            return 7;
        }

        @Override
        public int getLayoutId() {
            return 2131492940;
        }
    }

    /**
     * Static helper called by the touch listener. true picks the pressed text color and
     * background, and false picks the default pair. Resources come from the holder's context.
     */
    public static void setButtonSelected(ChatButtonMenuViewHolder holder, Button button, boolean selected) {
        Context context = holder.context;
        if (selected) {
            button.setTextColor(context.getResources().getColor(2131100454));
            button.setBackground(AppCompatResources.getDrawable(context, 2131230888));
        } else {
            button.setTextColor(context.getResources().getColor(2131100453));
            button.setBackground(AppCompatResources.getDrawable(context, 2131230887));
        }
    }
}

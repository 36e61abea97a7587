package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatBanner;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.regex.Pattern;

/**
 * ViewHolder that display the ChatBanner.
 */
public class ChatBannerViewHolder extends RecyclerView.ViewHolder implements DataBinder {

    public final ViewGroup container;

    public ChatBannerViewHolder(View itemView) {
        super(itemView);
        // The item view must be a ViewGroup, or this cast throws ClassCastException.
        container = (ViewGroup) itemView;
    }

    @Override
    public final void bind(Object data) {
        // A layout is inflated on every bind, but a rebind adds nothing once the container has a
        // child, so bind adds at most one banner.
        if (data instanceof ChatBanner) {
            final LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            // Not attached here; addView below does that, and only when the container is empty.
            final View bannerLayout = inflater.inflate(0, container, false);

            // Determines if views are already initialized
            if (container.getChildCount() == 0) {
                container.addView(bannerLayout);
            }
        }
    }

    /**
     * Builder in charge of creating the ViewHolder.
     */
    public static class Builder implements ViewHolderBuilder<ChatBannerViewHolder> {

        public View rootView;

        @Override
        public final ViewHolderBuilder setView(View rootView) {
            this.rootView = rootView;
            return this;
        }

        /**
         * Build this viewHolder fully inflated and ready to be displayed.
         *
         * @return This ViewHolder
         */
        @Override
        public final RecyclerView.ViewHolder build() {
            // Validate inputs
            Pattern pattern = Arguments.VALIDATION_PATTERN;
            // Throws NullPointerException if setView was not called or an earlier build cleared
            // rootView.
            rootView.getClass();

            // Prepare our view holder
            final ChatBannerViewHolder chatBannerViewHolder = new ChatBannerViewHolder(rootView);

            // Null out the input fields so that someone calling build() again will fail
            rootView = null;
            return chatBannerViewHolder;
        }

        @Override
        public final int getKey() {
            return 8;
        }

        @Override
        public final int getLayoutId() {
            return 2131492937;
        }
    }

}

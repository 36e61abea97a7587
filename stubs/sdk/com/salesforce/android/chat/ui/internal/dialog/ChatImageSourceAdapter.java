/*
 * Stand-in for the chat SDK's ChatImageSourceAdapter: the list of places an image to send can
 * come from, the camera and the gallery.
 */
package com.salesforce.android.chat.ui.internal.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenbenix.chevron.R;

public class ChatImageSourceAdapter extends BaseAdapter {
    public static final int CAMERA = 0;
    public static final int GALLERY = 1;

    private static final int[] LABELS = {R.string.chat_image_source_camera, R.string.chat_image_source_gallery};

    private final LayoutInflater inflater;
    private final ChatImageSourceViewHolder.Factory viewHolderFactory;

    public ChatImageSourceAdapter(Context context, LayoutInflater inflater, ChatImageSourceViewHolder.Factory viewHolderFactory) {
        this.inflater = inflater;
        this.viewHolderFactory = viewHolderFactory;
    }

    @Override
    public int getCount() {
        return LABELS.length;
    }

    @Override
    public Object getItem(int position) {
        return LABELS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        viewHolderFactory.create(view).label.setText(LABELS[position]);
        return view;
    }
}

/*
 * Maps a list position to a color int for that item.
 */
package com.salesforce.android.knowledge.ui.internal.models;

public interface ColorSelector {
    int selectColor(int position);
}

package com.salesforce.android.chat.core.model;

/**
 * Buttons are meant to be listed in ascending order of getIndex.
 */
public interface ChatWindowButtonMenu {

    interface Button {
        /**
         * Returns the label for the menu button.
         * @return button label as a String
         */
        String getLabel();

        /**
         * Returns the index of the menu button. The menu items should be listed in ascending order by this index value.
         * @return index of the menu button
         */
        int getIndex();
    }
}

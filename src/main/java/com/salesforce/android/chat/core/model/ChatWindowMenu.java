package com.salesforce.android.chat.core.model;

/**
 * Menu items are meant to be listed in ascending order of getIndex.
 */
public interface ChatWindowMenu {

    interface MenuItem {
        /**
         * Returns the label for the menu item.
         * @return menu item label as a String
         */
        String getLabel();

        /**
         * Returns the index of the menu item. The menu items should be listed in ascending order by this index value.
         * @return index of the menu item
         */
        int getIndex();
    }
}

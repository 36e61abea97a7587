package com.salesforce.android.chat.core.model;

/**
 * Chat footer menu
 */
public interface ChatFooterMenu {

    /**
     * Footer menu item
     */
    interface MenuItem {

        /**
         * Menu item text
         * @return menu item text as string, localized
         */
        String getText();

        /**
         * Menu item id
         * @return menu item id identifies this item as string
         */
        String getItemId();

        /**
         * Menu item index
         * @return menu item index - this value is used for item sorting
         */
        int getIndex();
    }

}

/*
 * Stand-in for the chat SDK's ViewBinderBuilder: makes the view binder that a key names.
 */
package com.salesforce.android.chat.ui.internal.view;

public interface ViewBinderBuilder<B extends ViewBinder> {
    int getKey();

    B build();
}

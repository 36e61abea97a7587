/*
 * Declares only an empty public constructor, so its instances carry no state.
 */
package com.salesforce.android.service.common.ui.internal.utils;

public class ShapeFactory {
    public ShapeFactory() {

    }
}

package com.salesforce.android.cases.core.model;

/**
 * This interface represents the body of a feed element.
 *
 */
public interface Body {

    boolean isRichText();

    /**
     * Read together with isRichText, which tells how this text is formatted.
     */
    String getText();

}

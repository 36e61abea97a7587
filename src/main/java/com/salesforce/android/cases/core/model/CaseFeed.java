package com.salesforce.android.cases.core.model;

import java.util.List;

/**
 * This interface represents the feed of a case.
 *
 */
public interface CaseFeed {

    String getFeedId();

    String getFeedType();

    String getSummary();

    /**
     * Raw List, so elements need a cast when read.
     */
    List getElements();

}

package com.salesforce.android.cases.core.model;

import java.util.Map;

/**
 * Default case field values, returned as a raw Map that callers must cast.
 */
public interface DefaultValues {

    Map getFields();

}

/*
 * A package-private holder that declares an empty static nested Builder class and nothing else.
 */
package com.salesforce.android.service.common.ui.views;

class SalesforceFloatingActionButtonImpl {

    public static class Builder {
    }
}

/*
 * Holds the ordered rows shown by the case list.
 */
package com.salesforce.android.cases.ui.internal.features.caselist.viewmodel;

import java.util.List;

public class CaseListViewModel {

    public List<CaseListItemViewModel> items;

}

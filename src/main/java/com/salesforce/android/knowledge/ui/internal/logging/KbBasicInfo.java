/*
 * Holds four knowledge-base settings as strings that Gson maps to the JSON keys communityUrl,
 * rootCategory, dataCategoryGroup and userType.
 */
package com.salesforce.android.knowledge.ui.internal.logging;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
class KbBasicInfo {

    @SerializedName("communityUrl") String mCommunityUrl;
    @SerializedName("rootCategory") String mRootCategory;
    @SerializedName("dataCategoryGroup") String mDataCategoryGroup;
    @SerializedName("userType") String mUserType;
}

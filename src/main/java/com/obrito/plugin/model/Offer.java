/*
 * Builds a retail offer from one JSON object. Scalar fields come from top-level keys, store and
 * timing data from the entries of the "pis" array, and "supplemental_data" becomes a Map through
 * Gson. rawJson and piArray are transient, so Java serialization does not write them and they are
 * null after a round trip. getProductUrl and getLinkText read the supplemental map to decide what
 * they return.
 */
package com.obrito.plugin.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.obrito.plugin.JsonFields;
import com.obrito.plugin.Logging;
import com.obrito.plugin.PlugInCore;

import common.text.builder.util.FieldBuilder;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public class Offer implements Serializable {

    public String imageUrl;
    public String couponCode;
    public String shortDescription;
    public String longDescription;

    @Deprecated
    public transient JsonObject rawJson;

    /**
     * Filled from the "grpid" key.
     */
    public long id;

    public String name;
    public String title;

    public long startTime;
    public long stopTime;
    public long piid;
    public long[] storeIds;
    public String unscaledImgId;
    public String sku;
    public String productUrl;

    public transient JsonArray piArray;

    public Map<String, Object> supplementalData;

    public Offer(JsonObject offer) {
        this.rawJson = offer;

        // Zero marks "not yet found", which the loop below relies on to keep the first non-zero
        // value.
        startTime = stopTime = piid = 0L;

        id = JsonFields.getLong(offer, "grpid");
        name = JsonFields.getString(offer, "name");
        title = JsonFields.getString(offer,"retailerproductid");
        imageUrl = JsonFields.getString(offer,"image_url");
        shortDescription = JsonFields.getString(offer,"short_descr");
        longDescription = JsonFields.getString(offer,"long_descr");
        // couponCode and sku both read the "sku" key, so they always hold the same value.
        couponCode = JsonFields.getString(offer,"sku");
        sku = JsonFields.getString(offer,"sku");
        unscaledImgId = JsonFields.getString(offer,"imgid_unscaled");

        piArray = JsonFields.getArray(offer, "pis");
        if(null != piArray) {
            // The array has one slot for each entry. A non-object entry leaves 0 in its slot, so
            // entries [store 5, "x", store 9] give [5, 0, 9].
            storeIds = new long[piArray.size()];
            for(int i = 0; i < piArray.size(); i++) {
                JsonElement pi = piArray.get(i);
                if(pi.isJsonObject()) {
                    JsonObject piJson = (JsonObject) pi;
                    // This is overwritten on every object entry, so the product URL comes from the
                    // last one.
                    productUrl = JsonFields.getString(piJson, "product_url");
                    storeIds[i] = JsonFields.getLong(piJson, "store_id");

                    // start, stop and piid each take the first non-zero value found across
                    // entries. For example, starts of 0 and then 100 give 100.
                    if(startTime == 0L)
                        startTime = JsonFields.getLong(piJson, "start");
                    if(stopTime == 0L)
                        stopTime = JsonFields.getLong(piJson, "stop");
                    if(piid == 0L)
                        piid = JsonFields.getLong(piJson, "piid");
                } else {
                    Logging.warn("SyPI Offers", "Invalid data encountered");
                }
            }
        }
        JsonObject supplementalData = JsonFields.getObject(offer, "supplemental_data");
        if(supplementalData != null) {
            // Converts to a generic map, where Gson's default mapping turns JSON numbers into
            // Double and nested objects into maps.
            this.supplementalData = new Gson().fromJson(supplementalData, new TypeToken<Map<String, Object>>() {}.getType());
        } else {
            // An empty map here means the getters and the toString loop get a map, not null, from
            // this constructor.
            this.supplementalData = new TreeMap<>();
        }
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStopTime() {
        return stopTime;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    @Deprecated
    public JsonElement get(String fieldName) {
        return rawJson.get(fieldName);
    }

    @Deprecated
    public JsonObject getSupplementalAsObject() {
        return JsonFields.getObject(rawJson, "supplemental_data");
    }

    public Map<String, Object> getSupplementalData() {
        return supplementalData;
    }
    public JsonArray getPiArray() {
        return piArray;
    }
    public long[] getStoreIds() {
        return storeIds;
    }
    public long getPiid() {
        return piid;
    }

    /**
     * Get the product url if one exists for this offer
     * @return the product url or null if no url
     */
    public String getProductUrl() {
        // An empty URL gives null. The query string from PlugInCore is appended only when it is
        // non-empty and supplementalData has a "url_param" key; the key's value is not checked.
        if(TextUtils.isEmpty(productUrl)) {
            return null;
        }
        PlugInCore core = PlugInCore.getInstance();
        String qs = core.getUrlParam();
        if(null == supplementalData || TextUtils.isEmpty(qs)
                || !supplementalData.containsKey("url_param")) {
            return productUrl;
        }
        // Plain concatenation: a product URL "p" with a query string "?x=1" gives "p?x=1".
        return String.format("%s%s", productUrl, qs);

    }

    public String getUnscaledImgId() {
        return unscaledImgId;
    }

    public String getSku() {
        return sku;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkText() {
        // Returns null when the key is absent. When it is present, the value is cast straight to
        // String.
        if(null == supplementalData || !supplementalData.containsKey("link_text")) {
            return null;
        }
        return (String)supplementalData.get("link_text");
    }

    @Override
    public String toString() {
        StringBuilder sb = FieldBuilder.newBuilder("\n");

        sb.append(String.format("%s : %s\n", "Id", getId()));
        sb.append(String.format("%s : %s\n", "Name", getName()));
        sb.append(String.format("%s : %s\n", "Title", getTitle()));
        sb.append(String.format("%s : %s\n", "Image Url", getImageUrl()));
        sb.append(String.format("%s : %s\n", "Coupon Code", getCouponCode()));
        sb.append(String.format("%s : %s\n", "Start Time", getStartTime()));
        sb.append(String.format("%s : %s\n", "Stop Time", getStopTime()));
        sb.append(String.format("%s : %s\n", "Short Description", getShortDescription()));
        sb.append(String.format("%s : %s\n", "Long Description", getLongDescription()));
        sb.append(String.format("%s : [", "Store Ids"));

        // Store ids print comma-separated inside brackets. A null array prints "[]".
        for(int i = 0; getStoreIds() != null && i < getStoreIds().length; i++){
            if(i == 0) sb.append(storeIds[i]);
            else sb.append(String.format(", %s", storeIds[i]));
        }

        sb.append("]\n");

        sb.append(String.format("%s :\n", "Supplemental Data"));

        // One tab-indented line per supplemental entry, in the map's own iteration order.
        for(Map.Entry<String, Object> supplement : getSupplementalData().entrySet())
            sb.append(String.format("\t%s : %s\n", supplement.getKey(), supplement.getValue()));

        sb.append("\n");

        return sb.toString();

    }
}

/*
 * Holds a reward certificate built from an amount and a date, or from JSON. The expiring flag is
 * computed once, at construction, by checking whether today falls within the configured number of
 * validity days before the expiration date. isExpired depends only on the status text, not on the
 * date.
 */
package com.obrito.plugin.model;

import com.google.gson.JsonObject;
import com.obrito.plugin.AppConfig;
import com.obrito.plugin.ContextChecks;
import com.obrito.plugin.JsonFields;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RedeemableCertificate implements Serializable {

    /**
     * 10 is the default only for the no-argument constructor; the other constructors overwrite it.
     */
    public int rewardAmount = 10;
    public String expirationDate;
    public String issueDate;
    public boolean expiring = true;
    public String code = null;
    public String value = null;
    public String status = null;

    /**
     * The pattern is month-day-year with two-digit month and day. The formatter is not serialized.
     */
    public final transient SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.US);

    /**
     * Subtracts the configured validity days from the expiration date and returns true once now is
     * at or after that point. With 30 days, an expiry 30 days away gives true and one 31 days away
     * gives false. A date already past also gives true. A missing setting or an unparsable date
     * gives false.
     */
    public final boolean isWithinValidityWindow(String date) {
        try {
            Date expDate = dateFormat.parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(expDate);
            Integer daysValidity = AppConfig.getInstance().getValidityDays();
            if(null == daysValidity) {
                return false;
            }
            c.add(Calendar.DATE, (daysValidity * -1));
            return c.getTime().compareTo(new Date()) <= 0;
        } catch (ParseException e) {
            return false;
        }
    }

    public RedeemableCertificate() {}

    /**
     * Creates a certificate with the given amount and expiration date
     * @param rewardAmount Amount
     * @param expirationDate expiration date
     */
    public RedeemableCertificate(int rewardAmount, String expirationDate) {
        this.rewardAmount = rewardAmount;
        this.expirationDate = expirationDate;
        this.expiring = isWithinValidityWindow(expirationDate);
    }

    public RedeemableCertificate(JsonObject cert) {
        expirationDate = JsonFields.getString(cert, "expiration_date");
        // A missing amount key falls back to the string "0" before it is converted to an int.
        rewardAmount = ContextChecks.parseInt(JsonFields.getStringOrDefault(cert, "certificate_dollar_amount", "0"));
        value = JsonFields.getString(cert, "certificate_value");
        code = JsonFields.getString(cert, "certificate_code");
        status = JsonFields.getString(cert, "status");
        // Computed once, so the flag does not change as time passes after construction.
        expiring = isWithinValidityWindow(expirationDate);
        issueDate = JsonFields.getString(cert, "issue_date");
        JsonFields.getString(cert, "used_date");
    }

    public boolean isExpired() {
        // Compares the status ignoring case; a null status gives false.
        return "expired".equalsIgnoreCase(status);
    }

    /**
     * Gets expiration date in mm-dd-yyyy format
     * @return Expiration date
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public boolean isExpiring() {
        return expiring;
    }

    public String getCode() {
        return code;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getValue() {
        return value;
    }

    public String getStatus() {
        return status;
    }
}

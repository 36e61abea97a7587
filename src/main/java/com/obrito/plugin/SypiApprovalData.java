/*
 * Holds the applicant details passed to an apply decision callback. It can be created empty and
 * filled through setters, or built from a JSON object by reading each field from the key of the
 * same name. ApplyDecision lists the possible outcomes, and Callback receives a decision with
 * optional data as well as a close event.
 */
package com.obrito.plugin;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

public final class SypiApprovalData {
    
    /**
     * The public field names match the JSON keys read in the constructor below; the getters and
     * setters use camel-case names over the same fields.
     */
    public String last_4_ssn;
    public String last_name;
    public String phone_number;
    public String reference_number;
    public String signature;
    public String zip;
    
    public SypiApprovalData() {
    }
    
    public SypiApprovalData(JsonObject jsonObject) {
        // Each field is read independently through JsonFields.getString, which decides what a
        // missing key yields.
        reference_number = JsonFields.getString(jsonObject, "reference_number");
        last_name = JsonFields.getString(jsonObject, "last_name");
        phone_number = JsonFields.getString(jsonObject, "phone_number");
        last_4_ssn = JsonFields.getString(jsonObject, "last_4_ssn");
        signature = JsonFields.getString(jsonObject, "signature");
        zip = JsonFields.getString(jsonObject, "zip");
    }
    
    /**
     * @return The last four digits of the users social security number. eg: 1234
     */
    public String getLast4ssn() {
        return last_4_ssn;
    }
    
    /**
     * @return The applicants last name.
     */
    public String getLastName() {
        return last_name;
    }
    
    /**
     * @return The applicants phone number.
     */
    public String getPhoneNumber() {
        return phone_number;
    }
    
    /**
     * @return The reference number if applicable. eg: "ABC123".
     */
    @Nullable
    public String getReferenceNumber() {
        return reference_number;
    }
    
    /**
     * @return The applicants electronic signature.
     */
    public String getSignature() {
        return signature;
    }
    
    /**
     * @return The home address zip code of the applicant. eg: 12345
     */
    public String getZip() {
        return zip;
    }
    
    public void setLast4ssn(String last_4_ssn) {
        this.last_4_ssn = last_4_ssn;
    }
    
    public void setLastName(String last_name) {
        this.last_name = last_name;
    }
    
    public void setPhoneNumber(String phone_number) {
        this.phone_number = phone_number;
    }
    
    public void setReferenceNumber(String reference_number) {
        this.reference_number = reference_number;
    }
    
    public void setSignature(String signature) {
        this.signature = signature;
    }
    
    public void setZip(String zip) {
        this.zip = zip;
    }
    
    /**
     * Outcomes reported through Callback. The QUICK_SCREEN values form a group separate from the
     * APPROVAL values.
     */
    public enum ApplyDecision {
        APPROVAL_SUCCESS,
        APPROVAL_PENDING,
        APPROVAL_CONDITIONAL,
        APPROVAL_DECLINED,
        APPROVAL_FRAUD,
        QUICK_SCREEN_DECLINE,
        QUICK_SCREEN_NOT_ME,
        QUICK_SCREEN_SUCCESS
    }
    
    public interface Callback {
        /**
         * data is nullable, so a handler must cope with a decision that carries no applicant
         * details.
         */
        void onDecision(ApplyDecision result, @Nullable SypiApprovalData data);
        /**
         * Reports only the decision, with no applicant data.
         */
        void onCloseEvent(ApplyDecision decision);
    }
}

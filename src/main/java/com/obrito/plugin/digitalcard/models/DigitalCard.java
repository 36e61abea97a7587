/*
 * Holds a card's holder name, number, expiry and CVV as read by Gson. The snake_case names come
 * from SerializedName, and cvv has no annotation, so its key is the field name itself. It is
 * Serializable so it can be passed whole.
 */
package com.obrito.plugin.digitalcard.models;

import com.google.gson.annotations.SerializedName;

import common.text.builder.util.FieldBuilder;

import java.io.Serializable;

public class DigitalCard implements Serializable {

    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("account_number")
    public String accountNumber;
    @SerializedName("expiration_date")
    public String expirationDate;
    @SerializedName("last_4_acct_no")
    public String last4acctNo;
    public String cvv;

    public String getLast4acctNo() {
        return last4acctNo;
    }

    public String getFullName()
    {
        // A null part prints as "null": first "Ann" with last null gives "Ann null".
        return String.format("%s %s", firstName, lastName);
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getCvv() {
        return cvv;
    }

    @Override
    public String toString() {

        // Appends one "label : value" line for each of name, number, expiry and CVV, then one
        // extra blank line.
        StringBuilder sb = FieldBuilder.newBuilder("\n");

        sb.append(String.format("%s : %s\n", "Display Name", getFullName()));
        sb.append(String.format("%s : %s\n", "Card Number", getAccountNumber()));
        sb.append(String.format("%s : %s\n", "Validity Date", getExpirationDate()));
        sb.append(String.format("%s : %s\n", "CVV", getCvv()));

        sb.append("\n");

        return sb.toString();

    }

}

package com.obrito.plugin.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrito.plugin.JsonFields;
import com.obrito.plugin.Logging;
import com.obrito.plugin.PlugInCore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Field names are used as the JSON keys, which is why they are snake_case.
 */
public class Gen5Account {
    public String accountID;
    public String account_ending;
    public String snapshot_token;

    /**
     * Still preferred by getCardArtLabel over card_thumbnail whenever it is non-empty.
     */
    @Deprecated
    public String card_art_label;
    public String card_thumbnail;

    public Amounts account_amounts;

    public TransactionHistory transaction_hist;

    public String imageUrl;

    public Gen5Account(String imageURl, String accountID) {
        imageUrl = imageURl;
        this.accountID = accountID;
    }


    /**
     * Parses a JSON object to build the account
     * @param object JSON for an account {@link JsonObject}
     * @return constructed account, or null if it has no amounts or no available credit
     */
    public static Gen5Account parseAccount(JsonObject object) {
        // Also returns null when Gson throws; the error is logged and not rethrown.
        Gen5Account acct = null;

        if (null == object)
            return null;

        try {
             acct = new Gson().fromJson(object, Gen5Account.class);
             if(null == acct.getAccountAmounts()) {
                 acct = null;
             } else if(TextUtils.isEmpty(acct.getAccountAmounts().getAvailableCredit())) {
                 acct = null;
             }
        }
        catch (Throwable e) {
            Logging.error(e);
        }

        return acct;
    }

    /**
     * Unlike parseAccount, this keeps accounts without amounts or available credit. Every
     * account's imageUrl is replaced with one built from its card art label.
     */
    public static List<Gen5Account> parseMultiAccounts(JsonObject object) {
        if(null == object)
            return new ArrayList<>();

        JsonArray cards = JsonFields.getArray(object, "available_cards");

        if(null == cards)
            return new ArrayList<>();

        Gen5Account[] accounts = new Gson().fromJson(cards, Gen5Account[].class);
        if(accounts != null && accounts.length > 0) {
            for(Gen5Account a : accounts) {
                a.imageUrl = PlugInCore.getInstance().buildImageUrl(a.getCardArtLabel());
            }
        }
        // Arrays.asList gives a fixed-size list, so add or remove on the result throws
        // UnsupportedOperationException.
        return Arrays.asList(accounts);
    }


    /**
     * @return the snapshot token
     */
    public String getSnapshotToken() {
        return snapshot_token;
    }

    /**
     * Get account amounts
     * @return returns the account amounts object with information about the account
     */
    public synchronized Amounts getAccountAmounts() {
        return account_amounts;
    }

    /**
     * Get the account ending
     * @return the account ending, or an empty string if there is none
     */
    public String getAccountEnding() {
        return TextUtils.isEmpty(account_ending) ? "" : account_ending;
    }

    /**
     * @return the id of the account
     */
    public String getAccountID() {
        return accountID;
    }

    /**
     * Get art style for account
     * @return the card art label, or the card thumbnail if there is no label
     */
    public String getCardArtLabel() {
        // Both null and "" count as empty here. The thumbnail returned instead may itself be null.
        if(TextUtils.isEmpty(card_art_label))
            return card_thumbnail;

        return card_art_label;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public TransactionHistory getTransactionHist() {
        return transaction_hist;
    }

    /**
     * Get list of transactions
     * @return returns the list of transactions, or an empty list if there is no history
     */
    public List<Transaction> getTransactions() {
        // Returns the history's own list, which is null when the history has no transactions key.
        if(transaction_hist == null)
            return new ArrayList<>();
        return transaction_hist.getTransactions();
    }

    /**
     * Sets accountID
     * @param accountID the account id
     */
    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    /**
     * Sets the account ending
     * @param ending the account ending
     */
    public synchronized void setAccountEnding(String ending) {
        this.account_ending = ending;
    }

    /**
     * Sets the account amounts object
     * @param amounts account amount object
     */
    public synchronized void setAccountAmounts(Amounts amounts) {
        this.account_amounts = amounts;
    }

    public Gen5Account() {}
    public void setImageUrl(String url) {
    }

    @SuppressWarnings("unused")
    public static class Amounts {


        public String total_credit_limit;
        public String available_credit;
        public String current_balance;
        public String statement_balance;
        public String payment_due_date;
        public String total_min_due;

        /**
         * Returns null for a null object or when Gson throws; the error is only logged.
         */
        public static Amounts parseAmounts(JsonObject object) {
            if (null == object)
                return null;

            Amounts a = null;

            try {
                a =  new Gson().fromJson(object, Amounts.class);

            }
            catch (Throwable e) {
                Logging.error(e);
            }
            return a;
        }

        public String getTotalCreditLimit() {
            return total_credit_limit;
        }

        public String getAvailableCredit() {
            return available_credit;
        }

        public String getCurrentBalance() {
            return current_balance;
        }

        public String getPaymentDueDate() {
            return payment_due_date;
        }

        public String getStatementBalance() {
            return statement_balance;
        }

        public String getTotalMinDue() {
            return total_min_due;
        }


    }

    @SuppressWarnings("unused")
    public static class Transaction
    {
        public String date;
        public String value;
        public String label;

        public String getDate() {
            return date;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }

    @SuppressWarnings("unused")
    public static class TransactionHistory
    {
        public String header;
        public List<Transaction> transactions;

        public String getHeader() {
            return header;
        }

        public List<Transaction> getTransactions() {
            return transactions;
        }
    }
}

/*
 * Gives a flat view of one card account: string amounts, an ending, a card art label and a
 * transaction list. It can be built two ways. parseSnapshotData turns snapshot JSON into
 * Gen5Account objects and wraps each one. The JsonObject constructor reads the raw keys itself
 * through JsonFields and maps each transaction with Gson. Either way the scalar fields are final
 * and set once, while the transaction list can still be appended to.
 */
package com.obrito.plugin.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrito.plugin.JsonFields;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class Account {

    public final String accountId;
    public final String cardArtLabel;
    public final String currentBalance;
    public final String availableCredit;
    public final String minPaymentDue;
    public final String paymentDueDate;
    public final String ending;
    /**
     * The list object is final but can still change: addTransactions appends to it, and
     * getTransactionHistory returns this same list.
     */
    public final List<Account.Transaction> transactions = new ArrayList<>();

    /**
     * Produces one Account per parsed Gen5Account, in the same order. A null snapshot or a missing
     * available_cards array gives an empty list.
     */
    public static List<Account> parseSnapshotData(JsonObject snapshotData) {
        List<Gen5Account> accounts = Gen5Account.parseMultiAccounts(snapshotData);
        ArrayList<Account> list = new ArrayList<>();
        for(Gen5Account a : accounts)
            list.add(new Account(a));
        return list;
    }

    public Account(Gen5Account account) {
        // getAccountEnding returns "" when the value is empty. Unlike the JSON constructor, this
        // path does not split the ending into tokens.
        ending = account.getAccountEnding();
        // Precondition: the account must have amounts, because the result is used without a null
        // check.
        Gen5Account.Amounts amounts = account.getAccountAmounts();
        currentBalance = amounts.getCurrentBalance();
        availableCredit = amounts.getAvailableCredit();
        minPaymentDue = amounts.getTotalMinDue();
        paymentDueDate = amounts.getPaymentDueDate();
        // Gen5Account falls back to the card thumbnail when the card art label is empty.
        cardArtLabel = account.getCardArtLabel();
        accountId = account.getAccountID();

        addTransactions(account.getTransactions());
    }

    public Account(JsonObject account) {
        // the ending is the last whitespace-separated token of "account_ending"
        String accountEnding = JsonFields.getString(account, "account_ending");
        // For example, "Visa ending 4821" gives the tokens Visa, ending and 4821, so the ending is
        // "4821". A whitespace-only string has no tokens and is kept as it is.
        StringTokenizer tokenizer = new StringTokenizer(accountEnding);
        while (tokenizer.hasMoreTokens()) {
            accountEnding = tokenizer.nextToken();
        }
        ending = accountEnding;
        cardArtLabel = JsonFields.getString(account, "card_art_label");
        accountId = JsonFields.getString(account, "accountID");

        JsonObject amounts = JsonFields.getObject(account, "account_amounts");
        currentBalance = JsonFields.getString(amounts, "current_balance");
        availableCredit = JsonFields.getString(amounts, "available_credit");
        minPaymentDue = JsonFields.getString(amounts, "total_min_due");
        paymentDueDate = JsonFields.getString(amounts, "payment_due_date");

        JsonObject transactionHist = JsonFields.getObject(account, "transaction_hist");
        JsonArray transactionArray = JsonFields.getArray(transactionHist, "transactions");
        // A missing array leaves the list empty, and elements that are not objects are skipped.
        // Gson fills date, value and label by matching field names.
        if (transactionArray != null) {
            Gson gson = new Gson();
            for (JsonElement element : transactionArray) {
                if (element.isJsonObject()) {
                    transactions.add(gson.fromJson(element.getAsJsonObject(), Transaction.class));
                }
            }
        }
    }

    /**
     * Copies each Gen5Account transaction, keeping their order. It appends rather than replaces,
     * so calling it twice with the same list adds duplicates.
     */
    public final void addTransactions(List<Gen5Account.Transaction> list) {
        for(Gen5Account.Transaction t : list) {
            Transaction transaction = new Transaction();
            Transaction.setDate(transaction, t.getDate());
            Transaction.setValue(transaction, t.getValue());
            Transaction.setLabel(transaction, t.getLabel());
            transactions.add(transaction);
        }
    }

    /**
     * @return the Account ID
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * Same value as the card art label.
     */
    @SuppressWarnings("unused")
    public String getAccountTier() {
        return cardArtLabel;
    }

    /**
     * Available credit of the account.
     */
    public String getAvailableCredit() {
        return availableCredit;
    }

    /**
     * Card art label of the account.
     */
    public String getCardArtLabel() {
        return cardArtLabel;
    }

    /**
     * Current balance of the account.
     */
    public String getCurrentBalance() {
        return currentBalance;
    }

    /**
     * Ending of the account.
     */
    @SuppressWarnings("unused")
    public String getEnding() {
        return ending;
    }

    /**
     * Minimum payment due on the account.
     */
    public String getMinPaymentDue() {
        return minPaymentDue;
    }

    /**
     * Payment due date of the account.
     */
    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    /**
     * Users transaction history for the accountId.
     */
    @SuppressWarnings("unused")
    public List<Transaction> getTransactionHistory() {
        return transactions;
    }

    @Override
    public String toString() {
        // The account ending is not printed. Each transaction prints three lines indented by two
        // tabs, followed by a blank line.
        StringBuilder sb = new StringBuilder();

        sb.append(String.format("Account Id : %s\n", getAccountId()));
        sb.append(String.format("Current Balance : %s\n", getCurrentBalance()));
        sb.append(String.format("Available Credit : %s\n", getAvailableCredit()));
        sb.append(String.format("Min Payment Due : %s\n", getMinPaymentDue()));
        sb.append(String.format("Payment Due date : %s\n", getPaymentDueDate()));
        sb.append(String.format("Cart Art Label : %s\n", getCardArtLabel()));

        sb.append("Transactions :\n");

        for(Account.Transaction a : getTransactionHistory()) {
            sb.append(String.format("\t\tLabel : %s\n", a.getLabel()));
            sb.append(String.format("\t\tValue : %s\n", a.getValue()));
            sb.append(String.format("\t\tDate : %s\n", a.getDate()));
            sb.append("\n");
        }

        sb.append("\n");

        return sb.toString();
    }


    /**
     * Account-level transaction from the transaction history.
     */
    public static class Transaction {
        public String date;

        public String value;

        public String label;


        /**
         * These static setters return the value they were given, not the transaction, so the calls
         * can't be chained.
         */
        public static String setDate(Transaction transaction, String date) {
            transaction.date = date;
            return date;
        }

        public static String setValue(Transaction transaction, String value) {
            transaction.value = value;
            return value;
        }

        public static String setLabel(Transaction transaction, String label) {
            transaction.label = label;
            return label;
        }

        /**
         * Describes the date on which the transaction occurred.
         */
        public String getDate() {
            return date;
        }

        /**
         * Describes transaction that occurred
         */
        public String getLabel() {
            return label;
        }

        /**
         *  Describes the value of the transaction that occurred
         */
        public String getValue() {
            return value;
        }

    }
}

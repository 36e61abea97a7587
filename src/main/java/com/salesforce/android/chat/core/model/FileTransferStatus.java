package com.salesforce.android.chat.core.model;

/**
 * Represents the high-level stages of a file transfer operation.
 */
public enum FileTransferStatus {
    /**
     * This represents the initial state of a transfer.
     */
    Requested,
    /**
     * This represents the final state upon a successful upload.
     */
    Completed,
    /**
     * The transfer was cancelled.
     */
    Canceled,
    /**
     * The transfer failed.
     */
    Failed,
    /**
     * The local file could not be used for the transfer.
     */
    LocalError


}

package com.salesforce.android.chat.core.exception;

/**
 * Exception thrown when client attempts to use a session before one is created.
 */
public class SessionDoesNotExistException extends RuntimeException {
    /**
     * Unchecked, so code that sends without a session needs no throws clause.
     */
    public SessionDoesNotExistException() {
        super("Unable to send message because chat session does not exist");
    }
}

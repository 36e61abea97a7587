/*
 * Sends one named file as raw bytes and returns a BasicAsync for the outcome.
 */
package com.salesforce.android.chat.core;

import com.salesforce.android.service.common.utilities.control.BasicAsync;

public interface FileTransferAssistant {

    BasicAsync sendFile(String fileName, byte[] fileBytes);

}

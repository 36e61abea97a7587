/*
 * Stand-in for the chat SDK's InternalFileTransferAssistant: the agent's request for a file,
 * answered with the file to upload. No agent asks for one here.
 */
package com.salesforce.android.chat.core.internal.filetransfer;

public class InternalFileTransferAssistant {
}

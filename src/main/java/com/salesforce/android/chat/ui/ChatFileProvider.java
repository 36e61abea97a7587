package com.salesforce.android.chat.ui;

import androidx.core.content.FileProvider;

/**
 * A FileProvider to provide access to locally cached files
 * <p>
 * To access the files within the module, this file must be referenced explicitly in order to
 * make the resources available to external applications
 */

public class ChatFileProvider extends FileProvider {
}

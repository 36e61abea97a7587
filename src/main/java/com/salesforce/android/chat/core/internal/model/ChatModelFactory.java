/*
 * Provides static helpers that build the package-private chat model classes behind their public
 * interfaces. convertSensitiveDataRules turns server-supplied rules into SensitiveDataRuleModel
 * objects holding compiled regular expressions. createChatSessionInfo and
 * createChatSentMessageReceipt accept SensitiveDataRule arrays.
 */
package com.salesforce.android.chat.core.internal.model;

import com.salesforce.android.chat.core.internal.liveagent.response.message.ChatRequestSuccessMessage;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.core.model.ChatSentMessageReceipt;
import com.salesforce.android.chat.core.model.ChatSessionInfo;
import com.salesforce.android.chat.core.model.SensitiveDataRule;

import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

public class ChatModelFactory {

    public static ChatMessage createChatMessage(String senderName, String messageId, String messageText, Date timestamp) {
        return new ChatMessageModel(senderName, messageId, messageText, timestamp);
    }

    public static ChatSessionInfo createChatSessionInfo(String sessionId, SensitiveDataRule... sensitiveDataRules) {
        return new ChatSessionInfoModel(sessionId, sensitiveDataRules);
    }

    /**
     * Rules keep their input order, and an empty input gives an empty array. An invalid regex
     * makes Pattern.compile throw PatternSyntaxException, which aborts the whole conversion.
     */
    public static SensitiveDataRule[] convertSensitiveDataRules(ChatRequestSuccessMessage.SensitiveDataRule... messageRules) {
        final ArrayList<SensitiveDataRule> rules = new ArrayList<>();
        for (ChatRequestSuccessMessage.SensitiveDataRule messageRule : messageRules) {
            final ArrayList<Pattern> finalPatterns = new ArrayList<>();
            // Each line of the rule's pattern text is a separate regular expression.
            String[] patterns = messageRule.getPattern().split("\\n");
            // String.split drops trailing empty strings, so the text "[0-9]+\nfoo\n" yields two
            // patterns. Empty pattern text yields one empty pattern, which matches everywhere.
            for (String pattern : patterns) {
                finalPatterns.add(Pattern.compile(pattern));
            }

            rules.add(new SensitiveDataRuleModel(
                    messageRule.getId(),
                    messageRule.getName(),
                    messageRule.getActionType(),
                    messageRule.getReplacement(),
                    finalPatterns.toArray(new Pattern[]{})));
        }

        return rules.toArray(new SensitiveDataRule[]{});
    }

    public static ChatSentMessageReceipt createChatSentMessageReceipt(String clientMessageId, String returnedMessageId, SensitiveDataRule[] rules) {
        return new ChatSentMessageReceiptModel(clientMessageId, returnedMessageId, rules);
    }
}

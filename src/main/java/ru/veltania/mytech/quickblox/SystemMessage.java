/*
 * Maps each chat system-message type to a broadcast key and two string resource ids, one for chat
 * text and one for a notification. Keys carry the "SystemMessage." prefix, so getForKey expects
 * prefixed strings while getForName matches the bare constant name; both fall back to
 * NOT_SPECIFIED instead of returning null.
 */
package ru.veltania.mytech.quickblox;

import ru.veltania.mytech.R;

public enum  SystemMessage {
    HIRE("hire", R.string.system_message_hire_chat, R.string.system_message_hire_notification),
    REJECT("reject", R.string.system_message_reject_chat, R.string.system_message_reject_notification),
    HI("hi", R.string.system_message_hi_chat, R.string.system_message_hi_notification),
    OFFER("offer", R.string.system_message_offer_chat, R.string.system_message_offer_notification),
    DECLINE("decline", R.string.system_message_decline_chat,R.string.system_message_decline_notification),
    COMPLETE("complete", R.string.system_message_complete_chat, R.string.system_message_complete_notification),
    /**
     * Fallback for unknown keys and names; its resource ids are 0, which is not a valid Android
     * resource id, and its key is the bare prefix.
     */
    NOT_SPECIFIED("", 0,0);

    private static final String PREFIX = "SystemMessage.";

    private String mKey;
    private int mChatText;
    private int mNotificationText;

    SystemMessage(String key, int chatText,int notificationText) {
        mKey = key;
        mChatText = chatText;
        mNotificationText = notificationText;
    }

    /**
     * The prefix is added on each call, e.g. HIRE gives "SystemMessage.hire".
     */
    public String getKey() {
        return PREFIX + mKey;
    }

    public int getChatText() {
        return mChatText;
    }

    public int getNotificationText() {
        return mNotificationText;
    }

    /**
     * Compares against getKey(), so plain "hire" matches nothing; a null or unmatched key returns
     * NOT_SPECIFIED.
     */
    public static SystemMessage getForKey(String key) {
        for (SystemMessage systemMessage : SystemMessage.values()) {
            if (systemMessage.getKey().equals(key)) {
                return systemMessage;
            }
        }
        return NOT_SPECIFIED;
    }

    /**
     * Exact, case-sensitive match on the constant name, e.g. "HIRE" matches but "hire" does not.
     */
    public static SystemMessage getForName(String name) {
        for (SystemMessage systemMessage : SystemMessage.values()) {
            if (systemMessage.name().equals(name)) {
                return systemMessage;
            }
        }
        return NOT_SPECIFIED;
    }
}

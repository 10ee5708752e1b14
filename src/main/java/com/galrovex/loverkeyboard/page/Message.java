package com.galrovex.loverkeyboard.page;

/**
 * One chat line of ActivityTalkMain: type 0 is received, any other type is sent by the user.
 */
public class Message {
    private final String content;
    private final int type;

    public Message(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}

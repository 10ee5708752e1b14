package com.eltalor.http.module.bean;

/**
 * A member comment shown in the VIP screens' carousel.
 */
public class CommentBean {

    private String nickname;
    private String content;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

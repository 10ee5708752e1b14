package com.eltalor.bean;

/**
 * One entry of a list: a key and the title shown for it.
 */
public class KeyValue {
    private String key;
    private String title;

    public KeyValue(String key, String title) {
        this.key = key;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

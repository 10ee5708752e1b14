package com.eltalor.evenbus;

/**
 * EventBus event carrying one keyword, for example "pay_success" after a payment went through.
 */
public class KeyWordEvent {
    private final String value;

    public KeyWordEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

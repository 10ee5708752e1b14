package com.eltalor.dialog;

/**
 * One row of CPWListSelectedView; the list shows its name.
 */
public class CPWBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

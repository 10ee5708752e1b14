package com.eltalor.launcher;

/**
 * An installed app as IndexActivity lists it: icon resource, name and package name.
 */
public class AppBean {
    private int icon;
    private String name;
    private String namePkg;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamePkg(String namePkg) {
        this.namePkg = namePkg;
    }
}

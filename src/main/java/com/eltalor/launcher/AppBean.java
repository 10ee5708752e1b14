package com.eltalor.launcher;

import android.graphics.drawable.Drawable;

/**
 * An installed app as IndexActivity lists it: icon, label and package name.
 */
public class AppBean {
    private Drawable icon;
    private String name;
    private String namePkg;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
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

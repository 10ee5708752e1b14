package com.eltalor.http.module.bean;

/**
 * A keyboard skin; its id and full_image become the user's skin_id and skin_url when chosen.
 */
public class KeyTheme {

    private int id;
    private String name;
    private String full_image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFull_image() {
        return full_image;
    }

    public void setFull_image(String full_image) {
        this.full_image = full_image;
    }
}

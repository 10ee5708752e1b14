package com.eltalor.http.module.bean;

/**
 * An avatar picture from the avatar wall.
 */
public class ImageBean {

    private String full_image;

    public String getFull_image() {
        return full_image;
    }

    public void setFull_image(String full_image) {
        this.full_image = full_image;
    }
}

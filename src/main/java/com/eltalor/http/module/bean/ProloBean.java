package com.eltalor.http.module.bean;

/**
 * An opening line entry. name is its title in the grid, and id is what start_message receives.
 */
public class ProloBean {

    private int id;
    private String name;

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
}

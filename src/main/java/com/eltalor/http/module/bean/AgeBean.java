package com.eltalor.http.module.bean;

/**
 * Age and constellation worked out by the server from a birthday.
 */
public class AgeBean {

    private int age;
    private String constellation;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }
}

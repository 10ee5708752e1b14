/*
 * Plain data holder for a person record: five public String fields, each also reachable through a
 * matching getter and setter that read or assign the field with no checks, so every field stays
 * null until set.
 */
package com.eltalor.http.module.bean;

public class CusBean {

        public String name;
        public String hobbys;//爱好
        public String career;//事业
        public String call;
        public String features;//特点

    public String getCall() {
        return call;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public String getHobbys() {
        return hobbys;
    }

    public void setHobbys(String hobbys) {
        this.hobbys = hobbys;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

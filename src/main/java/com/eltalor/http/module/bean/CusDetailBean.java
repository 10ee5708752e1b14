package com.eltalor.http.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A custom persona. hobbys and features are comma-joined names, gender is "0" or "1", status
 * "0" means not generated yet, and createtime is in seconds.
 */
public class CusDetailBean implements Parcelable {

    private int id;
    private String name;
    private String call;
    private String gender;
    private int age;
    private String constellation;
    private String career;
    private String hobbys;
    private String features;
    private String avatar;
    private String status;
    private long createtime;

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

    public String getCall() {
        return call;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public CusDetailBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CusDetailBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        call = in.readString();
        gender = in.readString();
        age = in.readInt();
        constellation = in.readString();
        career = in.readString();
        hobbys = in.readString();
        features = in.readString();
        avatar = in.readString();
        status = in.readString();
        createtime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order and types as the Parcel constructor reads.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(call);
        dest.writeString(gender);
        dest.writeInt(age);
        dest.writeString(constellation);
        dest.writeString(career);
        dest.writeString(hobbys);
        dest.writeString(features);
        dest.writeString(avatar);
        dest.writeString(status);
        dest.writeLong(createtime);
    }

    public static final Creator<CusDetailBean> CREATOR = new Creator<CusDetailBean>() {
        @Override
        public CusDetailBean createFromParcel(Parcel in) {
            return new CusDetailBean(in);
        }

        @Override
        public CusDetailBean[] newArray(int size) {
            return new CusDetailBean[size];
        }
    };
}

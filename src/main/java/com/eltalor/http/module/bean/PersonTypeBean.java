package com.eltalor.http.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A persona category. status "rank" and "new" mark the two local tabs; server categories
 * carry their own status. cur_show is the tab selection, kept on the device.
 */
public class PersonTypeBean implements Parcelable {

    private int id;
    private String name;
    private String status;
    private boolean cur_show;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isCur_show() {
        return cur_show;
    }

    public void setCur_show(boolean cur_show) {
        this.cur_show = cur_show;
    }

    public PersonTypeBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PersonTypeBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        status = in.readString();
        cur_show = in.readByte() != 0;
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
        dest.writeString(status);
        dest.writeByte((byte) (cur_show ? 1 : 0));
    }

    public static final Creator<PersonTypeBean> CREATOR = new Creator<PersonTypeBean>() {
        @Override
        public PersonTypeBean createFromParcel(Parcel in) {
            return new PersonTypeBean(in);
        }

        @Override
        public PersonTypeBean[] newArray(int size) {
            return new PersonTypeBean[size];
        }
    };
}

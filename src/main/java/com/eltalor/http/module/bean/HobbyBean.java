package com.eltalor.http.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A hobby or feature tag for a custom persona. is_selected is set on the device only.
 */
public class HobbyBean implements Parcelable {

    private int id;
    private String name;
    private String full_image;
    private boolean is_selected;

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

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public HobbyBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected HobbyBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        full_image = in.readString();
        is_selected = in.readByte() != 0;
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
        dest.writeString(full_image);
        dest.writeByte((byte) (is_selected ? 1 : 0));
    }

    public static final Creator<HobbyBean> CREATOR = new Creator<HobbyBean>() {
        @Override
        public HobbyBean createFromParcel(Parcel in) {
            return new HobbyBean(in);
        }

        @Override
        public HobbyBean[] newArray(int size) {
            return new HobbyBean[size];
        }
    };
}

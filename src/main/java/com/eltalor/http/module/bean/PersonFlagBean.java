package com.eltalor.http.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A persona from the shop lists. add_status is 1 when it is already on the user's keyboard.
 * view_type and is_selected are set on the device only; the parcel carries all fields.
 */
public class PersonFlagBean implements Parcelable {

    private int id;
    private String name;
    private String intro;
    private String full_image;
    private String use_num;
    private int add_status;
    private int view_type;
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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getFull_image() {
        return full_image;
    }

    public void setFull_image(String full_image) {
        this.full_image = full_image;
    }

    public String getUse_num() {
        return use_num;
    }

    public void setUse_num(String use_num) {
        this.use_num = use_num;
    }

    public int getAdd_status() {
        return add_status;
    }

    public void setAdd_status(int add_status) {
        this.add_status = add_status;
    }

    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public PersonFlagBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PersonFlagBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        intro = in.readString();
        full_image = in.readString();
        use_num = in.readString();
        add_status = in.readInt();
        view_type = in.readInt();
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
        dest.writeString(intro);
        dest.writeString(full_image);
        dest.writeString(use_num);
        dest.writeInt(add_status);
        dest.writeInt(view_type);
        dest.writeByte((byte) (is_selected ? 1 : 0));
    }

    public static final Creator<PersonFlagBean> CREATOR = new Creator<PersonFlagBean>() {
        @Override
        public PersonFlagBean createFromParcel(Parcel in) {
            return new PersonFlagBean(in);
        }

        @Override
        public PersonFlagBean[] newArray(int size) {
            return new PersonFlagBean[size];
        }
    };
}

/*
 * Describes one membership plan (price, duration, display texts and a selection flag) and lets it
 * pass between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order and with the same types, because a Parcel carries no field
 * names. The three activity_* fields are not part of that sequence, so a copy rebuilt from a
 * Parcel has them null.
 */
package com.eltalor.http.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipBean implements Parcelable {
    private int id;
    private String name;
    private String remark;
    private String select_tip;
    private String type;
    private String activity_main_title;
    private String activity_image;
    private String activity_sub_title;
    private int time;
    private String money;
    private String save;
    private String pop_status;
    private int weigh;
    private String status;
    private String ios_id;
    /**
     * Selection state, false by default; it travels through the Parcel as a single byte.
     */
    private boolean is_selected=false;

    public boolean isIs_selected() {
        return is_selected;
    }

    public String getActivity_sub_title() {
        return activity_sub_title;
    }

    public void setActivity_sub_title(String activity_sub_title) {
        this.activity_sub_title = activity_sub_title;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public String getActivity_main_title() {
        return activity_main_title;
    }

    public void setActivity_main_title(String activity_main_title) {
        this.activity_main_title = activity_main_title;
    }

    public String getActivity_image() {
        return activity_image;
    }

    public void setActivity_image(String activity_image) {
        this.activity_image = activity_image;
    }

    /**
     * Parcelable requires this static CREATOR field; createFromParcel delegates to the protected
     * Parcel constructor, and newArray makes an empty typed array of the requested size.
     */
    public static final Creator<VipBean> CREATOR = new Creator<VipBean>() {
        @Override
        public VipBean createFromParcel(Parcel in) {
            return new VipBean(in);
        }

        @Override
        public VipBean[] newArray(int size) {
            return new VipBean[size];
        }
    };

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSelect_tip() {
        return select_tip;
    }

    public void setSelect_tip(String select_tip) {
        this.select_tip = select_tip;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSave() {
        return save;
    }

    public void setSave(String save) {
        this.save = save;
    }

    public String getPop_status() {
        return pop_status;
    }

    public void setPop_status(String pop_status) {
        this.pop_status = pop_status;
    }

    public int getWeigh() {
        return weigh;
    }

    public void setWeigh(int weigh) {
        this.weigh = weigh;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIos_id() {
        return ios_id;
    }

    public void setIos_id(String ios_id) {
        this.ios_id = ios_id;
    }



    /**
     * The no-argument constructor leaves the numbers at 0, the strings at null and is_selected
     * false.
     */
    public VipBean() {

    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }


    /**
     * Reads in the exact order writeToParcel writes: id, name, remark, select_tip, type, time,
     * money, save, pop_status, weigh, status, ios_id, then the selection byte. Adding or moving a
     * read without the matching write shifts every later value into the wrong field.
     */
    protected VipBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        remark = in.readString();
        select_tip = in.readString();
        type = in.readString();
        time = in.readInt();
        money = in.readString();
        save = in.readString();
        pop_status = in.readString();
        weigh = in.readInt();
        status = in.readString();
        ios_id = in.readString();
        // Any nonzero byte counts as selected, and writeToParcel only ever emits 1 or 0.
        is_selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added here and in the Parcel constructor at the same position.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(remark);
        dest.writeString(select_tip);
        dest.writeString(type);
        dest.writeInt(time);
        dest.writeString(money);
        dest.writeString(save);
        dest.writeString(pop_status);
        dest.writeInt(weigh);
        dest.writeString(status);
        dest.writeString(ios_id);
        // The boolean is stored as a byte, 1 for true and 0 for false.
        dest.writeByte((byte) (is_selected ? 1 : 0));
    }
}

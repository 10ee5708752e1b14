/*
 * Holds one key entry that ties a user to a persona or customize record, with ids, a type string,
 * a creation time, a weight, and the nested PersonFlagBean and CusDetailBean objects. It
 * implements Parcelable so it can travel in an Android Parcel. writeToParcel emits the fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.eltalor.http.module.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.eltalor.http.module.bean.CusDetailBean;
import com.eltalor.http.module.bean.PersonFlagBean;

public class MyKeyInfo implements Parcelable {
    /**
     * is_selected is not written to the Parcel, so a copy rebuilt from a Parcel always starts with
     * false.
     */
    private boolean is_selected = false;

    private int id;
    private String type;
    private int persona_id;
    private int customize_id;
    private int user_id;
    private int createtime;
    private int weigh;
    private CusDetailBean customize;
    private PersonFlagBean persona;


    /**
     * No-arg constructor lets a JSON mapper or caller build an empty instance and fill it
     * afterwards.
     */
    public MyKeyInfo() {
    }

    public CusDetailBean getCustomize() {
        return customize;
    }

    public void setCustomize(CusDetailBean customize) {
        this.customize = customize;
    }

    public PersonFlagBean getPersona() {
        return persona;
    }

    public void setPersona(PersonFlagBean persona) {
        this.persona = persona;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPersona_id() {
        return persona_id;
    }

    public void setPersona_id(int persona_id) {
        this.persona_id = persona_id;
    }

    public int getCustomize_id() {
        return customize_id;
    }

    public void setCustomize_id(int customize_id) {
        this.customize_id = customize_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public int getWeigh() {
        return weigh;
    }

    public void setWeigh(int weigh) {
        this.weigh = weigh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout: the Parcel constructor reads the same fields in the
        // same sequence, and reordering only one side would misassign every later field.
        dest.writeInt(this.id);
        dest.writeString(this.type);
        dest.writeInt(this.persona_id);
        dest.writeInt(this.customize_id);
        dest.writeInt(this.user_id);
        dest.writeInt(this.createtime);
        dest.writeInt(this.weigh);
        // persona goes before customize, matching the read order; a null bean is written as null
        // and read back as null.
        dest.writeParcelable(this.persona, flags);
        dest.writeParcelable(this.customize, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. The beans' class loaders are
     * needed to rebuild persona and customize.
     */
    protected MyKeyInfo(Parcel in) {
        this.id = in.readInt();
        this.type = in.readString();
        this.persona_id = in.readInt();
        this.customize_id = in.readInt();
        this.user_id = in.readInt();
        this.createtime = in.readInt();
        this.weigh = in.readInt();
        this.persona = in.readParcelable(PersonFlagBean.class.getClassLoader());
        this.customize = in.readParcelable(CusDetailBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an empty typed array.
     */
    public static final Creator<MyKeyInfo> CREATOR = new Creator<MyKeyInfo>() {
        @Override
        public MyKeyInfo createFromParcel(Parcel source) {
            return new MyKeyInfo(source);
        }

        @Override
        public MyKeyInfo[] newArray(int size) {
            return new MyKeyInfo[size];
        }
    };
}

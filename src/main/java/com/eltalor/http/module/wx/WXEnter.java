/*
 * Carries three values (infoid, apptype, sharehref) as a Parcelable so they can be handed between
 * Android components. writeToParcel writes them as string, int, string, and both the Parcel
 * constructor and readFromParcel read them back in that same order.
 */
package com.eltalor.http.module.wx;

import android.os.Parcel;
import android.os.Parcelable;

public class WXEnter implements Parcelable {

    private String infoid;
    private int apptype;
    private String sharehref;

    public String getInfoid() {
        return infoid;
    }

    public void setInfoid(String infoid) {
        this.infoid = infoid;
    }

    public int getApptype() {
        return apptype;
    }

    public void setApptype(int apptype) {
        this.apptype = apptype;
    }

    public String getSharehref() {
        return sharehref;
    }

    public void setSharehref(String sharehref) {
        this.sharehref = sharehref;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.infoid);
        dest.writeInt(this.apptype);
        dest.writeString(this.sharehref);
    }

    /**
     * Overwrites the fields of this existing instance from the Parcel instead of building a new
     * object; the Parcel's read position must be at data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.infoid = source.readString();
        this.apptype = source.readInt();
        this.sharehref = source.readString();
    }

    public WXEnter() {
    }

    protected WXEnter(Parcel in) {
        this.infoid = in.readString();
        this.apptype = in.readInt();
        this.sharehref = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<WXEnter> CREATOR = new Parcelable.Creator<WXEnter>() {
        @Override
        public WXEnter createFromParcel(Parcel source) {
            return new WXEnter(source);
        }

        @Override
        public WXEnter[] newArray(int size) {
            return new WXEnter[size];
        }
    };
}

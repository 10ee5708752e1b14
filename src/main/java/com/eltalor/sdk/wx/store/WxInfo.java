package com.eltalor.sdk.wx.store;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The WeChat user an authorization returned, sent in a broadcast under "final_value". Every path
 * that writes or reads a parcel uses the same order: unionid, nickName, openid, head.
 */
public class WxInfo implements Parcelable {

    private String unionid;
    private String nickName;
    private String openid;
    private String head;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unionid);
        dest.writeString(this.nickName);
        dest.writeString(this.openid);
        dest.writeString(this.head);
    }

    public WxInfo() {
    }

    protected WxInfo(Parcel in) {
        this.unionid = in.readString();
        this.nickName = in.readString();
        this.openid = in.readString();
        this.head = in.readString();
    }

    public static final Parcelable.Creator<WxInfo> CREATOR = new Parcelable.Creator<WxInfo>() {
        @Override
        public WxInfo createFromParcel(Parcel source) {
            return new WxInfo(source);
        }

        @Override
        public WxInfo[] newArray(int size) {
            return new WxInfo[size];
        }
    };
}

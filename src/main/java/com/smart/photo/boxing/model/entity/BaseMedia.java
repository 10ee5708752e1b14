package com.smart.photo.boxing.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A picture on the device: its MediaStore id (empty for a photo just taken), its file path and
 * size in bytes. Two medias are the same picture when their paths are equal.
 */
public class BaseMedia implements Parcelable {

    private final String mId;
    private final String mPath;
    private final long mSize;

    public BaseMedia(String id, String path, long size) {
        this.mId = id == null ? "" : id;
        this.mPath = path;
        this.mSize = size;
    }

    public String getId() {
        return mId;
    }

    public String getPath() {
        return mPath;
    }

    public long getSize() {
        return mSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseMedia)) {
            return false;
        }
        return TextUtils.equals(mPath, ((BaseMedia) o).mPath);
    }

    @Override
    public int hashCode() {
        return mPath == null ? 0 : mPath.hashCode();
    }

    protected BaseMedia(Parcel in) {
        this.mId = in.readString();
        this.mPath = in.readString();
        this.mSize = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mPath);
        dest.writeLong(mSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseMedia> CREATOR = new Creator<BaseMedia>() {
        @Override
        public BaseMedia createFromParcel(Parcel source) {
            return new BaseMedia(source);
        }

        @Override
        public BaseMedia[] newArray(int size) {
            return new BaseMedia[size];
        }
    };
}

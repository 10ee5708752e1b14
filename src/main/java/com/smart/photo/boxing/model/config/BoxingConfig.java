package com.smart.photo.boxing.model.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the picker offers: the mode, a camera cell (with its icon), gifs, and how many pictures
 * may be picked. Travels to the picker in its Intent.
 */
public class BoxingConfig implements Parcelable {

    public enum Mode {
        /** Several pictures, up to the max count. */
        MULTI_IMG
    }

    private static final int DEFAULT_MAX_COUNT = 9;

    private final Mode mMode;
    /** Drawable of the camera cell; 0 means no camera cell. */
    private int mCameraRes;
    private boolean mNeedGif;
    private int mMaxCount = DEFAULT_MAX_COUNT;

    public BoxingConfig(Mode mode) {
        this.mMode = mode;
    }

    /** Puts a camera cell, drawn with cameraRes, first in the grid. */
    public BoxingConfig needCamera(int cameraRes) {
        this.mCameraRes = cameraRes;
        return this;
    }

    /** Lists gif pictures too (they are left out otherwise). */
    public BoxingConfig needGif() {
        this.mNeedGif = true;
        return this;
    }

    /** Most pictures that may be picked; values below 1 keep the default of 9. */
    public BoxingConfig withMaxCount(int count) {
        if (count > 0) {
            this.mMaxCount = count;
        }
        return this;
    }

    public Mode getMode() {
        return mMode;
    }

    public boolean isNeedCamera() {
        return mCameraRes != 0;
    }

    public int getCameraRes() {
        return mCameraRes;
    }

    public boolean isNeedGif() {
        return mNeedGif;
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    protected BoxingConfig(Parcel in) {
        int mode = in.readInt();
        this.mMode = mode < 0 ? null : Mode.values()[mode];
        this.mCameraRes = in.readInt();
        this.mNeedGif = in.readByte() != 0;
        this.mMaxCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mMode == null ? -1 : mMode.ordinal());
        dest.writeInt(mCameraRes);
        dest.writeByte((byte) (mNeedGif ? 1 : 0));
        dest.writeInt(mMaxCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BoxingConfig> CREATOR = new Creator<BoxingConfig>() {
        @Override
        public BoxingConfig createFromParcel(Parcel source) {
            return new BoxingConfig(source);
        }

        @Override
        public BoxingConfig[] newArray(int size) {
            return new BoxingConfig[size];
        }
    };
}

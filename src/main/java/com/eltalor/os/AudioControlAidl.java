package com.eltalor.os;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One audio request or state report passed between a client and AudioAidlService through
 * AudioManagerAidl and AudioListenerAidl. type and status are the service's "channel_type_..." and
 * "activity_server_play_..." strings. Times are in milliseconds; -1 in time means no seek target
 * and -1 in time_cur means nothing has played yet.
 */
public class AudioControlAidl implements Parcelable {
    public String url;
    public String name;
    public String type;
    public String status;
    /** Seek target. */
    public long time = -1;
    /** Current play position. */
    public long time_cur = -1;
    /** Length of the item. */
    public long time_dur = 0;
    /** Whether the item can be sought, so its real length is reported. */
    public boolean seeker_play;
    /** Whether there is a previous / next item to switch to. */
    public boolean prev_channel;
    public boolean next_channel;
    /** Whether this report comes from a switch of item. */
    public boolean channel;

    public AudioControlAidl() {
    }

    protected AudioControlAidl(Parcel in) {
        url = in.readString();
        name = in.readString();
        type = in.readString();
        status = in.readString();
        time = in.readLong();
        time_cur = in.readLong();
        time_dur = in.readLong();
        seeker_play = in.readByte() != 0;
        prev_channel = in.readByte() != 0;
        next_channel = in.readByte() != 0;
        channel = in.readByte() != 0;
    }

    /**
     * The write order must match the read order of the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(status);
        dest.writeLong(time);
        dest.writeLong(time_cur);
        dest.writeLong(time_dur);
        dest.writeByte((byte) (seeker_play ? 1 : 0));
        dest.writeByte((byte) (prev_channel ? 1 : 0));
        dest.writeByte((byte) (next_channel ? 1 : 0));
        dest.writeByte((byte) (channel ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AudioControlAidl> CREATOR = new Creator<AudioControlAidl>() {
        @Override
        public AudioControlAidl createFromParcel(Parcel in) {
            return new AudioControlAidl(in);
        }

        @Override
        public AudioControlAidl[] newArray(int size) {
            return new AudioControlAidl[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public long getTime_cur() {
        return time_cur;
    }

    public void setTime_cur(long time_cur) {
        this.time_cur = time_cur;
    }

    public void setTime_dur(long time_dur) {
        this.time_dur = time_dur;
    }

    public boolean isSeeker_play() {
        return seeker_play;
    }

    public boolean isPrev_channel() {
        return prev_channel;
    }

    public boolean isNext_channel() {
        return next_channel;
    }

    public void setChannel(boolean channel) {
        this.channel = channel;
    }
}

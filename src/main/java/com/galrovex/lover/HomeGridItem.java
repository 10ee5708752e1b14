/*
 * Holds one grid entry's display data (icon type, icon, title) and jump data (type, value,
 * template id, style, banner flag). It is Parcelable so it can travel as an Intent extra.
 * writeToParcel and the Parcel constructor must write and read the eight fields in the same order
 * and types. Adding a field means changing both, or every later field is read from the wrong
 * position. CREATOR rebuilds instances through that constructor.
 */
package com.galrovex.lover;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeGridItem implements Parcelable {

    private int icontype;   //图片类型
    private String icon;    //图片
    private String title;   //标题名称

    private int type;       //跳转方式
    private String value;   //跳转内容

    private int lmid;       //模板类别Id

    private int style;      //模板样式
    private int hasbanner;  //是否有广告

    /**
     * GirdBannerItemView fills this with title and value set to the same name and the four int
     * flags set to 1.
     */
    public HomeGridItem(int icontype, String icon, String title, int type, String value, int lmid, int style, int hasbanner) {
        this.icontype = icontype;
        this.icon = icon;
        this.title = title;
        this.type = type;
        this.value = value;
        this.lmid = lmid;
        this.style = style;
        this.hasbanner = hasbanner;
    }

    public int getIcontype() {
        return icontype;
    }

    public void setIcontype(int icontype) {
        this.icontype = icontype;
    }

    public int getHasbanner() {
        return hasbanner;
    }

    public void setHasbanner(int hasbanner) {
        this.hasbanner = hasbanner;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getLmid() {
        return lmid;
    }

    public void setLmid(int lmid) {
        this.lmid = lmid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    /**
     * Leaves the three strings null and the five ints 0.
     */
    public HomeGridItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.icontype);
        dest.writeString(this.icon);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.value);
        dest.writeInt(this.lmid);
        dest.writeInt(this.style);
        dest.writeInt(this.hasbanner);
    }

    /**
     * Must mirror writeToParcel exactly. For example, swapping the reads of lmid and style would
     * silently exchange their values.
     */
    protected HomeGridItem(Parcel in) {
        this.icontype = in.readInt();
        this.icon = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.value = in.readString();
        this.lmid = in.readInt();
        this.style = in.readInt();
        this.hasbanner = in.readInt();
    }

    /**
     * Lets Parcel readers such as Intent.getParcelableExtra recreate the item.
     */
    public static final Creator<HomeGridItem> CREATOR = new Creator<HomeGridItem>() {
        @Override
        public HomeGridItem createFromParcel(Parcel source) {
            return new HomeGridItem(source);
        }

        @Override
        public HomeGridItem[] newArray(int size) {
            return new HomeGridItem[size];
        }
    };
}

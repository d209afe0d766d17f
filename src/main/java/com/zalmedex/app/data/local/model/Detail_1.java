/*
 * Describes one detail entry shown inside a Section: an icon id, a description and a URL. It also
 * carries the id, status and dates it inherits from BaseModel. All seven strings are parcelled in
 * one fixed order, and getFileURL turns the icon id into a file URL through RequestManager.
 */
package com.zalmedex.app.data.local.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseModel;
import com.zalmedex.app.utils.managers.RequestManager;

public class Detail_1 extends BaseModel implements Parcelable {
    public static final Creator<Detail_1> CREATOR = new Creator<Detail_1>() {
        @Override
        public Detail_1 createFromParcel(Parcel in) {
            return new Detail_1(in);
        }

        @Override
        public Detail_1[] newArray(int size) {
            return new Detail_1[size];
        }
    };
    public String icon_id;
    public String description;
    public String url;

    /**
     * Fills the inherited id, status, created_date and updated_date along with this class's own
     * fields, in the exact order writeToParcel uses.
     */
    protected Detail_1(Parcel in) {
        id = in.readString();
        icon_id = in.readString();
        description = in.readString();
        url = in.readString();
        status = in.readString();
        created_date = in.readString();
        updated_date = in.readString();
    }

    /**
     * Static accessor that returns the same CREATOR instance used for parcelling.
     */
    public static Creator<Detail_1> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(icon_id);
        dest.writeString(description);
        dest.writeString(url);
        dest.writeString(status);
        dest.writeString(created_date);
        dest.writeString(updated_date);
    }

    /**
     * Passes the category "icon" and the icon id to RequestManager.getFileURL; the URL's shape is
     * decided there, and a null icon id is passed through unchanged.
     */
    public String getFileURL() {
        return RequestManager.getFileURL("icon", getIcon_id());
    }

    public String getIcon_id() {
        return icon_id;
    }

    public void setIcon_id(String icon_id) {
        this.icon_id = icon_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}

/*
 * Carries a coverage type and value as two strings and moves them through Android Parcels. The
 * parcel constructor reads the fields in the order writeToParcel writes them: type, then value.
 */
package com.zalmedex.app.data.local.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseModel;

public class CoverageAmount extends BaseModel implements Parcelable {
    /**
     * Android uses this creator to rebuild instances and arrays from a parcel; it is the only path
     * to the protected parcel constructor.
     */
    public static final Creator<CoverageAmount> CREATOR = new Creator<CoverageAmount>() {
        @Override
        public CoverageAmount createFromParcel(Parcel in) {
            return new CoverageAmount(in);
        }

        @Override
        public CoverageAmount[] newArray(int size) {
            return new CoverageAmount[size];
        }
    };
    private String type;
    private String value;

    /**
     * The read order must mirror writeToParcel; swapping the two reads would silently exchange
     * type and value.
     */
    protected CoverageAmount(Parcel in) {
        type = in.readString();
        value = in.readString();
    }

    /**
     * The getter names differ from the fields they return: this one returns type and the next
     * returns value.
     */
    public String getCoverage_Type() {
        return type;
    }

    public String getCoverage_Value() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(value);
    }
}

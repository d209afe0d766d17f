/*
 * Describes one service option within a coverage: a type string, a nullable deductible and a
 * selected flag. It parcels them in a fixed order, using a presence byte for the deductible and a
 * byte for the boolean, and formats the deductible for display.
 */
package com.zalmedex.app.data.local.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseModel;

public class ServiceType extends BaseModel implements Parcelable {
    public static final Creator<ServiceType> CREATOR = new Creator<ServiceType>() {
        @Override
        public ServiceType createFromParcel(Parcel in) {
            return new ServiceType(in);
        }

        @Override
        public ServiceType[] newArray(int size) {
            return new ServiceType[size];
        }
    };
    public String type;
    /**
     * A boxed Double, so a missing deductible stays null and is kept through parcelling by the
     * presence byte.
     */
    public Double deductible;
    public boolean selected;

    protected ServiceType(Parcel in) {
        type = in.readString();
        // A byte of 0 means no deductible follows; any other value means a double is read next.
        if (in.readByte() == 0) {
            deductible = null;
        } else {
            deductible = in.readDouble();
        }
        selected = in.readByte() != 0;
    }

    public static Creator<ServiceType> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        if (deductible == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(deductible);
        }
        // The boolean travels as one byte, 1 for selected and 0 otherwise, which the constructor
        // reads back as not equal to 0.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getDeductible() {
        return deductible;
    }

    public void setDeductible(Double deductible) {
        this.deductible = deductible;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Formats with two decimals in the default locale: 50.0 gives "$50.00", and a null deductible
     * gives "$null".
     */
    public String getDisplayDeductible() {
        return "$" + String.format("%.2f", getDeductible());
    }


}

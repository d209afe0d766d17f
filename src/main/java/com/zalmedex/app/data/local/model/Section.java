/*
 * Describes one UI section of a coverage: a name, an info message, a control type string, a
 * display order and a list of Detail_1 entries, plus the id, status and dates inherited from
 * BaseModel. getControlType maps the control string to a ControlType, and each constant carries a
 * fixed int from 0 to 4. The parcel carries id, name, info_message, control_type, order, status
 * and dates but not details, so a Section read back from a parcel has details null.
 */
package com.zalmedex.app.data.local.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseModel;

import java.util.List;

public class Section extends BaseModel implements Parcelable {
    public static final Creator<Section> CREATOR = new Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel in) {
            return new Section(in);
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };
    /**
     * Not written to or read from the parcel; it holds a value only when set directly or by
     * whatever builds the object.
     */
    public List<Detail_1> details;
    public String name;
    public String info_message;
    public String control_type;
    /**
     * Defaults to 0, which the parcel constructor overwrites with the stored value.
     */
    public int order = 0;

    /**
     * Reads in the same order writeToParcel writes; details is skipped on both sides.
     */
    protected Section(Parcel in) {
        id = in.readString();
        name = in.readString();
        info_message = in.readString();
        control_type = in.readString();
        order = in.readInt();
        status = in.readString();
        created_date = in.readString();
        updated_date = in.readString();
    }

    public static Creator<Section> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(info_message);
        dest.writeString(control_type);
        dest.writeInt(order);
        dest.writeString(status);
        dest.writeString(created_date);
        dest.writeString(updated_date);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo_message() {
        return info_message;
    }

    public void setInfo_message(String info_message) {
        this.info_message = info_message;
    }

    public String getControl_type() {
        return control_type;
    }

    public void setControl_type(String control_type) {
        this.control_type = control_type;
    }

    public List<Detail_1> getDetails() {
        return details;
    }

    public void setDetails(List<Detail_1> details) {
        this.details = details;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Maps the five known control strings to ControlType; for example, "deductible" gives
     * DEDUCTIBLE, whose itemViewType is 3. An unknown string gives null, and a null control_type
     * throws NullPointerException.
     */
    public ControlType getControlType() {
        switch (getControl_type()) {
            case "purchase_price_slider":
                return ControlType.PURCHASE_PRICE;
            case "coverage_slider":
                return ControlType.COVERAGE;
            case "protection_price":
                return ControlType.PRICE;
            case "deductible":
                return ControlType.DEDUCTIBLE;
            case "protection_covers":
                return ControlType.PROTECTION_COVERS;
            default:
                return null;
        }
    }

    /**
     * Each constant's int is distinct (0 to 4) and matches its declaration position, so a new
     * constant needs a new, unused number.
     */
    public enum ControlType {
        PURCHASE_PRICE(0), COVERAGE(1), PRICE(2), DEDUCTIBLE(3), PROTECTION_COVERS(4);
        public final int itemViewType;

        ControlType(int itemViewType) {
            this.itemViewType = itemViewType;
        }
    }


}

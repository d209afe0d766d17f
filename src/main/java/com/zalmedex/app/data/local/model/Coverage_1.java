/*
 * Represents one coverage option of a protection plan: period and unit, plan id, price, service
 * types, terms, a coverage amount, UI sections and a default flag. It parcels all of these in a
 * fixed order. Nullable price uses a presence byte, and the nested lists and coverage amount go
 * through their own creators. Helpers pick the "repair" or "replacement" service type and format
 * the price and period as display strings.
 */
package com.zalmedex.app.data.local.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseModel;

import java.util.List;

public class Coverage_1 extends BaseModel implements Parcelable {
    public static final Creator<Coverage_1> CREATOR = new Creator<Coverage_1>() {
        @Override
        public Coverage_1 createFromParcel(Parcel in) {
            return new Coverage_1(in);
        }

        @Override
        public Coverage_1[] newArray(int size) {
            return new Coverage_1[size];
        }
    };
    public String period;
    public String period_unit;
    public String product_plan_id;
    /**
     * A boxed Double, so a missing price stays null and survives parcelling through the presence
     * byte written in writeToParcel.
     */
    public Double price;
    public List<ServiceType> service_type;
    public String terms;
    public CoverageAmount coverage_amount;
    public List<Section> sections;
    /**
     * Defaults to false; the parcel constructor then overwrites it from the stored byte.
     */
    public boolean is_default = false;

    /**
     * Every read must mirror writeToParcel exactly, including the price presence byte and the
     * nested typed lists.
     */
    protected Coverage_1(Parcel in) {
        period = in.readString();
        period_unit = in.readString();
        product_plan_id = in.readString();
        // A marker byte of 0 means no price was written; any other value means a double follows.
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        // Rebuilds each ServiceType through its CREATOR; a null list written by writeTypedList
        // comes back as null, not as an empty list.
        service_type = in.createTypedArrayList(ServiceType.CREATOR);
        terms = in.readString();
        // Needs CoverageAmount's class loader so the nested parcelable can be resolved on read.
        coverage_amount = in.readParcelable(CoverageAmount.class.getClassLoader());
        sections = in.createTypedArrayList(Section.CREATOR);
        is_default = in.readByte() != 0;
    }

    public String getProduct_plan_id() {
        return product_plan_id;
    }

    public void setProduct_plan_id(String product_plan_id) {
        this.product_plan_id = product_plan_id;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriod_unit() {
        return period_unit;
    }

    public void setPeriod_unit(String period_unit) {
        this.period_unit = period_unit;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public List<ServiceType> getService_type() {
        return service_type;
    }

    public void setService_type(List<ServiceType> service_type) {
        this.service_type = service_type;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public CoverageAmount getCoverage_amount() {
        return coverage_amount;
    }

    public void setCoverage_amount(CoverageAmount coverage_amount) {
        this.coverage_amount = coverage_amount;
    }

    public List<Section> getSections() {
        return sections;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    public boolean getIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    /**
     * Returns the first service type whose type is "repair", or null if there is none. It throws
     * NullPointerException if service_type is null or an entry's type is null.
     */
    public ServiceType getRepair() {
        for (ServiceType serviceType : getService_type()) {
            if (serviceType.type.equals("repair")) {
                return serviceType;
            }
        }
        return null;
    }

    /**
     * Works like getRepair but matches "replacement"; only the first match is returned.
     */
    public ServiceType getReplacement() {
        for (ServiceType serviceType : getService_type()) {
            if (serviceType.type.equals("replacement")) {
                return serviceType;
            }
        }
        return null;
    }

    /**
     * Formats with two decimals in the default locale: a price of 12.5 gives "$12.50". A null
     * price formats as "null", giving "$null".
     */
    public String getDisplayPrice() {
        return "$" + String.format("%.2f", getPrice());
    }

    /**
     * Joins the period and unit with a space: "12" and "months" give "12 months"; null parts
     * appear as "null".
     */
    public String getDisplayPeriod() {
        return getPeriod() + " " + getPeriod_unit();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(period);
        dest.writeString(period_unit);
        dest.writeString(product_plan_id);
        // Writes 0 for a null price, or 1 followed by the double, matching the read branch in the
        // constructor.
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }
        dest.writeTypedList(service_type);
        dest.writeString(terms);
        dest.writeParcelable(coverage_amount, flags);
        dest.writeTypedList(sections);
        dest.writeByte((byte) (is_default ? 1 : 0));
    }


}

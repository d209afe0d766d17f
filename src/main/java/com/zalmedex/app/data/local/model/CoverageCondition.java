/*
 * Describes one coverage condition: an id, an operator, a purchase unit and value, a SKU, a unit
 * and an integer value. Instances come from the public constructor or from a Parcel, and
 * writeToParcel and the parcel constructor keep the same field order. A static helper builds an
 * ERP API URL from a coverage id and a purchase date and returns RequestManager's GET response for
 * it. GetSKU turns an empty SKU into null for callers that treat "no SKU" as a single case.
 */
package com.zalmedex.app.data.local.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalmedex.app.Config;
import com.zalmedex.app.data.network.model.ResponseData;
import com.zalmedex.app.utils.managers.RequestManager;

import java.io.IOException;

public class CoverageCondition implements Parcelable {
    public static final Creator<CoverageCondition> CREATOR = new Creator<CoverageCondition>() {
        @Override
        public CoverageCondition createFromParcel(Parcel in) {
            return new CoverageCondition(in);
        }

        @Override
        public CoverageCondition[] newArray(int size) {
            return new CoverageCondition[size];
        }
    };
    private int value;
    private String purchase_unit;
    private String sku;
    private String operator;
    private String unit;
    private String id;
    private int purchase_value;

    /**
     * The parameter order matches the parcel order (id, operator, purchase_unit, purchase_value,
     * sku, unit, value), not the order the fields are declared in.
     */
    public CoverageCondition(String _id, String _operator, String _purchase_unit, int _purchase_value, String _sku, String _unit, int _value) {
        this.id = _id;
        this.operator = _operator;
        this.purchase_unit = _purchase_unit;
        this.purchase_value = _purchase_value;
        this.sku = _sku;
        this.unit = _unit;
        this.value = _value;
    }

    /**
     * Reads in exactly the order writeToParcel writes; the two ints sit in fixed slots, so
     * reordering would misread the strings that follow.
     */
    protected CoverageCondition(Parcel in) {
        id = in.readString();
        operator = in.readString();
        purchase_unit = in.readString();
        purchase_value = in.readInt();
        sku = in.readString();
        unit = in.readString();
        value = in.readInt();
    }


    /**
     * Builds the URL by plain concatenation, inserting both arguments as given: for coverageId
     * "abc" and purchase_date "X" the path appended to the ERP base is
     * "coverage/abc/validate/date/X". Any IOException from CustomGET reaches the caller.
     */
    public static ResponseData isDateValid(Context context, String coverageId, String purchase_date) throws IOException {
        String urlString = Config.Request.Config_getERPApiUrl() + "coverage/" + coverageId + "/validate/date/" + purchase_date;

        return RequestManager.getInstance(context).CustomGET(urlString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the parcel constructor relies on; a field added
        // here must be read at the same position there.
        dest.writeString(id);
        dest.writeString(operator);
        dest.writeString(purchase_unit);
        dest.writeInt(purchase_value);
        dest.writeString(sku);
        dest.writeString(unit);
        dest.writeInt(value);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getPurchase_unit() {
        return purchase_unit;
    }

    public void setPurchase_unit(String purchase_unit) {
        this.purchase_unit = purchase_unit;
    }

    public int getPurchase_value() {
        return purchase_value;
    }

    public void setPurchase_value(int purchase_value) {
        this.purchase_value = purchase_value;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }


    /**
     * Unlike getSku, this turns an empty string into null: "" gives null, null gives null, and
     * "A1" gives "A1". It calls getSku up to three times.
     */
    public String GetSKU() {
        return (getSku() == null) || (getSku().isEmpty()) ? null : getSku();
    }


}

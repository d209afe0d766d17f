/*
 * Product is a Parcelable catalog entry whose plans, sections and wizard steps drive the purchase
 * flow. The parcel carries only the scalar fields, the categories and the wizard list. Plans and
 * sections are set through the full constructor or the setters. getSelectedPlan and getErrors read
 * the plans, and getWizardAsWizardType turns the raw wizard strings into WizardType values. A
 * static helper fetches product details over HTTP through RequestManager, and another builds the
 * product's file URL.
 */
package com.zalmedex.app.data.network.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalmedex.app.Config;
import com.zalmedex.app.data.local.model.IMEI;
import com.zalmedex.app.data.local.model.Section;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseModel;
import com.zalmedex.app.utils.managers.RequestManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class Product extends BaseModel implements Parcelable {

    public String company_id;

    public List<String> categories;

    public String name;

    public int order = 0;

    /**
     * Not written to the parcel, so a Product rebuilt from a Parcel has null plans; the same holds
     * for sections and mDeviceName.
     */
    public List<Plan> plans;

    public List<Section> sections;

    public List<String> wizard;

    public boolean out_of_stock;

    public String mDeviceName;

    /**
     * The read order must match writeToParcel field for field; out_of_stock is last in both.
     */
    protected Product(Parcel in) {
        id = in.readString();
        company_id = in.readString();
        categories = in.createStringArrayList();
        name = in.readString();
        wizard = in.createStringArrayList();
        order = in.readInt();
        status = in.readString();
        created_date = in.readString();
        updated_date = in.readString();
        out_of_stock = in.readByte() != 0;
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    public static Parcelable.Creator<Product> getCREATOR() {
        return CREATOR;
    }

    /**
     * Builds the URL from the configured ERP API base, for example id "42" gives base +
     * "product/42/details". It returns the raw okhttp Response from a GET and passes IOException
     * on to the caller.
     */
    public static Response getProductDetails(Context context, String product_id) throws IOException {
        String url = Config.Request.Config_getERPApiUrl() + "product/" + product_id + "/details";
        return RequestManager.getInstance(context).get(url);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(company_id);
        parcel.writeStringList(categories);
        parcel.writeString(name);
        parcel.writeStringList(wizard);
        parcel.writeInt(order);
        parcel.writeString(status);
        parcel.writeString(created_date);
        parcel.writeString(updated_date);
        parcel.writeByte((byte) (out_of_stock ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public void setPlans(List<Plan> plans) {
        this.plans = plans;
    }

    public List<Section> getSections() {
        return sections;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    public List<String> getWizard() {
        return wizard;
    }

    public void setWizard(List<String> wizard) {
        this.wizard = wizard;
    }

    /**
     * Strings that match no constant are dropped, so the result can be shorter than the wizard
     * list. RECEIPT and PURCHASE_PROTECTION share the raw value "purchase_protection", and RECEIPT
     * is tested first, so that string maps to RECEIPT. A null wizard list throws
     * NullPointerException.
     */
    public List<WizardType> getWizardAsWizardType() {
        List<WizardType> wt = new ArrayList<>();
        for (String type : getWizard()) {
            if (type.equals(WizardType.IMEI_IPHONE.rawValue))
                wt.add(WizardType.IMEI_IPHONE);
            else if (type.equals(WizardType.IMEI_ANDROID.rawValue))
                wt.add(WizardType.IMEI_ANDROID);
            else if (type.equals(WizardType.SERIAL_NUMBER.rawValue))
                wt.add(WizardType.SERIAL_NUMBER);
            else if (type.equals(WizardType.DRAWING.rawValue))
                wt.add(WizardType.DRAWING);
            else if (type.equals(WizardType.PURCHASE_PROTECTION.rawValue))
                wt.add(WizardType.PURCHASE_PROTECTION);
            else if (type.equals(WizardType.RECEIPT.rawValue))
                wt.add(WizardType.RECEIPT);
        }
        return wt;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getFileURL() {
        return RequestManager.getFileURL("product", getId());
    }

    /**
     * Returns at most one message: a missing default plan is reported first, and stock status is
     * checked only when a default plan exists.
     */
    public List<String> getErrors() {
        List<String> errors = new ArrayList<>();

        Plan plan = getSelectedPlan();
        if (plan == null)
            errors.add("No Default Plan set.");
        else if (out_of_stock)
            errors.add("Product is out of stock.");

        return errors;
    }

    /**
     * Returns the first plan flagged as default, or null when none is flagged. Unlike coverage
     * selection in Plan, there is no fallback to the first entry. Iterating a null plans list, as
     * after unparcelling, throws NullPointerException.
     */
    public Plan getSelectedPlan() {
        Plan plan = null;

        for (Plan p : plans) {
            if (p.is_default) {
                plan = p;
                break;
            }
        }

        return plan;
    }

    public Product(String id, String company_id, List<String> categories, String name, List<Plan> plans, List<Section> sections, List<String> wizard, int order, String status, String created_date, String updated_date, boolean out_of_stock) {
        this.id = id;
        this.company_id = company_id;
        this.categories = categories;
        this.name = name;
        this.plans = plans;
        this.sections = sections;
        this.wizard = wizard;
        this.order = order;
        this.status = status;
        this.created_date = created_date;
        this.updated_date = updated_date;
        this.out_of_stock = out_of_stock;
    }

    /**
     * Maps wizard step names to the strings used in the product's wizard list; two constants carry
     * the same raw value.
     */
    public enum WizardType {
        RECEIPT("purchase_protection"),
        IMEI_IPHONE("imei_iphone"),
        IMEI_ANDROID("imei_android"),
        SERIAL_NUMBER("serial_number"),
        DRAWING("drawing"),
        PURCHASE_PROTECTION("purchase_protection");
        public final String rawValue;

        WizardType(String s) {
            this.rawValue = s;
        }

        /**
         * Compares raw values, so RECEIPT and PURCHASE_PROTECTION behave alike here. It returns an
         * IMEI type only for the three identifier steps and null for all others.
         */
        public IMEI.IMEIType getIMEIType() {
            if (rawValue.equals(IMEI_IPHONE.rawValue))
                return IMEI.IMEIType.IMEI_IPHONE;
            else if (rawValue.equals(IMEI_ANDROID.rawValue))
                return IMEI.IMEIType.IMEI_ANDROID;
            else if (rawValue.equals(SERIAL_NUMBER.rawValue))
                return IMEI.IMEIType.SERIAL_NUMBER;

            return null;
        }

        /**
         * True for exactly the three constants for which getIMEIType returns a non-null value.
         */
        public boolean isIMEI() {
            return rawValue.equals(IMEI_IPHONE.rawValue) ||  rawValue.equals(IMEI_ANDROID.rawValue) || rawValue.equals(SERIAL_NUMBER.rawValue);
        }
    }
}

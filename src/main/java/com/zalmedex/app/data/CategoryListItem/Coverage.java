/*
 * Holds one coverage option parsed from JSON by Gson: its price, its length as a period count with
 * units, its terms, and flags. It links to a tree of SectionFirst entries and to a list of
 * ServiceType entries that carry deductibles. Every value is a boxed or reference type, so any key
 * missing from the JSON leaves its field null, not zero or false. There is no no-argument
 * constructor, so Gson creates instances without running the constructor, and only the keys
 * present in the JSON set fields.
 */
package com.zalmedex.app.data.CategoryListItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Coverage implements Serializable {


    @SerializedName("affiliate_id")
    @Expose
    private String affiliateId;
    @SerializedName("default")
    @Expose
    private Boolean _default;

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Period is a count and period_units names what it counts; both are stored exactly as
     * received, with no conversion.
     */
    @SerializedName("period")
    @Expose
    private Integer period;
    @SerializedName("period_units")
    @Expose
    private String periodUnits;
    /**
     * A boxed Double lets a missing price stay null instead of becoming 0.0.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("sections")
    @Expose
    private List<SectionFirst> sections;
    /**
     * Each ServiceType pairs a type name with its own deductible, so a coverage can list several
     * deductibles.
     */
    @SerializedName("service_type")
    @Expose
    private List<ServiceType> serviceType;
    @SerializedName("sync_date")
    @Expose
    private String syncDate;
    @SerializedName("terms")
    @Expose
    private String terms;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;


    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("node")
    @Expose
    private String node;


    /**
     * Eight parameters are Strings, including affiliateId, id, periodUnits, syncDate, terms,
     * updatedDate, name and node. Passing two of them in swapped order still compiles, so
     * arguments must follow this exact order.
     */
    public Coverage(String affiliateId, Boolean _default, String id, Integer period, String periodUnits, Double price, List<SectionFirst> sections, List<ServiceType> serviceType, String syncDate, String terms, String updatedDate, String name, String node) {
        this.affiliateId = affiliateId;
        this._default = _default;
        this.id = id;
        this.period = period;
        this.periodUnits = periodUnits;
        this.price = price;
        this.sections = sections;
        this.serviceType = serviceType;
        this.syncDate = syncDate;
        this.terms = terms;
        this.updatedDate = updatedDate;
        this.name = name;
        this.node = node;
    }

    public String getAffiliateId() {
        return affiliateId;
    }

    public void setAffiliateId(String affiliateId) {
        this.affiliateId = affiliateId;
    }

    /**
     * The result may be null; writing if (coverage.getDefault()) unboxes it and throws
     * NullPointerException when the JSON had no "default" key.
     */
    public Boolean getDefault() {
        return _default;
    }

    public void setDefault(Boolean _default) {
        this._default = _default;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public String getPeriodUnits() {
        return periodUnits;
    }

    public void setPeriodUnits(String periodUnits) {
        this.periodUnits = periodUnits;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public List<SectionFirst> getSections() {
        return sections;
    }

    public void setSections(List<SectionFirst> sections) {
        this.sections = sections;
    }

    public List<ServiceType> getServiceType() {
        return serviceType;
    }

    public void setServiceType(List<ServiceType> serviceType) {
        this.serviceType = serviceType;
    }

    public String getSyncDate() {
        return syncDate;
    }

    public void setSyncDate(String syncDate) {
        this.syncDate = syncDate;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

}

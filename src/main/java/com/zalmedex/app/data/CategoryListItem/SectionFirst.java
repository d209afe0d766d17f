/*
 * Holds one first-level section parsed from JSON by Gson. It has display data (control type, name,
 * info message, index), a list of DetailFirst entries, and child sections of type SectionSecond,
 * so a Coverage section tree goes one level deeper through this class. Since there is no declared
 * constructor, Gson uses the default one: the field initializers run first, then each JSON key
 * present overwrites its field. The order and oldList fields are typed Object, so their runtime
 * type depends on the JSON, not on this class.
 */
package com.zalmedex.app.data.CategoryListItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SectionFirst implements Serializable {


    @SerializedName("control_type")
    @Expose
    private String controlType;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * The explicit null is the same as the default value; an absent "details" key leaves the list
     * null, not empty, so callers must check for null before iterating.
     */
    @SerializedName("details")
    @Expose
    private List<DetailFirst> details = null;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Index is a typed Integer, while order below is an untyped Object.
     */
    @SerializedName("index")
    @Expose
    private Integer index;
    @SerializedName("info_message")
    @Expose
    private String infoMessage;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("node")
    @Expose
    private String node;
    /**
     * Child sections use a separate type, SectionSecond, so the nesting depth is fixed by the
     * classes and not by the data.
     */
    @SerializedName("sections")
    @Expose
    private List<SectionSecond> sections = null;
    @SerializedName("sync_date")
    @Expose
    private String syncDate;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;
    /**
     * Gson's Object handling reads a JSON number as Double, an object as a map and an array as a
     * list; "order": 3 comes back as 3.0, so casting it to Integer throws ClassCastException.
     */
    @SerializedName("order")
    @Expose
    private Object order;
    /**
     * Takes the same untyped mapping as order, so callers must check the runtime type before using
     * it.
     */
    @SerializedName("oldList")
    @Expose
    private Object oldList;

    public String getControlType() {
        return controlType;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }



    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public List<DetailFirst> getDetails() {
        return details;
    }

    public void setDetails(List<DetailFirst> details) {
        this.details = details;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }



    public String getInfoMessage() {
        return infoMessage;
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage = infoMessage;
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

    public List<SectionSecond> getSections() {
        return sections;
    }

    public void setSections(List<SectionSecond> sections) {
        this.sections = sections;
    }

    public String getSyncDate() {
        return syncDate;
    }

    public void setSyncDate(String syncDate) {
        this.syncDate = syncDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Object getOrder() {
        return order;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    /**
     * Returns the raw untyped value with no conversion.
     */
    public Object getOldList() {
        return oldList;
    }

    public void setOldList(Object oldList) {
        this.oldList = oldList;
    }

}

/*
 * Holds one category record parsed from JSON by Gson, with its plans, nested sections, file paths
 * and timestamps. Each field is tied to a fixed JSON key by @SerializedName, so renaming a Java
 * field does not change the key it maps to. Dates, ids and price stay as raw strings, and nothing
 * here parses or checks them. Because the class is Serializable, a whole record, with its lists,
 * can be passed between Android components.
 */
package com.zalmedex.app.data.CategoryListItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategoryListItemObject implements Serializable {



    @SerializedName("categories")
    @Expose
    private List<String> categories;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("file_path")
    @Expose
    private String filePath;
    /**
     * The JSON key "placeholder_protection" fills the field named icon, and getIcon reads it back.
     */
    @SerializedName("placeholder_protection")
    @Expose
    private String icon;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("node")
    @Expose
    private String node;
    /**
     * A boxed Integer stays null when "order" is missing, so sorting code that unboxes it throws
     * NullPointerException on such records.
     */
    @SerializedName("order")
    @Expose
    private Integer order;
    /**
     * Java serialization of this object also writes plans and sections, so it fails with
     * NotSerializableException if any element of these lists is not Serializable.
     */
    @SerializedName("plans")
    @Expose
    private List<Plan> plans;
    @SerializedName("sections")
    @Expose
    private List<SectionFifth> sections;
    @SerializedName("sync_date")
    @Expose
    private String syncDate;
    @SerializedName("thumbnail_path")
    @Expose
    private String thumbnailPath;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;
    @SerializedName("wizard")
    @Expose
    private List<String> wizard;
    /**
     * Price is kept as text here, while Coverage holds its price as a Double.
     */
    @SerializedName("price")
    @Expose
    private String price;

    /**
     * The constructor has no null checks. There is no no-argument constructor, so Gson builds
     * instances without running this one, and keys missing from the JSON leave their fields null.
     */
    public CategoryListItemObject(List<String> categories, String createdDate, String filePath, String icon, String id, String name, String node, Integer order, List<Plan> plans, List<SectionFifth> sections, String syncDate, String thumbnailPath, String updatedDate, List<String> wizard, String price) {
        this.categories = categories;
        this.createdDate = createdDate;
        this.filePath = filePath;
        this.icon = icon;
        this.id = id;
        this.name = name;
        this.node = node;
        this.order = order;
        this.plans = plans;
        this.sections = sections;
        this.syncDate = syncDate;
        this.thumbnailPath = thumbnailPath;
        this.updatedDate = updatedDate;
        this.wizard = wizard;
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object.
     */
    public List<String> getCategories() {
        return categories;
    }



    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getIcon() {
        return icon;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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



    public Integer getOrder() {
        return order;
    }



    public List<Plan> getPlans() {
        return plans;
    }



    public List<SectionFifth> getSections() {
        return sections;
    }

    /**
     * Replaces the list reference. Other code still holding the old list will not see the new one.
     */
    public void setSections(List<SectionFifth> sections) {
        this.sections = sections;
    }

    public String getSyncDate() {
        return syncDate;
    }



    public String getThumbnailPath() {
        return thumbnailPath;
    }



    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public List<String> getWizard() {
        return wizard;
    }

    public void setWizard(List<String> wizard) {
        this.wizard = wizard;
    }

}

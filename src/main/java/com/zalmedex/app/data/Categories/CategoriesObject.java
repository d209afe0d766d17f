/*
 * Holds one product category as read from JSON, with its image paths, company id and status kept
 * as raw strings. Gson binds each field to the key in its @SerializedName and fills the fields
 * directly. The constructor serves code that builds a category itself. Values are read only
 * through getters, and none change after construction.
 */
package com.zalmedex.app.data.Categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped product category; order is a primitive, so a missing value sorts as 0.
 */
public class CategoriesObject {

    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("file_path")
    @Expose
    private String filePath;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Like every field here, this is read and written only under the JSON key "order".
     */
    @SerializedName("order")
    @Expose
    private int order;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("sync_date")
    @Expose
    private String syncDate;
    @SerializedName("thumbnail_path")
    @Expose
    private String thumbnailPath;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;

    /**
     * order is not a parameter, so a category built here always has order 0. That is the same
     * value as one whose JSON lacked the key, so sorting by order cannot tell the two apart.
     */
    public CategoriesObject(String companyId, String createdDate, String filePath, String id, String name, String status, String syncDate, String thumbnailPath, String updatedDate) {
        this.companyId = companyId;
        this.createdDate = createdDate;
        this.filePath = filePath;
        this.id = id;
        this.name = name;
        this.status = status;
        this.syncDate = syncDate;
        this.thumbnailPath = thumbnailPath;
        this.updatedDate = updatedDate;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public String getStatus() {
        return status;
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
}

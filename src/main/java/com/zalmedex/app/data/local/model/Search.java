/*
 * Holds one product search result as read from JSON. Gson binds each field to the key in its
 * @SerializedName, and the constructor lets code build a result directly. price is kept as text
 * and not parsed here. updated_date keeps its snake_case name in the getter as well.
 */
package com.zalmedex.app.data.local.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped product search result; order is boxed, so a missing value stays null.
 */
public class Search {

    @SerializedName("file_path")
    @Expose
    private String filePath;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("order")
    @Expose
    private Integer order;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("updated_date")
    @Expose
    private String updated_date;

    public Search(String filePath, String name, String id, String status, Integer order, String price, String updated_date) {
        this.filePath = filePath;
        this.name = name;
        this.id = id;
        this.status = status;
        this.order = order;
        this.price = price;
        this.updated_date = updated_date;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * May return null, so a caller that unboxes it to int must check first or get a
     * NullPointerException.
     */
    public Integer getOrder() {
        return order;
    }

    public String getPrice() {
        return price;
    }

    public String getUpdated_date() {
        return updated_date;
    }
}

/*
 * Holds one carousel slide as read from JSON. Every field is a String bound to its snake_case key,
 * dates included, so nothing is parsed or converted here. The ten-argument constructor is for
 * building a slide in code; Gson's reflective adapter fills the fields directly instead. There are
 * no setters, so a slide does not change once built, and each getter returns its field as stored,
 * or null when the key was absent.
 */
package com.zalmedex.app.data.Carousel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped carousel slide; type picks what a tap opens and actionValue is its target.
 */
public class CarouselObject {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("action_value")
    @Expose
    private String actionValue;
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
    @SerializedName("node")
    @Expose
    private String node;
    @SerializedName("sync_date")
    @Expose
    private String syncDate;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;

    public CarouselObject(String action, String actionValue, String createdDate, String filePath, String id, String name, String node, String syncDate, String type, String updatedDate) {
        this.action = action;
        this.actionValue = actionValue;
        this.createdDate = createdDate;
        this.filePath = filePath;
        this.id = id;
        this.name = name;
        this.node = node;
        this.syncDate = syncDate;
        this.type = type;
        this.updatedDate = updatedDate;
    }

    public String getAction() {
        return action;
    }

    public String getActionValue() {
        return actionValue;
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

    public String getNode() {
        return node;
    }

    public String getSyncDate() {
        return syncDate;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }
}

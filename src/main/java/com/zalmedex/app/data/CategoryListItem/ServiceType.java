/*
 * Gson-mapped pair of a service type name and its deductible, listed under Coverage.serviceType. A
 * missing deductible stays null, and a decimal such as 250.5 makes Gson's Integer parsing fail.
 */
package com.zalmedex.app.data.CategoryListItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceType implements Serializable {


    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("deductible")
    @Expose
    private Integer deductible;

    public Integer getDeductible() {
        return deductible;
    }

    public void setDeductible(Integer deductible) {
        this.deductible = deductible;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}

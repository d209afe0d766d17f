package com.zalmedex.app.ui.main.protectionPlanFolder.Base;

/**
 * Fields every ERP record carries; subclasses parcel them alongside their own.
 */
public class BaseModel {
    /**
     * All four fields are public and can be null; getId returns id unchanged.
     */
    public String id;
    public String status;
    public String created_date;
    public String updated_date;

    public String getId() {
        return id;
    }
}

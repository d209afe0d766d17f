/*
 * Purchase is a flat snapshot of a chosen product, plan and coverage. It copies IDs, names, the
 * formatted price range, the coverage term and the price into plain fields at construction, and
 * later edits to the source objects do not show up here.
 */
package com.zalmedex.app.data.network.model;

import com.zalmedex.app.data.local.model.Coverage_1;

public class Purchase {

    /**
     * Any null argument throws NullPointerException. The price range is formatted here, so a plan
     * with a non-numeric or null min or max price fails at construction.
     */
    public Purchase(Product product, Plan plan, Coverage_1 coverage) {
        product_id = product.getId();
        product_name = product.getName();
        plan_id = plan.getId();
        provider_id = plan.getProvider_id();
        plan_name = plan.getName();
        price_range = plan.getDisplayPriceRange();
        coverage_id = coverage.getId();
        coverage_term = coverage.getDisplayPeriod();
        price = coverage.getPrice();
    }

    private String product_id;

    private String product_name;

    private String plan_id;

    private String provider_id;

    private String plan_name;

    private String price_range;

    private String coverage_id;

    private String coverage_term;

    /**
     * Boxed Double holds whatever coverage.getPrice() returns.
     */
    private Double price;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public String getPrice_range() {
        return price_range;
    }

    public void setPrice_range(String price_range) {
        this.price_range = price_range;
    }

    public String getCoverage_id() {
        return coverage_id;
    }

    public void setCoverage_id(String coverage_id) {
        this.coverage_id = coverage_id;
    }

    public String getCoverage_term() {
        return coverage_term;
    }

    public void setCoverage_term(String coverage_term) {
        this.coverage_term = coverage_term;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}

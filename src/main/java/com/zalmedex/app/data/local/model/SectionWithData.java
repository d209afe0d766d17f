/*
 * Bundles a product, the selected plan, the selected coverage and one section into a single
 * object, so one value carries all four. The fields are public and also have getters and setters,
 * so they can be changed either way.
 */
package com.zalmedex.app.data.local.model;

import com.zalmedex.app.data.network.model.Plan;
import com.zalmedex.app.data.network.model.Product;

public class SectionWithData {
    public Product product;
    public Plan selectedPlan;
    public Coverage_1 selectedCoverage;
    public Section section;

    /**
     * Stores the four references as given, with no copies and no null checks.
     */
    public SectionWithData(Product product, Plan selectedPlan, Coverage_1 selectedCoverage, Section section) {
        this.product = product;
        this.selectedPlan = selectedPlan;
        this.selectedCoverage = selectedCoverage;
        this.section = section;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public Plan getSelectedPlan() {
        return selectedPlan;
    }

    public void setSelectedPlan(Plan selectedPlan) {
        this.selectedPlan = selectedPlan;
    }

    public Coverage_1 getSelectedCoverage() {
        return selectedCoverage;
    }

    public void setSelectedCoverage(Coverage_1 selectedCoverage) {
        this.selectedCoverage = selectedCoverage;
    }

    public Section getSection() {
        return section;
    }

    public void setSection(Section section) {
        this.section = section;
    }

}

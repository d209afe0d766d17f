/*
 * Plan is a Parcelable pricing plan that holds coverages and sections and derives checks and
 * display values from them. Getters for coverages and sections sort those lists in place, so every
 * helper built on them (control-type lists, filtering, the selected coverage, getErrors) sees a
 * stable order. Prices are kept as strings and parsed to double on each read. The id, status and
 * date fields are inherited from BaseModel and travel through the parcel along with the fields
 * declared here.
 */
package com.zalmedex.app.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalmedex.app.data.local.model.Coverage_1;
import com.zalmedex.app.data.local.model.Section;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Plan extends BaseModel implements Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field in one
     * method without the other shifts every later read.
     */
    protected Plan(Parcel in) {
        id = in.readString();
        provider_id = in.readString();
        name = in.readString();
        min_price = in.readString();
        max_price = in.readString();
        type = in.readString();
        coverages = in.createTypedArrayList(Coverage_1.CREATOR);
        sections = in.createTypedArrayList(Section.CREATOR);
        // The boolean travels as a byte: any non-zero value reads back as true.
        is_default = in.readByte() != 0;
        status = in.readString();
        created_date = in.readString();
        updated_date = in.readString();
    }

    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    public String getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Parses on every call: a value such as "19.5" gives 19.5, a non-numeric string throws
     * NumberFormatException and a null one throws NullPointerException.
     */
    public double getMin_price() {
        return Double.parseDouble(min_price);
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public double getMax_price() {
        return Double.parseDouble(max_price);
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Coverage_1> coverages;

    public List<Section> sections;

    public String provider_id;

    public String  name;

    public String  min_price;

    public String  max_price;

    public String  type;

    public boolean is_default;

    /**
     * Sorts the field's own list in place, first by period and then by period unit, both
     * case-insensitively as strings. Collections.sort is stable, so the final order groups by unit
     * and keeps the period order within each unit. Periods compare as text, not numbers: "12"
     * sorts before "6". A null list throws NullPointerException.
     */
    public List<Coverage_1> getCoverages() {
        Collections.sort(coverages, (o1, o2) -> o1.getPeriod().compareToIgnoreCase(o2.getPeriod()));

        Collections.sort(coverages, (o1, o2) -> o1.getPeriod_unit().compareToIgnoreCase(o2.getPeriod_unit()));
        return coverages;
    }

    public void setCoverages(List<Coverage_1> coverages) {
        this.coverages = coverages;
    }

    public List<Section> getSections() {
        // Sorts the stored list in place by ascending order value, so later direct reads of the
        // sections field also see this order.
        Collections.sort(sections, (section, T1) -> Integer.compare(section.getOrder(), T1.getOrder()));
        return sections;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    public Boolean getIs_default() {
        return is_default;
    }

    public void setIs_default(Boolean is_default) {
        this.is_default = is_default;
    }

    /**
     * Returns from zero to two messages: one for sections that are missing or lack a
     * PURCHASE_PRICE control, and one for a missing coverage. The coverage message appears only
     * when the coverage list is empty, because getSelectedCoverage falls back to the first entry.
     */
    public List<String> getErrors() {
        List<String> errors = new ArrayList<>();
        if (getSections().isEmpty())
            errors.add("Default Plan has no Section set.");
        else if (!getSectionsAsControlType().contains(Section.ControlType.PURCHASE_PRICE))
            errors.add("Plan has no Section (Purchase Price) set.");

        Coverage_1 coverage = getSelectedCoverage();
        if (coverage == null)
            errors.add("Default Plan has no Coverage set.");
        return errors;
    }

    /**
     * Gives the control types in section order, one entry per section, duplicates included.
     */
    public List<Section.ControlType> getSectionsAsControlType(){
        List<Section.ControlType> wt = new ArrayList<>();
        for( Section s : getSections()){
            wt.add(s.getControlType());
        }
        return wt;
    }

    /**
     * Keeps every section except those whose control type is PRICE, in section order.
     */
    public List<Section> getFilteredSections(){
        List<Section> l = new ArrayList<>();
        for (Section s : getSections()){
            if (s.getControlType() != Section.ControlType.PRICE)
                l.add(s);
        }
        return l;
    }
    /**
     * Returns this plan's first section whose control type matches the one passed in, or the
     * argument itself when none matches, so the result is never null for a non-null argument.
     */
    public Section getRealSection(Section section){
        for (Section s : getSections()){
            if (s.getControlType() == section.getControlType())
                return s;
        }
        return section;
    }

    /**
     * Matches on the raw control_type string and walks the field directly without sorting; it
     * returns null when absent and throws NullPointerException if a section's control_type is
     * null. The four lookups below work the same way.
     */
    public Section getSectionProtectionPrice () {
        for (Section s : sections){
            if (s.control_type.equals("protection_price"))
                return s;
        }
        return null;
    }

    public Section getSectionCoverage_Slider () {
        for (Section s : sections){
            if (s.control_type.equals("coverage_slider"))
                return s;
        }
        return null;
    }

    public Section getSectionPrice_Slider () {
        for (Section s : sections){
            if (s.control_type.equals("purchase_price_slider"))
                return s;
        }
        return null;
    }

    public Section getSectionDeductible () {
        for (Section s : sections){
            if (s.control_type.equals("deductible"))
                return s;
        }
        return null;
    }

    public Section getSectionProtectionCovers () {
        for (Section s : sections){
            if (s.control_type.equals("protection_covers"))
                return s;
        }
        return null;
    }

    /**
     * The first coverage flagged as default wins, judged in the sorted order from getCoverages.
     * Each call to getCoverages re-sorts the list.
     */
    public Coverage_1 getSelectedCoverage() {
        Coverage_1 coverage = null;
        for (Coverage_1 c : getCoverages()){
            if (c.getIs_default()){
                coverage = c;
                break;
            }
        }

        // Without a default coverage, fall back to the first one
        if (coverage == null && !getCoverages().isEmpty())
            coverage = getCoverages().get(0);
        return coverage;
    }

    /**
     * Formats both parsed prices to two decimals with the default locale, for example min "10" and
     * max "25.5" give "$10.00-$25.50".
     */
    public String getDisplayPriceRange()
    {
        return "$" + String.format("%.2f", getMin_price()) + "-$" + String.format("%.2f", getMax_price());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(provider_id);
        parcel.writeString(name);
        parcel.writeString(min_price);
        parcel.writeString(max_price);
        parcel.writeString(type);
        parcel.writeTypedList(coverages);
        parcel.writeTypedList(sections);
        parcel.writeByte((byte) (is_default ? 1 : 0));
        parcel.writeString(status);
        parcel.writeString(created_date);
        parcel.writeString(updated_date);
    }
}

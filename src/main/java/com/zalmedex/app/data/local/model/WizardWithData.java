/*
 * Describes one step of a multi-step flow: its index, title, wizard type, completion flag and a
 * target Class. A string-keyed map holds whatever data the step collects. Both constructors set
 * the same fields, except that only the second one sets isDone.
 */
package com.zalmedex.app.data.local.model;

import com.zalmedex.app.data.network.model.Product;

import java.util.HashMap;

public class WizardWithData {
    private int index;
    private String title;
    /**
     * Each instance starts with its own empty map, so getData returns a non-null map unless
     * setData(null) is called. The getter hands out this same map, so the caller's changes show up
     * here.
     */
    private HashMap<String, Object> data = new HashMap<>();
    private Product.WizardType wizardType;
    private boolean isDone;
    private Class targetClass;

    /**
     * Leaves isDone at its default of false.
     */
    public WizardWithData(int index, String title, Product.WizardType wizardType, Class className) {
        this.index = index;
        this.title = title;
        this.wizardType = wizardType;
        this.targetClass = className;
    }

    public WizardWithData(int index, String title, Product.WizardType wizardType, boolean isDone, Class className) {
        this.index = index;
        this.title = title;
        this.wizardType = wizardType;
        this.isDone = isDone;
        this.targetClass = className;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public HashMap<String, Object> getData() {
        return data;
    }

    public void setData(HashMap<String, Object> data) {
        this.data = data;
    }

    public Product.WizardType getWizardType() {
        return wizardType;
    }

    public void setWizardType(Product.WizardType wizardType) {
        this.wizardType = wizardType;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    /**
     * Returns the class passed to a constructor as className or set through setaClass.
     */
    public Class getaClass() {
        return targetClass;
    }

    public void setaClass(Class targetClass) {
        this.targetClass = targetClass;
    }
}

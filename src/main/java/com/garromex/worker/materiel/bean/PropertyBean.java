package com.garromex.worker.materiel.bean;

import java.util.Objects;

/**
 * One property value of a SKU, such as 颜色:红. Two beans are equal when name and value are equal, so
 * they can be grouped and matched in sets.
 */
public class PropertyBean {
    private String propertyName;//规格名称
    private String valueName;//规格值

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PropertyBean that = (PropertyBean) o;
        return Objects.equals(propertyName, that.propertyName) && Objects.equals(valueName, that.valueName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(propertyName, valueName);
    }
}

package com.syviren.android.javabean;

import java.util.List;

/**
 * One controller vendor with the controller models (type) it makes. A model's value is the
 * controller type number a unit is configured with.
 */
public class Controllers {
    private String manufacturer;
    private List<type> type;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public List<type> getType() {
        return type;
    }

    public void setType(List<type> type) {
        this.type = type;
    }

    public static class type {
        private String name;
        private int value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}

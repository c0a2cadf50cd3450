/*
 * Holds a single city name with a plain getter and setter.
 */
package com.selnerel.jiabasha.model.data_models;

public class CityVo {
        String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
}

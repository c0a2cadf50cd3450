/*
 * Holds one demand record (ids, contact phone and name, creation time and type) plus a nested
 * demand object with location and house details, all through plain accessors with no checks.
 */
package com.selnerel.jiabasha.model.data_models;

public class DemandVo {
    private int demand_id;
    private int city_id;
    private int cate_id;
    /**
     * phone and name are stored exactly as given, with no format or emptiness check.
     */
    private String phone;
    private String name;

    public int getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(int demand_id) {
        this.demand_id = demand_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public demand getDemand_data() {
        return demand_data;
    }

    public void setDemand_data(demand demand_data) {
        this.demand_data = demand_data;
    }

    /**
     * create_time is an int, so it can hold at most 2147483647; the setter accepts any int, and 0
     * is also the value when unset.
     */
    private int create_time;
    private demand demand_data;


    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getDemand_type() {
        return demand_type;
    }

    public void setDemand_type(int demand_type) {
        this.demand_type = demand_type;
    }


    private int demand_type;


    /**
     * Non-static inner class: building one needs an existing DemandVo (vo.new demand()), and each
     * instance keeps a reference to that outer object. Its package-private fields default to null,
     * except district, which defaults to 0.
     */
    public class demand {

        public int getDistrict() {
            return district;
        }

        public void setDistrict(int district) {
            this.district = district;
        }

        /**
         * district is an int while city, area and block are Strings, and nothing links district to
         * the outer city_id.
         */
        int district;

        public String getUser_ip() {
            return user_ip;
        }

        public void setUser_ip(String user_ip) {
            this.user_ip = user_ip;
        }

        String user_ip;

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        String house_type;

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        String store_name;

        public String getBlock() {
            return block;
        }

        public void setBlock(String block) {
            this.block = block;
        }

        String block;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        String area;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        String city;

    }

}

/*
 * Holds one album record through getter and setter pairs with no logic: descriptive strings, price
 * bounds, status and type codes, counts and timestamps. It also links to a StoreVo, a list of
 * CaseDetailVo children and a static nested DesignerTeamBean that carries team details. Ids,
 * timestamps and order_index are kept as unparsed Strings. Nothing keeps min_price at or below
 * max_price. Unset fields read back as null or 0.
 */
package com.selnerel.jiabasha.model.data_models;

import java.util.ArrayList;

public class DecorationVo {
    /**
     * Package-private fields can be read and written directly by classes in the same package,
     * skipping the accessors.
     */
    String album_id;
    String cate_id;
    String store_id;
    String city_id;
    String album_name;
    /**
     * The price bounds are independent ints: setMax_price and setMin_price accept any values,
     * including a minimum above the maximum or negative numbers.
     */
    int max_price;
    int min_price;
    int album_status;
    int album_type;
    String album_desc;
    String show_img_id;
    String show_img_url;
    String create_time;
    String modify_time;
    /**
     * order_index is a String, so comparing two values as text puts "10" before "9"; a numeric
     * order needs the values parsed first.
     */
    String order_index;
    int region_id;
    /**
     * relate_products is a single String, not a list; splitting it into separate products is left
     * to whoever reads it.
     */
    String relate_products;
    /**
     * pic_count is stored rather than derived from child, so the count and the list size can
     * differ.
     */
    int pic_count;
    String album_setting;
    String album_text;
    String address;
    String share_url;
    int store_setting;
    int expo_setting;
    public ArrayList<CaseDetailVo> getChild() {
        return child;
    }

    /**
     * Keeps the given list reference itself, so later changes made through it are visible via
     * getChild; null is accepted and returned unchanged.
     */
    public void setChild(ArrayList<CaseDetailVo> child) {
        this.child = child;
    }

    ArrayList<CaseDetailVo> child;

    public String getAlbum_price_text() {
        return album_price_text;
    }

    public void setAlbum_price_text(String album_price_text) {
        this.album_price_text = album_price_text;
    }

    /**
     * album_price_text is a separate String from min_price and max_price, and nothing derives one
     * from the others.
     */
    String album_price_text;


    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public int getMax_price() {
        return max_price;
    }

    public void setMax_price(int max_price) {
        this.max_price = max_price;
    }

    public int getMin_price() {
        return min_price;
    }

    public void setMin_price(int min_price) {
        this.min_price = min_price;
    }

    public int getAlbum_status() {
        return album_status;
    }

    public void setAlbum_status(int album_status) {
        this.album_status = album_status;
    }

    public int getAlbum_type() {
        return album_type;
    }

    public void setAlbum_type(int album_type) {
        this.album_type = album_type;
    }

    public String getAlbum_desc() {
        return album_desc;
    }

    public void setAlbum_desc(String album_desc) {
        this.album_desc = album_desc;
    }

    public String getShow_img_id() {
        return show_img_id;
    }

    public void setShow_img_id(String show_img_id) {
        this.show_img_id = show_img_id;
    }

    public String getShow_img_url() {
        return show_img_url;
    }

    public void setShow_img_url(String show_img_url) {
        this.show_img_url = show_img_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public String getOrder_index() {
        return order_index;
    }

    public void setOrder_index(String order_index) {
        this.order_index = order_index;
    }

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public String getRelate_products() {
        return relate_products;
    }

    public void setRelate_products(String relate_products) {
        this.relate_products = relate_products;
    }

    public int getPic_count() {
        return pic_count;
    }

    public void setPic_count(int pic_count) {
        this.pic_count = pic_count;
    }

    public String getAlbum_setting() {
        return album_setting;
    }

    public void setAlbum_setting(String album_setting) {
        this.album_setting = album_setting;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public StoreVo getStore() {
        return store;
    }

    public void setStore(StoreVo store) {
        this.store = store;
    }

    /**
     * Store object stored next to store_id; the two are set independently and are not checked
     * against each other.
     */
    StoreVo store;

    public String getAlbum_text() {
        return album_text;
    }

    public void setAlbum_text(String album_text) {
        this.album_text = album_text;
    }

    public int getStore_setting() {
        return store_setting;
    }

    public void setStore_setting(int store_setting) {
        this.store_setting = store_setting;
    }

    public int getExpo_setting() {
        return expo_setting;
    }

    public void setExpo_setting(int expo_setting) {
        this.expo_setting = expo_setting;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    /**
     * Private, unlike most fields above, so it can be reached only through getDesigner_team and
     * setDesigner_team.
     */
    private DesignerTeamBean designer_team;

    public DesignerTeamBean getDesigner_team() {
        return designer_team;
    }

    public void setDesigner_team(DesignerTeamBean designer_team) {
        this.designer_team = designer_team;
    }

    /**
     * Static nested class, so it can be created without an album (new
     * DecorationVo.DesignerTeamBean()) and holds no reference to an enclosing instance, unlike the
     * inner classes in CouponVo and DemandVo.
     */
    public static class DesignerTeamBean {
        /**
         * id is a long while city_id and store_id are ints, unlike the String ids on the enclosing
         * class, so matching them against each other needs explicit parsing.
         */
        private long id;
        private int city_id;
        private int store_id;
        private String team_name;
        private String team_logo_url;
        private String team_cover_url;
        /**
         * team_price is text, not a number, so sums or comparisons require parsing it first.
         */
        private String team_price;
        /**
         * The counts are stored, not computed, so designer_cnt and example_cnt need not match any
         * list held elsewhere.
         */
        private int designer_cnt;
        private int example_cnt;
        private String team_introduction;
        /**
         * team_sort, team_show and gold_show are plain ints that default to 0; this class gives
         * them no allowed range.
         */
        private int team_sort;
        private int team_show;
        private int gold_show;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public String getTeam_logo_url() {
            return team_logo_url;
        }

        public void setTeam_logo_url(String team_logo_url) {
            this.team_logo_url = team_logo_url;
        }

        public String getTeam_cover_url() {
            return team_cover_url;
        }

        public void setTeam_cover_url(String team_cover_url) {
            this.team_cover_url = team_cover_url;
        }

        public String getTeam_price() {
            return team_price;
        }

        public void setTeam_price(String team_price) {
            this.team_price = team_price;
        }

        public int getDesigner_cnt() {
            return designer_cnt;
        }

        public void setDesigner_cnt(int designer_cnt) {
            this.designer_cnt = designer_cnt;
        }

        public int getExample_cnt() {
            return example_cnt;
        }

        public void setExample_cnt(int example_cnt) {
            this.example_cnt = example_cnt;
        }

        public String getTeam_introduction() {
            return team_introduction;
        }

        public void setTeam_introduction(String team_introduction) {
            this.team_introduction = team_introduction;
        }

        public int getTeam_sort() {
            return team_sort;
        }

        public void setTeam_sort(int team_sort) {
            this.team_sort = team_sort;
        }

        public int getTeam_show() {
            return team_show;
        }

        public void setTeam_show(int team_show) {
            this.team_show = team_show;
        }

        public int getGold_show() {
            return gold_show;
        }

        public void setGold_show(int gold_show) {
            this.gold_show = gold_show;
        }
    }
}

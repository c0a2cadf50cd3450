/*
 * Holds a team's detail record as a BaseResult whose data field carries one DataBean. DataBean
 * nests one StoreBean and two lists, one of AlbumBean entries and one of DesignerBean entries.
 * Every class is a plain mutable holder: each getter returns the stored value or reference as is,
 * and each setter overwrites it with no checks, copies or derived values. Callers reach nested
 * values by chaining getters, for example getData().getStore().getStore_name(), and every link in
 * such a chain stays null until something sets it.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.List;

/**
 * Adds a single data slot to the fields inherited from BaseResult.
 */
public class DesignerDetailResult extends BaseResult {

    /**
     * Null until setData runs, so callers that read nested values must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a DesignerDetailResult instance, unlike the
     * inner Data classes of the other result classes here. Its int fields read 0 when never set,
     * which cannot be told apart from a real 0.
     */
    public static class DataBean {

        /**
         * Declared long while city_id and store_id are int, so an id above Integer.MAX_VALUE
         * (2147483647) fits here but would not fit in those fields.
         */
        private long id;
        private int city_id;
        /**
         * Kept apart from store.getStore_id(); nothing here checks that the two agree.
         */
        private int store_id;
        private String team_name;
        private String team_logo_url;
        private String team_cover_url;
        /**
         * Held as text, so any arithmetic or sorting by price must first parse it and handle null
         * or non-numeric content.
         */
        private String team_price;
        /**
         * Set directly rather than computed from designer.size(); nothing here keeps the count and
         * the list in step.
         */
        private int designer_cnt;
        /**
         * Also stored as given and not derived from album or any other list; a missing value reads
         * as 0.
         */
        private int example_cnt;
        private String team_introduction;
        /**
         * team_sort, team_show and gold_show are raw ints; no range or allowed set of values is
         * enforced on them.
         */
        private int team_sort;
        private int team_show;
        private int gold_show;
        private String share_url;
        private int store_setting;
        /**
         * Single nested StoreBean, null until setStore runs, so guard it before reading store
         * fields.
         */
        private StoreBean store;
        /**
         * May be null or empty; code iterating it must handle both, since nothing here substitutes
         * an empty list.
         */
        private List<AlbumBean> album;
        /**
         * Follows the same null-or-empty rule as album, and its element order is whatever the
         * setter received.
         */
        private List<DesignerBean> designer;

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

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public int getStore_setting() {
            return store_setting;
        }

        public void setStore_setting(int store_setting) {
            this.store_setting = store_setting;
        }

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this
         * DataBean.
         */
        public List<AlbumBean> getAlbum() {
            return album;
        }

        /**
         * Keeps the caller's list reference without copying; later changes to that list are
         * visible here.
         */
        public void setAlbum(List<AlbumBean> album) {
            this.album = album;
        }

        public List<DesignerBean> getDesigner() {
            return designer;
        }

        public void setDesigner(List<DesignerBean> designer) {
            this.designer = designer;
        }

        /**
         * Static nested holder for the store record attached to a DataBean; its store_id and
         * city_id are separate from the DataBean's own fields of the same names.
         */
        public static class StoreBean {

            private int store_id;
            private int city_id;
            private int cate_id;
            private String cate_ename;
            private String store_name;
            private String logo;
            private String address;
            private String tel;
            private int dp_order;
            private int order_num;
            private int dp_count;
            /**
             * Average score kept as text, like team_price; parse it before comparing or computing
             * with it.
             */
            private String score_avg;
            /**
             * Primitive boolean, so an unset value reads false rather than null.
             */
            private boolean verify_brand;
            private int store_type;

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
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

            public String getCate_ename() {
                return cate_ename;
            }

            public void setCate_ename(String cate_ename) {
                this.cate_ename = cate_ename;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public int getDp_order() {
                return dp_order;
            }

            public void setDp_order(int dp_order) {
                this.dp_order = dp_order;
            }

            public int getOrder_num() {
                return order_num;
            }

            public void setOrder_num(int order_num) {
                this.order_num = order_num;
            }

            public int getDp_count() {
                return dp_count;
            }

            public void setDp_count(int dp_count) {
                this.dp_count = dp_count;
            }

            public String getScore_avg() {
                return score_avg;
            }

            public void setScore_avg(String score_avg) {
                this.score_avg = score_avg;
            }

            /**
             * Uses the is prefix that JavaBeans conventions give to boolean getters, rather than
             * get.
             */
            public boolean isVerify_brand() {
                return verify_brand;
            }

            public void setVerify_brand(boolean verify_brand) {
                this.verify_brand = verify_brand;
            }

            public int getStore_type() {
                return store_type;
            }

            public void setStore_type(int store_type) {
                this.store_type = store_type;
            }
        }

        /**
         * Static nested holder for one album entry; its getters are listed in a different order
         * from its fields, which has no effect on behavior.
         */
        public static class AlbumBean {

            private int album_id;
            private int cate_id;
            private int city_id;
            private int store_id;
            private String album_name;
            private String address;
            /**
             * A stored count, not derived from any list here; reads 0 when unset.
             */
            private int pic_count;
            private String show_img_url;
            /**
             * show_img_id is a String while album_id is an int, so ids of the two kinds cannot be
             * compared without conversion.
             */
            private String show_img_id;
            private String album_text;


            public String getAlbum_name() {
                return album_name;
            }

            public void setAlbum_name(String album_name) {
                this.album_name = album_name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getCate_id() {
                return cate_id;
            }

            public void setCate_id(int cate_id) {
                this.cate_id = cate_id;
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

            public int getAlbum_id() {
                return album_id;
            }

            public void setAlbum_id(int album_id) {
                this.album_id = album_id;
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

            public int getPic_count() {
                return pic_count;
            }

            public void setPic_count(int pic_count) {
                this.pic_count = pic_count;
            }

            public String getAlbum_text() {
                return album_text;
            }

            public void setAlbum_text(String album_text) {
                this.album_text = album_text;
            }
        }

        /**
         * Static nested holder for one element of DataBean.designer.
         */
        public static class DesignerBean {
            /**
             * Declared long to match DataBean.id, but nothing here checks that it equals the
             * enclosing record's id.
             */
            private long team_id;

            private String designer_name;
            private String designer_logo_url;
            private String designer_title;
            private String designer_introduction;

            public long getTeam_id() {
                return team_id;
            }

            public void setTeam_id(long team_id) {
                this.team_id = team_id;
            }

            public String getDesigner_name() {
                return designer_name;
            }

            public void setDesigner_name(String designer_name) {
                this.designer_name = designer_name;
            }

            public String getDesigner_logo_url() {
                return designer_logo_url;
            }

            public void setDesigner_logo_url(String designer_logo_url) {
                this.designer_logo_url = designer_logo_url;
            }

            public String getDesigner_title() {
                return designer_title;
            }

            public void setDesigner_title(String designer_title) {
                this.designer_title = designer_title;
            }

            public String getDesigner_introduction() {
                return designer_introduction;
            }

            public void setDesigner_introduction(String designer_introduction) {
                this.designer_introduction = designer_introduction;
            }
        }
    }
}

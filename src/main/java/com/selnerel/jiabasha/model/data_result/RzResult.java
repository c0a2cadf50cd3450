/*
 * Gives a Data with four text sections, introduce, construction, material and reservation, and the
 * zizhi picture list. Every member is a plain getter with no setter, so a section that was never
 * assigned reads as null.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.RzPicVo;

import java.util.List;

/**
 * The certification page of a store (mall/store/rz): its introduction, guarantees and certificate
 * pictures.
 */
public class RzResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String introduce;
        private String construction;
        private String material;
        private String reservation;
        /**
         * Null when unassigned; check it before iterating.
         */
        private List<RzPicVo> zizhi;

        public String getIntroduce() {
            return introduce;
        }

        public String getConstruction() {
            return construction;
        }

        public String getMaterial() {
            return material;
        }

        public String getReservation() {
            return reservation;
        }

        public List<RzPicVo> getZizhi() {
            return zizhi;
        }
    }
}

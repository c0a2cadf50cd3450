/*
 * Extends BaseResult with a Data payload holding two separate lists of DecorationHelpVo, zxread
 * and zxing.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.DecorationHelpVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.ArrayList;

public class DecorationHelpResult extends BaseResult {
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so instances need an enclosing DecorationHelpResult. Both lists
     * start null, and their getters return them without copying.
     */
    public class Data {
        ArrayList<DecorationHelpVo> zxread;

        public ArrayList<DecorationHelpVo> getZxread() {
            return zxread;
        }

        public void setZxread(ArrayList<DecorationHelpVo> zxread) {
            this.zxread = zxread;
        }

        public ArrayList<DecorationHelpVo> getZxing() {
            return zxing;
        }

        public void setZxing(ArrayList<DecorationHelpVo> zxing) {
            this.zxing = zxing;
        }

        /**
         * Declared after its accessors, which Java allows; it is filled independently of zxread.
         */
        ArrayList<DecorationHelpVo> zxing;
    }
}

package com.selnerel.jiabasha.component.menu.tab_home.preference.adapter;

import android.content.Context;

import com.selnerel.jiabasha.component.menu.tab_home.strategy.talk_list.TalkListProductAdapter;
import com.selnerel.jiabasha.model.data_models.ProductVo;

import java.util.List;

/**
 * The product strip of a topic block on the 特惠 page: the same cells as a topic's strip in the
 * topic lists.
 */
public class ZhuanTiListAdapter extends TalkListProductAdapter {

    public ZhuanTiListAdapter(Context context, List<ProductVo> list) {
        super(list, context);
    }
}

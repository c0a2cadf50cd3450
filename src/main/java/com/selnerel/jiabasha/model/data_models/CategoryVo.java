package com.selnerel.jiabasha.model.data_models;

/**
 * A home category (ChoicenessFragmentView.setCategory). Nothing reads its members.
 */
public class CategoryVo {
}

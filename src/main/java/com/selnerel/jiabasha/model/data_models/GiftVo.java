package com.selnerel.jiabasha.model.data_models;

/**
 * A gift of a store (ShopResult agift: at the store, ogift: with an order); the fields are those of
 * MerchantActivityVo.
 */
public class GiftVo extends MerchantActivityVo {
}

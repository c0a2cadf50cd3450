package com.selnerel.jiabasha.model.data_models;

/**
 * @description 品牌商家案例实体
 */
public class StoreCaseVo {

}

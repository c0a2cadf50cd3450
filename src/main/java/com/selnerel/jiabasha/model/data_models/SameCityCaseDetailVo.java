package com.selnerel.jiabasha.model.data_models;

/**
 * A case album near the user (an album of a SameCityCaseVo); the fields are those of
 * CollectionExampleVo.
 */
public class SameCityCaseDetailVo extends CollectionExampleVo {
}

package com.selnerel.jiabasha.model.data_models;

import java.io.Serializable;

/**
 * An attribute value of a case (CaseVo.attr_val_ids). Nothing reads its members.
 */
public class AttrsVo implements Serializable {
}

package com.selnerel.jiabasha.model.data_models;

import java.io.Serializable;

/**
 * A tag of a case (CaseVo.tags). Nothing reads its members.
 */
public class TagsVo implements Serializable {
}

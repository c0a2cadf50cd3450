package com.selnerel.jiabasha.model.data_models;

import java.io.Serializable;

/**
 * The notice of a store (CompanyVo.notice). Nothing reads its members.
 */
public class NoticeVo implements Serializable {
}

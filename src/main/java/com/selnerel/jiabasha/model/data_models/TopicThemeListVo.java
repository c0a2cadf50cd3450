package com.selnerel.jiabasha.model.data_models;

/**
 * A topic of common/topic/theme/list. Its fields are those of AppThemeTopicRecommendVo.
 */
public class TopicThemeListVo extends AppThemeTopicRecommendVo {
}

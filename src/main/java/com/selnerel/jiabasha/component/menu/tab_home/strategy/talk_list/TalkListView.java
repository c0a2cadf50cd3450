/*
 * Receives the presenter's topic lists: a replaced list first, an accumulated one after later
 * pages.
 */
package com.selnerel.jiabasha.component.menu.tab_home.strategy.talk_list;

import com.selnerel.jiabasha.model.data_models.TopicThemeListVo;

import java.util.List;

public interface TalkListView {

    void getTalkListData(List<TopicThemeListVo> list);
    void getTalkListDataRefresh(List<TopicThemeListVo> list);

}

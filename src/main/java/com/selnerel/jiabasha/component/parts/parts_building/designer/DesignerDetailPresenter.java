/*
 * Declares presenter actions for a designer-team screen: loading team details, paged cases and
 * members, and opening the free-order flow.
 */
package com.selnerel.jiabasha.component.parts.parts_building.designer;

public interface DesignerDetailPresenter {
	void getTeamDetail(String teamId);

	void getCases(String team_id, String page, String size);

	void getMembers(String team_id, String page, String size);

	void goToFreeCheckHouseActivity(int id, String designer_id, String title);
}

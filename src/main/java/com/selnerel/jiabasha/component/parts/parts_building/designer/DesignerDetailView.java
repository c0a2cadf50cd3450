/*
 * Callbacks through which DesignerDetailPresenterImpl hands the results of the team, case and
 * member requests back to the screen, with one success method and one fail method per request.
 */
package com.selnerel.jiabasha.component.parts.parts_building.designer;

import com.selnerel.jiabasha.model.data_result.DesignerCaseResult;
import com.selnerel.jiabasha.model.data_result.DesignerDetailResult;
import com.selnerel.jiabasha.model.data_result.DesignerSingleResult;

public interface DesignerDetailView {
	void getTeamDetailSuccess(DesignerDetailResult dwo);

	void getTeamDetailFail();

	void getCasesSuccess(DesignerCaseResult design);

	void getCasesFail();

	void getMembersSuccess(DesignerSingleResult design);

	void getMemberFail();


}

/*
 * Requests a decoration album and manages the follow state of a target through status, create and
 * cancel calls.
 */
package com.selnerel.jiabasha.component.parts.parts_case.decoration_detail;

public interface DecorationPresenter {
     void doGetDecorationData(String album_id);
     void getFollowStatus(String targetId, int type);
	 void createFollow(String targetId,int type);
     void cancelFollow(String targetId,int type);
}

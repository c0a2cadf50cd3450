/*
 * Turns search filters into a request parameter map, sends it through
 * RequestManager.getSearchExample and reports the outcome to a CaseView. doGetCaseData only
 * delegates to getSearchExample. That method writes tags and attribute value ids as bracketed
 * lists and adds paging and a fixed type of list. Success goes to getCaseDataSucceed and both
 * failure paths go to getCaseDataFail. The fragment given to the constructor supplies both the
 * view and the request context.
 */
package com.selnerel.jiabasha.component.menu.tab_case.decoration_case;

import android.support.v4.app.FragmentActivity;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.selnerel.jiabasha.component.menu.tab_case.RenovateCaseFragment;
import com.selnerel.jiabasha.model.data_result.CaseResult;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CasePresenterIpml implements CasePresenter {
    private FragmentActivity mContext;
    private String HttP_tag = "getCase";
    private CaseView caseView;
    private HomeActivity activity;

    /**
     * The fragment is both the CaseView that receives results and, through getActivity(), the
     * context for requests and toasts. The activity is read once here, so a fragment that is not
     * yet attached leaves a null context.
     */
    public CasePresenterIpml(RenovateCaseFragment casefragment, HomeActivity activity) {
        if (casefragment != null) {
            caseView = casefragment;
            mContext = casefragment.getActivity();
            this.activity = activity;
        }
    }

    @Override
    public void doGetCaseData(String keyword, String latlng, String address, String[] tags, String attrId, List<String> attrValIdList, String page, String size, boolean isShowLoading, boolean isAll) {
        getSearchExample(keyword, latlng, address, tags, attrId, attrValIdList, page, size, isShowLoading, isAll);
    }

    private void getSearchExample(String keyword, String latlng, String address, String[] tags, String attrId, List<String> attrValIdList, String page, String size, boolean isShowLoading, boolean isAll) {
        final Map<String, Object> param = new HashMap<String, Object>();
        param.put("keyword", keyword);
        param.put("latlng", latlng);
        // When isAll is true, no tags key is sent at all. Otherwise the key is always present, and
        // it holds an empty string if tags is null or empty.
        if(!isAll) {
            StringBuilder tag = new StringBuilder();
            if (tags != null && tags.length > 0) {
                tag.append("[");
                // Each tag is quoted and the tags are separated by commas, e.g. {"a","b"} becomes
                // ["a","b"].
                for (int i = 0; i < tags.length; i++) {
                    tag.append("\"").append(tags[i]).append("\"");
                    if (i != tags.length - 1)
                        tag.append(",");
                }
                tag.append("]");
            }
            param.put("tags", tag.toString());
        }
        // Attribute filters are sent only when at least one value id is given, and attr_id goes
        // with them; otherwise both keys are left out. Values are not quoted: {"3","7"} becomes
        // [3,7] once the trailing comma is dropped.
        if(attrValIdList!=null&&!attrValIdList.isEmpty()){
            StringBuilder attrvalId = new StringBuilder();
            attrvalId.append("[");
            for (String attr:attrValIdList){
                attrvalId.append(attr).append(",");
            }
            if(attrvalId.length() > 0){
              attrvalId.deleteCharAt(attrvalId.length() - 1);
            }
            attrvalId.append("]");
            param.put("attr_id", attrId);
            param.put("attr_val_ids", attrvalId.toString());
        }
        param.put("page", page);
        param.put("size", size);
        param.put("type", "list");
        // isShowLoading is passed straight to the request. exception() also shows the
        // network-error toast, while fail() only notifies the view.
        RequestManager.getInstance().getSearchExample(mContext, param, isShowLoading, new RequestCallback<CaseResult>() {
            @Override
            public void success(CaseResult result) {
                caseView.getCaseDataSucceed(result);
            }

            @Override
            public void fail(CaseResult result) {
                caseView.getCaseDataFail();
            }

            @Override
            public void exception() {
                caseView.getCaseDataFail();
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }

}

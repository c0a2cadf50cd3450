/*
 * Checks the followed-stores list of MyCollectionActivity against StandIn while logged in. The
 * test first follows store 503 through RequestManager so that it becomes the first row. It then
 * checks that the row opens MerchantDetailActivity for 503, and that the row's menu button
 * unfollows it. The unfollow is confirmed both in the list and by fetching the followed stores
 * again. Done turns every fail or exception answer into an AssertionError, so each request here
 * only supplies success.
 */
package com.selnerel.jiabasha.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.obrirex.hunbasha.component.http.RequestCallback;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.parts.parts_building.merchant.MerchantDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.my_collection.MyCollectionActivity;
import com.selnerel.jiabasha.model.data_models.CompanyVo;
import com.selnerel.jiabasha.model.data_models.FollowVo;
import com.selnerel.jiabasha.model.data_result.CompanyResult;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** My collection: the followed stores page; a row opens its store, its delete button unfollows. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {

    @Test
    public void rowOpensTheStoreAndSwipedDeleteUnfollowsIt() {
        StandIn.login();
        // A store followed just now comes first in the list.
        Map<String, Object> follow = new HashMap<>();
        // With type "2", target 503 must then appear in the stores list checked below.
        follow.put("target_id", "503");
        follow.put("type", "2");
        final boolean[] followed = new boolean[1];
        RequestManager.getInstance().createFollow(RuntimeEnvironment.getApplication(), follow, false, new Done<FollowVo>() {
            @Override
            public void success(FollowVo result) {
                followed[0] = true;
            }
        });
        // The activity is built only after the follow is answered, so its first load already
        // includes store 503.
        StandIn.waitFor(() -> followed[0]);

        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        // The stores page, the first fragment the pager made (the goods page has a list too).
        ListView list = activity.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.lv_collection_list);
        // Needs both the adapter and a laid-out child, because getChildAt(0) is clicked below.
        StandIn.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // The count before deleting, so the test can expect one fewer afterwards.
        int stores = list.getAdapter().getCount();
        assertEquals("503", ((CompanyVo) list.getAdapter().getItem(0)).getStore_id());

        // Child 0 matches position 0 because the list has not been scrolled.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchantDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("503", store.getStringExtra("COMPANY_STORE_ID"));

        // The row's menu, past its right edge: the delete button.
        ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getChildAt(0).performClick();
        // The list must shrink by one, for example from 4 rows to 3.
        StandIn.waitFor(() -> list.getAdapter().getCount() == stores - 1);
        // -1 means no answer yet; any real size is zero or more, which ends the wait below.
        final int[] left = {-1};
        Map<String, Object> page = new HashMap<>();
        // One page of 20 is taken to hold every followed store, so its size can be compared with
        // the list count.
        page.put("page", "0");
        page.put("size", "20");
        RequestManager.getInstance().doRequestShop(RuntimeEnvironment.getApplication(), page, new Done<CompanyResult>() {
            @Override
            public void success(CompanyResult result) {
                // The list is nested: the first getData() gives the page and the second gives its
                // rows.
                left[0] = result.getData().getData().size();
            }
        }, false);
        StandIn.waitFor(() -> left[0] >= 0);
        assertEquals(stores - 1, left[0]);
    }

    /** A callback that only cares about success. */
    abstract static class Done<T extends com.obrirex.hunbasha.component.http.BaseResult> implements RequestCallback<T> {
        @Override
        public void fail(T result) {
            // Reports the error message carried by the result.
            throw new AssertionError("fail: " + result.getErr());
        }

        @Override
        public void exception() {
            // Reached when the request got no usable answer.
            throw new AssertionError("no answer");
        }
    }
}

/*
 * Loads system notices ten per page, keeps them in a list shared with its adapter, and serves the
 * fragment's delete and open-detail actions. Each successful load replaces (page 0) or appends
 * rows, reports the size to the view, advances the page and refreshes the adapter. delItem removes
 * a row only once the server confirms, and goToDetail passes the notice's id and content to the
 * detail screen. Rows show the sender name, a time formatted by whether it is today, the content
 * and an unread marker.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.system_message;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.parts.parts_mine.message.system_msg_detail.SystemMsgDetailActivity;
import com.selnerel.jiabasha.model.data_models.SystemMsgVo;
import com.selnerel.jiabasha.model.data_result.SystemMsgResult;
import com.selnerel.jiabasha.utils.DataUtils;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.BaseResult;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemMessagePresenter {

    BaseActivity context;
    SystemFragmentView view;
    ListAdapter adapter;
    List<SystemMsgVo> data = new ArrayList<>();
    /**
     * Next page to request, starting at 0 and advanced only by a response that carries a list.
     */
    int page = 0;
    int delPosition;

    /**
     * Must run while the fragment is attached, because it casts the fragment's activity to
     * BaseActivity; the adapter goes to the view immediately, so the list must already be bound.
     */
    public SystemMessagePresenter(SystemFragment context) {
        this.view = context;
        this.context = (BaseActivity) context.getActivity();
        adapter = new ListAdapter();
        view.setListAdapter(adapter);
    }

    /**
     * Resetting to page 0 makes the next successful response replace the rows rather than append.
     */
    public void getSystemMessageFirst(boolean isShowLoading) {
        page = 0;
        getSystemMessage(isShowLoading);
    }

    public void getSystemMessage(boolean isShowLoading) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page + "");
        map.put("size", "10");
        RequestManager.getInstance().getSystemMessage(context, map, new RequestCallback<SystemMsgResult>() {
            @Override
            public void success(SystemMsgResult data) {
                if (data != null) {
                    if (data.getData() != null) {
                        if (data.getData().getData() != null) {
                            // Page 0 replaces the list and later pages append, so three pages of
                            // 10 leave 10, 20 and then 30 rows.
                            if (page == 0) {
                                SystemMessagePresenter.this.data.clear();
                                SystemMessagePresenter.this.data.addAll(data.getData().getData());
                            } else {
                                SystemMessagePresenter.this.data.addAll(data.getData().getData());
                            }
                            view.setListSize(SystemMessagePresenter.this.data.size());
                            // Advancing only here means a response with no inner list leaves the
                            // same page to be requested again.
                            page++;
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // With no data block, the view is told the list is empty whatever rows are
                        // held, so the empty-state layout is shown.
                        view.setListSize(0);
                    }
                }
            }

            @Override
            public void fail(SystemMsgResult data) {
                // Shows the error text carried by the failed response.
                T.showToast(context, data.getErr());
            }

            @Override
            public void exception() {

            }
        }, isShowLoading);
    }

    /**
     * The row is removed locally only after the server confirms, and on failure the list is left
     * as is. The notice at position is captured when the request is sent and removed by identity
     * when the response arrives.
     */
    public void delItem(final int position) {
        final SystemMsgVo item = data.get(position);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("notice_id", item.getSystem_notice_id());
        RequestManager.getInstance().delItem(context, map, new RequestCallback<BaseResult>() {
            @Override
            public void success(BaseResult baseResult) {
                data.remove(item);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void fail(BaseResult baseResult) {
                T.showToast(context, baseResult.getErr());
            }

            @Override
            public void exception() {

            }
        });
    }

    /**
     * Sends the row's notice id and content as the "noticeId" and "content" extras; position must
     * index an existing row.
     */
    public void goToDetail(int position) {
        Intent intent = new Intent(context, SystemMsgDetailActivity.class);
        intent.putExtra("noticeId", data.get(position).getSystem_notice_id());
        intent.putExtra("content", data.get(position).getContent());
        context.startActivity(intent);
    }

    public class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public SystemMsgVo getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewholder;
            if (convertView == null) {
                viewholder = new ViewHolder();
                // The child views are looked up once per inflated row and cached in the tag for
                // recycled rows.
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_system_message_list_layout, null);
                viewholder.iv_msg_portrait = (ImageView) convertView
                        .findViewById(R.id.iv_msg_portrait);
                viewholder.tv_new_msg_num = (TextView) convertView
                        .findViewById(R.id.tv_new_msg_num);
                viewholder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                viewholder.tv_msg_time = (TextView) convertView.findViewById(R.id.tv_msg_time);
                viewholder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
                convertView.setTag(viewholder);
            } else {
                viewholder = (ViewHolder) convertView.getTag();
            }
            // The marker's text is always cleared, so only its visibility carries meaning.
            viewholder.tv_new_msg_num.setText("");
            if (data.get(position).getSend_uname() != null) {
                viewholder.tv_name.setText(data.get(position).getSend_uname());
            } else {
                viewholder.tv_name.setText("");
            }
            // send_time is in seconds; the 1000L factor turns it into milliseconds as a long.
            Date dateGet = new Date(data.get(position).getSend_time() * 1000L);
            Date dateNow = new Date(System.currentTimeMillis());
            String dateGets = DataUtils.getDateForString(dateGet, "yyyyMMdd");
            String dateNows = DataUtils.getDateForString(dateNow, "yyyyMMdd");
            // Notices from today, compared as yyyyMMdd strings, show only HH:mm; older ones use
            // DataUtils.getDateToString.
            if (dateGets.equals(dateNows)) {
                viewholder.tv_msg_time.setText(DataUtils.getDateForString(dateGet, "HH:mm"));
            } else {
                viewholder.tv_msg_time.setText(DataUtils.getDateToString(data.get(position).getSend_time() * 1000L));
            }
            if (data.get(position).getContent() != null) {
                viewholder.tv_msg_content.setText(data.get(position).getContent());
            } else {
                viewholder.tv_msg_content.setText("");
            }
            // An isread of 0 shows the marker; any other value hides it but keeps its space.
            if (data.get(position).getIsread() == 0) {
                viewholder.tv_new_msg_num.setVisibility(View.VISIBLE);
            } else {
                viewholder.tv_new_msg_num.setVisibility(View.INVISIBLE);
            }
            return convertView;

        }


        class ViewHolder {
            ImageView iv_msg_portrait;
            TextView tv_new_msg_num;
            TextView tv_name;
            TextView tv_msg_time;
            TextView tv_msg_content;
        }

    }

}

/*
 * Loads the signed-in user's private conversations page by page from the server and shows them
 * through an adapter that it hands to the fragment's list. Each successful load either replaces
 * the rows (page 0) or appends to them. It then reports the size to the view, advances the page
 * and refreshes the adapter. Both the row display and startChat find the other party of a
 * conversation by comparing the sender and receiver ids with the stored current uid. startChat
 * recomputes the target for the tapped row and opens the chat screen only when a target id was
 * found.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.personal_message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.parts.parts_mine.message.message_chat.MessageChatActivity;
import com.selnerel.jiabasha.model.data_models.PersonMsgVo;
import com.selnerel.jiabasha.model.data_result.PersonMsgListResult;
import com.selnerel.jiabasha.utils.DataUtils;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalMessagePresenter {

    BaseActivity context;
    PersonalFragmentView view;
    ListAdapter adapter;
    List<PersonMsgVo> data = new ArrayList<>();
    /**
     * Zero-based page to request next; it advances only after a response that carries a list.
     */
    int page = 0;
    private String to_uid;
    /**
     * Row last passed to startChat; it starts at 0, and getTo_Uid reads it again after each load.
     */
    private int idPosition;
    private String to_name;

    /**
     * Must run while the fragment is attached, because it casts the fragment's activity to
     * BaseActivity; the adapter is handed to the view at once, so the view's list must already be
     * bound.
     */
    public PersonalMessagePresenter(PersonalFragment context) {
        this.view = context;
        this.context = (BaseActivity) context.getActivity();
        adapter = new ListAdapter();
        view.setListAdapter(adapter);
    }

    /**
     * Restarting at page 0 makes the next successful response replace the rows instead of
     * appending to them.
     */
    public void getSystemMessageFirst(boolean isShowLoading) {
        page = 0;
        getSystemMessage(isShowLoading);
    }

    public void getSystemMessage(boolean isShowLoading) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page + "");
        map.put("size", "20");
        RequestManager.getInstance().getPersonalMessage(context, map, new RequestCallback<PersonMsgListResult>() {
            @Override
            public void success(PersonMsgListResult data) {
                if (data != null) {
                    if (data.getData() != null) {
                        if (data.getData().getData() != null) {
                            // A page 0 response replaces the list and later pages are appended, so
                            // pages 0, 1 and 2 of 20 rows each leave 20, 40 and then 60 rows.
                            if (page == 0) {
                                PersonalMessagePresenter.this.data.clear();
                                PersonalMessagePresenter.this.data.addAll(data.getData().getData());
                            } else {
                                PersonalMessagePresenter.this.data.addAll(data.getData().getData());
                            }
                            // Recomputes the chat target for idPosition against the fresh rows,
                            // since a replacement may have moved which conversation sits at that
                            // index.
                            getTo_Uid();
                            view.setListSize(PersonalMessagePresenter.this.data.size());
                            // page advances only here, so a response without an inner list leaves
                            // the same page to be requested again.
                            page++;
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // With no data block, the view is told the current count so its
                        // empty-state display stays in step; a missing inner list updates nothing.
                        view.setListSize(PersonalMessagePresenter.this.data.size());
                    }
                }
            }

            @Override
            public void fail(PersonMsgListResult data) {
                // Shows the error text carried by the failed response.
                T.showToast(context, data.getErr());
            }

            @Override
            public void exception() {

            }
        }, isShowLoading);
    }

    /**
     * Remembers the row, refreshes to_uid and to_name from it, then opens MessageChatActivity with
     * that name and id; an empty id shows a toast instead.
     */
    public void startChat(int position) {
        this.idPosition = position;
        getTo_Uid();
        if (!TextUtils.isEmpty(to_uid)) {
            MessageChatActivity.start(context, to_name, to_uid);
        } else {
            T.showToast(context, "私信对象不存在");
        }
    }

    /**
     * For the remembered row, the target is whichever user is not the current uid: the receiver if
     * the current user sent it, the sender if they received it; if neither id matches, both fields
     * are cleared.
     */
    private void getTo_Uid() {
        if (data.size() > 0 && idPosition < data.size()) {
            String fromUid = data.get(idPosition).getFrom_user().getUid();
            String toUid = data.get(idPosition).getTo_user().getUid();
            if (fromUid.equals(UserInfoPreference.getIntence().getUid())) {
                this.to_uid = toUid;
                to_name = data.get(idPosition).getTo_user().getUname();
            } else if (toUid.equals(UserInfoPreference.getIntence().getUid())) {
                this.to_uid = fromUid;
                to_name = data.get(idPosition).getFrom_user().getUname();
            } else {
                this.to_uid = "";
                to_name = "";
            }
        } else {
            // With an empty list or a row beyond it both fields are cleared, so startChat refuses
            // to open a chat.
            this.to_uid = "";
            to_name = "";
        }

    }

    public class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public PersonMsgVo getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewholder;
            // The five child views are looked up once per inflated row and cached in the tag, so
            // recycled rows skip findViewById.
            if (convertView == null) {
                viewholder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_message_list_layout, null);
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
            PersonMsgVo dataVo = data.get(position);
            // The round loader runs for every row, with a 45dp square size and the default
            // portrait drawable, before the other user's face is loaded when an address exists.
            ImageLoadManager.getInstance().loadRoundImage(
                    (BaseActivity) context, "", viewholder.iv_msg_portrait,
                    DensityUtils.dp2px(context, 45f), DensityUtils.dp2px(context, 45f),
                    DensityUtils.dp2px(context, 147f), R.drawable.message_system_portrait_default);
            if (dataVo != null) {
                String currentUid = UserInfoPreference.getIntence().getUid();
                PersonMsgVo.MsgUser msgUser;
                // The row shows the other party: the receiver when the current user is the sender,
                // otherwise the sender.
                if (dataVo.getFrom_user().getUid().equals(currentUid)) {
                    msgUser = dataVo.getTo_user();
                } else {
                    msgUser = dataVo.getFrom_user();
                }
                if (msgUser != null) {
                    if (msgUser.getFace_url() != null) {
                        ImageLoadManager.getInstance().loadImage(context, msgUser.getFace_url(),
                                viewholder.iv_msg_portrait, R.drawable.no_login_head_image);
                    }
                    if (msgUser.getUname() != null) {
                        viewholder.tv_name.setText(msgUser.getUname());
                    } else {
                        viewholder.tv_name.setText("");
                    }
                }
                if (dataVo.getContent() != null) {
                    viewholder.tv_msg_content.setText(dataVo.getContent());
                } else {
                    viewholder.tv_msg_content.setText("");
                }
                // A count of 0 hides the badge but keeps its space; any other count is shown as
                // text, so 3 unread shows "3".
                if (dataVo.getUnread_cnt() == 0) {
                    viewholder.tv_new_msg_num.setVisibility(View.INVISIBLE);
                } else {
                    viewholder.tv_new_msg_num.setTextSize(12);
                    viewholder.tv_new_msg_num.setVisibility(View.VISIBLE);
                    viewholder.tv_new_msg_num.setText(dataVo.getUnread_cnt() + "");
                }
                // send_time is in seconds; the 1000L factor turns it into milliseconds and makes
                // the product a long before the Date is built.
                Date dateGet = new Date(data.get(position).getSend_time() * 1000L);
                Date dateNow = new Date(System.currentTimeMillis());
                String dateGets = DataUtils.getDateForString(dateGet, "yyyyMMdd");
                String dateNows = DataUtils.getDateForString(dateNow, "yyyyMMdd");
                // Messages from today, compared as yyyyMMdd strings, show only HH:mm; older ones
                // use DataUtils.getDateToString.
                if (dateGets.equals(dateNows)) {
                    viewholder.tv_msg_time.setText(DataUtils.getDateForString(dateGet, "HH:mm"));
                } else {
                    viewholder.tv_msg_time.setText(DataUtils.getDateToString(data.get(position).getSend_time() * 1000L));
                }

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

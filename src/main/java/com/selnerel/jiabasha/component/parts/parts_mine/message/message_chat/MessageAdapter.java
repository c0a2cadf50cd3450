/*
 * Renders chat history rows, choosing an outgoing or incoming layout for each message by comparing
 * its sender id with the signed-in user's id. Each row shows the message content parsed as HTML
 * and a round portrait. Own messages load the portrait from the stored user portrait, and other
 * messages load it from the face URL of the message's user.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.message_chat;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.ChatHitoryVo;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
    
    private Context context;
    /**
     * The list is held by reference, so changes the owner makes appear after notifyDataSetChanged;
     * a null list counts as empty.
     */
    List<ChatHitoryVo> listDate;
    
    public MessageAdapter(Context context, List<ChatHitoryVo> listDate) {
        this.context = context;
        this.listDate = listDate;
    }
    
    @Override
    public int getCount() {
        return listDate != null ? listDate.size() : 0;
    }
    
    @Override
    public ChatHitoryVo getItem(int position) {
        return listDate.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        MessageHolder viewholder = new MessageHolder();
        // The sender id decides both the layout and the portrait source below, so the same
        // comparison is made twice.
        int fromId = listDate.get(position).getFrom_uid();
        if (fromId == Integer.valueOf(UserInfoPreference.getIntence().getUid())) {
            // Both layouts must contain the three ids looked up here, because the holder fields
            // are filled the same way in either branch.
            convertView = inflater.inflate(R.layout.holder_msg_send_layout, null);
            viewholder.tv_msg_time = (TextView) convertView.findViewById(R.id.tv_msg_time);
            viewholder.iv_msg_portrait = (ImageView) convertView.findViewById(R.id.iv_msg_portrait);
            viewholder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
            convertView.setTag(viewholder);
        } else {
            convertView = inflater.inflate(R.layout.holder_msg_receive_layout, null);
            viewholder.tv_msg_time = (TextView) convertView.findViewById(R.id.tv_msg_time);
            viewholder.iv_msg_portrait = (ImageView) convertView.findViewById(R.id.iv_msg_portrait);
            viewholder.tv_msg_content = (TextView) convertView.findViewById(R.id.tv_msg_content);
            convertView.setTag(viewholder);
        }
        
        // Content is parsed as HTML, so markup in a message is rendered rather than shown as
        // literal text.
        viewholder.tv_msg_content.setText(Html.fromHtml(
                listDate.get(position)
                        .getContent()));
        // The placeholder is set first so that a row whose URL is null still shows the default
        // head image; the same image is also the fallback passed to the loader.
        viewholder.iv_msg_portrait.setImageDrawable(context.getResources().getDrawable(R.drawable.no_login_head_image));
        if (fromId == Integer.valueOf(UserInfoPreference.getIntence().getUid())) {
            String url = UserInfoPreference.getUserPortrait();
            if (url != null) {
                ImageLoadManager.getInstance().loadRoundImage(context, url, viewholder.iv_msg_portrait,
                                                              DensityUtils.dp2px(context, 120f),
                                                              R.drawable.no_login_head_image);
            }
        } else {
            // The message must carry a user object; only its face URL is checked for null.
            String url = listDate.get(position).getUser().getFace_url();
            if (url != null) {
                ImageLoadManager.getInstance().loadRoundImage(context, url, viewholder.iv_msg_portrait,
                                                              DensityUtils.dp2px(context, 120f),
                                                              R.drawable.no_login_head_image);
            }
        }
        
        return convertView;
    }
    
}

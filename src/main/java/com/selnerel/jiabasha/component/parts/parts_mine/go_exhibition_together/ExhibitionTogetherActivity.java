package com.selnerel.jiabasha.component.parts.parts_mine.go_exhibition_together;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.data.UserInfoPreference;

/**
 * 结伴逛展: invite friends to the exhibition (user/laotuixin gives the invitation page; without a
 * ticket the user is told to get one first) or get a ticket (common/claim_catalogue/get gives the
 * claim page); each page opens in the web page. The user's portrait heads the screen and, like
 * tv_invitation, invites; no invitations are listed yet, so both lists show their empty notes.
 */
public class ExhibitionTogetherActivity extends BaseTitleActivity implements ExhibitionTogetherView {

    LinearLayout ll_no_invitation;
    LinearLayout ll_no_history;
    ListView lv_my_invitation;
    ListView lv_history_invitation;
    TextView tv_invitation;
    TextView tv_get_ticket;
    ImageView iv_head_pic;

    ExhibitionTogetherPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_together);
        ButterKnife.bind(this);
        setMyTitle(R.string.together_title);
        ImageLoadManager.getInstance().loadCircleImage(this, UserInfoPreference.getUserPortrait(), iv_head_pic,
                R.drawable.no_login_head_image);
        lv_my_invitation.setEmptyView(ll_no_invitation);
        lv_history_invitation.setEmptyView(ll_no_history);
        presenter = new ExhibitionTogetherPresenter(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_invitation:
            case R.id.iv_head_pic:
                presenter.doRequestForLaotuixin();
                break;
            case R.id.tv_get_ticket:
                presenter.getTicket();
                break;
            default:
                break;
        }
    }

    @Override
    public void getTuiUrl(String data) {
        WebViewActivity.start(this, data);
    }

    @Override
    public void getTicketUrl(String claim_url) {
        WebViewActivity.start(this, claim_url);
    }
}

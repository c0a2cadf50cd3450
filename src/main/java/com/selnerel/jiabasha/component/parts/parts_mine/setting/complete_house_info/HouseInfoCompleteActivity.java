/*
 * Shows and edits the user's house details. onCreate asks the presenter for the saved info, and
 * initInfo fills the community, area and room texts from the HouseInfoVo it returns. Taps on the
 * four room rows hand the matching TextView to the presenter's choose methods, and the commit tap
 * reads every field back into one changeHouseInfo call. The two text watchers gate the commit
 * button, and commitSuccess shows a toast and closes the screen.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.setting.complete_house_info;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.msg.T;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.HouseInfoVo;
import com.selnerel.jiabasha.model.data_models.HouseParts;

/**
 * 完善房屋信息 (from the settings screen): community, area and rooms, read by user/house/info/get
 * and saved by user/house/info/save. Commit stays disabled while the community or the area is
 * empty.
 */
public class HouseInfoCompleteActivity extends BaseTitleActivity {

    TextView tv_loculus;
    LinearLayout linear_loculus;
    TextView tv_office;
    LinearLayout linear_office;
    TextView tv_kitchen;
    LinearLayout linear_kitchen;
    TextView tv_toilet;
    LinearLayout linear_toilet;
    TextView tv_commit;
    EditText edit_community_name;
    EditText edit_house_area;

    HouseInfoCompletePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_info_complete);
        ButterKnife.bind(this);
        setMyTitle(R.string.house_info_title);
        // Disabled before any text arrives, so an empty form cannot be sent before the watchers
        // below see a change.
        tv_commit.setEnabled(false);
        edit_community_name.addTextChangedListener(new CommitEnableWatcher(this));
        edit_house_area.addTextChangedListener(new CommitEnableWatcher2(this));
        presenter = new HouseInfoCompletePresenter(this);
        // The request is made after the watchers are attached, so the setText calls in initInfo
        // reach them when a saved house loads.
        presenter.getHouseInfo();
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.linear_loculus:
                presenter.chooseLoculus(tv_loculus);
                break;
            case R.id.linear_office:
                presenter.chooseOffice(tv_office);
                break;
            case R.id.linear_kitchen:
                presenter.chooseKitchen(tv_kitchen);
                break;
            case R.id.linear_toilet:
                presenter.chooseToilet(tv_toilet);
                break;
            case R.id.tv_commit:
                // The community name and area are trimmed, while the room texts are sent exactly
                // as displayed, whatever a chooser or initInfo last put there.
                presenter.changeHouseInfo(edit_community_name.getText().toString().trim(),
                        edit_house_area.getText().toString().trim(),
                        new HouseParts(tv_loculus.getText().toString(), tv_office.getText().toString(),
                                tv_kitchen.getText().toString(), tv_toilet.getText().toString()));
                break;
        }
    }

    public void initInfo(HouseInfoVo info) {
        edit_community_name.setText(info.getCell());
        edit_house_area.setText(info.getHouse_area());
        HouseParts parts = info.getHouse_info();
        // With no parts object, the room texts keep what the layout or an earlier choice set, and
        // the community and area are still filled.
        if (parts != null) {
            tv_loculus.setText(parts.getLoculus());
            tv_office.setText(parts.getOffice());
            tv_kitchen.setText(parts.getKitchen());
            tv_toilet.setText(parts.getToilet());
        }
    }

    public void commitSuccess() {
        T.showToast(this, getString(R.string.house_info_saved));
        finish();
    }
}

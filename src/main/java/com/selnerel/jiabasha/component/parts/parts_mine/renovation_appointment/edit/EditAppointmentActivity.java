/*
 * Edits a renovation appointment from the values passed in. The community and area fields are
 * prefilled, and a house type of exactly four numbers with 室, 厅, 厨 and 卫 prefills the four room
 * pickers, which the presenter opens from OnClick. commit uses the picked rooms as the house type
 * only when all four are set, otherwise the incoming one. It sends that with the demand id, the
 * trimmed area, the unchanged store name and the trimmed community. On success a dialog's button
 * closes the screen.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.renovation_appointment.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.widget.dialog.CommonDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改装修预约 (extras demand_id, house_type, area, block, store_name): the rooms by picker, the
 * community and the area, sent by user/reserve/zx/update.
 */
public class EditAppointmentActivity extends BaseTitleActivity implements EditAppointmentView {

    TextView tv_loculus;
    LinearLayout linear_loculus;
    TextView tv_office;
    LinearLayout linear_office;
    TextView tv_kitchen;
    LinearLayout linear_kitchen;
    TextView tv_toilet;
    LinearLayout linear_toilet;
    EditText edit_community_name;
    EditText edit_house_area;

    EditAppointmentPresenter presenter;
    /**
     * The store name cannot be edited here and is sent back exactly as received.
     */
    private String demandId;
    private String houseType;
    private String storeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_appointment);
        ButterKnife.bind(this);
        setMyTitle(R.string.edit_appointment_title);
        demandId = getIntent().getStringExtra("demand_id");
        houseType = getIntent().getStringExtra("house_type");
        storeName = getIntent().getStringExtra("store_name");
        edit_community_name.setText(getIntent().getStringExtra("block"));
        edit_house_area.setText(getIntent().getStringExtra("area"));
        // a house type written as the pickers write it fills them
        Matcher m = Pattern.compile("(\\d+)室(\\d+)厅(\\d+)厨(\\d+)卫").matcher(houseType == null ? "" : houseType);
        // matches needs the whole text to fit the pattern. "3室2厅1厨2卫" fills 3, 2, 1 and 2, while
        // "3室2厅" or extra text fills nothing, and a null house type becomes "", which never
        // matches.
        if (m.matches()) {
            tv_loculus.setText(m.group(1));
            tv_office.setText(m.group(2));
            tv_kitchen.setText(m.group(3));
            tv_toilet.setText(m.group(4));
        }
        presenter = new EditAppointmentPresenter(this);
        findViewById(R.id.tv_edit_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                commit();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Each room row opens the presenter's chooser, which is given the text view for that room.
     */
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
        }
    }

    /**
     * The rooms replace the house type once all four are picked; until then it stays as it was.
     */
    private void commit() {
        String l = tv_loculus.getText().toString();
        String o = tv_office.getText().toString();
        String k = tv_kitchen.getText().toString();
        String t = tv_toilet.getText().toString();
        // By default the house type received in the extras is sent back, and it can be null.
        String type = houseType;
        // For example, picks of 3, 2, 1 and 1 are formatted through booking_house_type. If only
        // three rooms are set, the old house type is kept.
        if (!TextUtils.isEmpty(l) && !TextUtils.isEmpty(o) && !TextUtils.isEmpty(k) && !TextUtils.isEmpty(t)) {
            type = getString(R.string.booking_house_type, l, o, k, t);
        }
        // The presenter takes the arguments in the order id, type, area, store, community.
        presenter.doRequestChange(demandId, type, edit_house_area.getText().toString().trim(), storeName,
                edit_community_name.getText().toString().trim());
    }

    @Override
    public void alertAppointSuccess() {
        final CommonDialog dialog = new CommonDialog(this, getString(R.string.edit_success), false);
        dialog.setLeftButtonText(getString(R.string.common_btn_sure));
        dialog.setLeftBtnListner(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                dialog.dismiss();
                // The dialog is dismissed before the screen finishes, so it is not left showing
                // over a finished activity.
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialog.show();
    }
}

/*
 * Fills a list view with the picture list passed in the launching intent, handing it unchanged to
 * LookPositionPicAdapter.
 */
package com.selnerel.jiabasha.component.menu.common.exhibition.look_position_pic;

import android.os.Bundle;
import android.widget.ListView;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.base.BaseTitleActivity;

import java.util.List;

/**
 * 展位图: the booth-map pictures of the extra picList (UIHelper.forwardLookPositionPic), one per
 * row.
 */
public class LookPositionPicActivity extends BaseTitleActivity {

    ListView lv_pic;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_positon_pic);
        setMyTitle(R.string.look_position_title);
        lv_pic = (ListView) findViewById(R.id.lv_pic);
        // The cast is unchecked: a list of another element type passes here and fails only when
        // the adapter reads a row.
        List<String> picList = (List<String>) getIntent().getSerializableExtra("picList");
        lv_pic.setAdapter(new LookPositionPicAdapter(this, picList));
    }
}

/*
 * Pages through full-size pictures whose URLs arrive as one comma-separated extra. onCreate splits
 * the list, sizes imageViews to one slot per URL and hands this activity to ScanPicPagerAdapter
 * and ScanPicPageChangeListener, so they can reach picUrls, imageViews and positionStr. It then
 * shows the counter and jumps to the starting page.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.look_pic;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.obrirex.hunbasha.base.BaseActivity;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 查看图片 (extras BIG_PHOTO_LIST, comma-separated URLs, and BIG_PHOTO_POS): pages through the
 * pictures with PhotoView, showing n/total when there is more than one.
 */
public class ScanPicActivity extends BaseActivity {

    List<String> picUrls = new ArrayList<>();
    PhotoView[] imageViews;
    TextView positionStr;

    /**
     * The same start as UIHelper.forwardScanPic.
     */
    public static void start(Context context, String picList, int pos) {
        // Delegates, so both entry points build the same intent.
        UIHelper.forwardScanPic(context, picList, pos);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_pic);
        String list = getIntent().getStringExtra("BIG_PHOTO_LIST");
        int pos = getIntent().getIntExtra("BIG_PHOTO_POS", 0);
        // A null or empty extra leaves no pictures. split drops trailing empty parts, so "a,b,"
        // gives two URLs, but "a,,b" keeps an empty middle entry.
        if (list != null && !list.isEmpty()) {
            picUrls.addAll(Arrays.asList(list.split(",")));
        }
        imageViews = new PhotoView[picUrls.size()];
        positionStr = (TextView) findViewById(R.id.tv_position);
        ViewPager pager = (ViewPager) findViewById(R.id.vp_scan_pic);
        pager.setAdapter(new ScanPicPagerAdapter(this));
        pager.addOnPageChangeListener(new ScanPicPageChangeListener(this));
        if (picUrls.size() > 1) {
            // pos is zero-based and shown one-based: pos 0 of 3 pictures reads "1/3".
            positionStr.setText((pos + 1) + "/" + picUrls.size());
        } else {
            positionStr.setVisibility(View.GONE);
        }
        pager.setCurrentItem(pos);
    }
}

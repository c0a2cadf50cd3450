/*
 * Hosts two fragment tabs in a ViewPager that is tied to a TabPageIndicator; the presenter is
 * created with this activity as its view.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.menu.tab_mall.TabPageIndicator;
import com.selnerel.jiabasha.component.parts.parts_mine.message.personal_message.PersonalFragment;
import com.selnerel.jiabasha.component.parts.parts_mine.message.system_message.SystemFragment;
import com.obrirex.hunbasha.base.BaseTitleActivity;

/**
 * 消息: two tabs, the system notices (SystemFragment) and the private letters (PersonalFragment).
 */
public class MessageActivity extends BaseTitleActivity implements MessageView {

    MessagePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        setMyTitle(R.string.message_title);
        presenter = new MessagePresenter(this);
        ViewPager pager = (ViewPager) findViewById(R.id.vp_message);
        // The adapter is set before the indicator is attached, because the indicator reads its
        // pages and titles from the pager.
        pager.setAdapter(new MessagePagerAdapter(getSupportFragmentManager()));
        ((TabPageIndicator) findViewById(R.id.tp_message)).setViewPager(pager);
    }

    private class MessagePagerAdapter extends FragmentPagerAdapter {

        MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives the letters tab. FragmentPagerAdapter calls getItem
            // only when no fragment for that position is already held, so a new instance is built
            // only then.
            return position == 0 ? new SystemFragment() : new PersonalFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same position order as getItem.
            return getString(position == 0 ? R.string.system_tab : R.string.personal_tab);
        }
    }
}

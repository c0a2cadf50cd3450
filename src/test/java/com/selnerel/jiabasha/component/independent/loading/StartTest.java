/*
 * Follows the start-up path with cleared preferences: LoadingActivity sends a first run to
 * GuideActivity and a later run to AdvertisementActivity, and both lead to HomeActivity. The
 * first-open flag in UserInfoPreference picks the branch. The guide's enter button clears the
 * flag, and calling setFirstOpen before the splash sets up the later-run case.
 */
package com.selnerel.jiabasha.component.independent.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: splash, then the guide on a first run, the start-up ad on a later one, then home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        UserInfoPreference.getIntence();
        UserInfoPreference.sharedPreferences.edit().clear().commit();
        StandIn.start();
    }

    /**
     * The splash starts its next screen from another thread, so the started intent is polled until
     * it appears; the one-element array lets the lambda keep what it found.
     */
    private static Intent nextStarted(Activity activity) {
        final Intent[] next = new Intent[1];
        StandIn.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void firstRunGoesThroughTheGuideToHome() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent next = nextStarted(loading);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // The presenter's timer thread starts the guide first and finishes the splash right after.
        StandIn.waitFor(loading::isFinishing);
        // The stand-in's city list, not the built-in fallback.
        assertTrue(UserInfoPreference.getIntence().getString("city_list").contains("北京市"));

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        guide.findViewById(R.id.tv_enter).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Entering from the guide clears the first-open flag, so the next start takes the ad
        // branch.
        assertFalse(UserInfoPreference.getIntence().getFirstOpen());
    }

    @Test
    public void laterRunShowsTheAdThenHomeWithAClientId() {
        UserInfoPreference.getIntence().setFirstOpen();
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent next = nextStarted(loading);
        assertEquals(AdvertisementActivity.class.getName(), next.getComponent().getClassName());
        // The ad picture URL comes from the backend's answer, ending in the first open-ads
        // picture.
        assertTrue(next.getStringExtra("ad_url").endsWith("/img/ad-open-ads-pictures-0.png"));

        AdvertisementActivity ad = Robolectric.buildActivity(AdvertisementActivity.class, next).setup().get();
        ad.findViewById(R.id.tv_skip).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());

        // Home is built on its own with a default intent; the client id it asks for arrives
        // asynchronously and is awaited.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNotNull(home.findViewById(R.id.tv_choiceness_tab));
        StandIn.waitFor(() -> UserInfoPreference.getIntence().getClientId() != null);
    }
}

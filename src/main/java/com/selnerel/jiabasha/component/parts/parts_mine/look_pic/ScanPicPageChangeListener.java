/*
 * Keeps the activity's page-position label in step with the picture pager by writing a one-based
 * "current/total" text whenever a new page is selected; the two scroll callbacks are required by
 * the listener interface but do nothing.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.look_pic;

import android.support.v4.view.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ScanPicPageChangeListener implements ViewPager.OnPageChangeListener
{
	private final ScanPicActivity activity;

	ScanPicPageChangeListener( ScanPicActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void onPageScrolled( int position , float positionOffset , int positionOffsetPixels )
	{

	}

	@Override
	public void onPageSelected( int position )
	{
		NBSEventTraceEngine.onPageSelectedEnter( position , this );
		// The label is updated only when there is more than one picture; for example, position 0
		// of 3 gives "1/3".
		if ( activity.picUrls.size( ) > 1 )
		{
			activity.positionStr.setText( ( position + 1 ) + "/" + activity.picUrls.size( ) );
		}
		NBSEventTraceEngine.onPageSelectedExit( );
	}

	@Override
	public void onPageScrollStateChanged( int state )
	{

	}
}

/*
 * Supplies the pager's pages for the activity's pictures. Each page is a zoomable image view that
 * is created on demand, loaded from the URL at the same index, and recorded in the activity's
 * imageViews array so that destroyItem can remove that same view later.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.look_pic;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.obrirex.hunbasha.component.image.ImageLoadManager;

import uk.co.senab.photoview.PhotoView;

class ScanPicPagerAdapter extends PagerAdapter
{
	private final ScanPicActivity activity;

	ScanPicPagerAdapter( ScanPicActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public Object instantiateItem( ViewGroup container , int position )
	{
		PhotoView photoView = new PhotoView( activity.getApplicationContext() );

		ImageLoadManager.getInstance( ).loadImage( activity , activity.picUrls.get( position ) , photoView );

		container.addView( photoView );
		activity.imageViews[ position ] = photoView;
		return photoView;
	}

	@Override
	public void destroyItem( ViewGroup container , int position , Object object )
	{
		container.removeView( activity.imageViews[ position ] );
	}

	@Override
	public int getCount()
	{
		// The page count comes from imageViews, so the activity must size that array to match the
		// number of entries in picUrls.
		return activity.imageViews.length;
	}

	@Override
	public boolean isViewFromObject( View view , Object object )
	{
		return view == object;
	}
}

/*
 * Drives the splash screen. It requests opening ads and the city list, and runs a three-second
 * countdown shown in a text view. It also polls every 100 ms to decide where to go once the
 * countdown ends. Network callbacks and timer ticks write shared fields (mIsAnimOk, mCityTaskOk,
 * mLoadingTaskOk, loadingresult), which the polling task reads. On first launch it waits for the
 * city request, then opens the guide screen; otherwise it opens the ad screen if ads have already
 * arrived, else the home screen. startAnimotion starts the flow, and onDestroy stops both timers.
 */
package com.selnerel.jiabasha.component.independent.loading;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.selnerel.jiabasha.component.menu.common.ad_task.GetAdRequest;
import com.selnerel.jiabasha.model.data_models.AdVo;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.data.CityResult;
import com.obrirex.hunbasha.data.CityVo;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LoadingPresenter {

    /**
     * Set when the countdown reaches zero or the fade animation ends. The polling task does
     * nothing until it is true, and it clears the flag before launching a screen so the next 100
     * ms tick cannot launch another.
     */
    private boolean mIsAnimOk;
    /**
     * Set by the city callbacks only when they were started with needShow true; the first-launch
     * path waits on it.
     */
    public boolean mCityTaskOk;
    /**
     * Set on ad success and never cleared on ad failure, so it is read together with
     * loadingresult.
     */
    public boolean mLoadingTaskOk;
    private BaseActivity mContext;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private LoadingView view;
    private List<AdVo> loadingresult;
    private GetAdRequest getAdRequest;  //获取广告数据


    public LoadingPresenter(LoadingView view) {
        this.view = view;
        // The view must also be a BaseActivity, or this cast throws ClassCastException; it serves
        // as the context for requests and for starting activities.
        mContext = (BaseActivity) view;
        getAdRequest = new GetAdRequest(mContext, "open-ads-pictures");
    }

    /**
     * Cancelling the countdown means mIsAnimOk is never set by it, so the polling task cannot
     * launch a second screen after this navigation.
     */
    public void startHomeActivity() {
        view.goToHomeActivity();
        if (downTimeTimer != null) {
            downTimeTimer.cancel();
        }
    }

    /**
     * 请求广告并开始倒计时
     */
    public void startAnimotion() {
        // Both timers start with zero delay, so the ad request only has until the countdown ends
        // to succeed; a later reply is not used.
        doRequestLoading();
        startTimerTask();
        doTimeDown();
    }

    public void startGetCityTask(boolean needShow) {
        doRequestCitys(needShow);
    }

    private TimerTask downTimeTask;
    private Timer downTimeTimer;
    /**
     * Seconds left. Ticks at 0, 1000 and 2000 ms take it from 3 to 2, 1 and 0, so mIsAnimOk is set
     * about two seconds after start.
     */
    private int time = 3;

    /**
     * Receives the ticks posted from the timer thread, so the text update runs on this handler's
     * looper rather than on the timer thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    time--;
                    if (LoadingActivity.timeTv != null) {
                        LoadingActivity.timeTv.setText(time + "秒");
                    }
                    // At zero the countdown stops its own timer and releases the polling task.
                    if (time <= 0) {
                        mIsAnimOk=true;
                        if(downTimeTimer!=null) {
                            downTimeTimer.cancel();
                        }
                    }
                    break;
                default:
                    break;

            }
        }
    };

    private void doTimeDown() {
        downTimeTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);

            }
        };
        downTimeTimer = new Timer();
        downTimeTimer.schedule(downTimeTask, 0, 1000);
    }

    private void startTimerTask() {
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread every 100 ms and returns at once until the countdown
                // has finished.
                if (!mIsAnimOk) {
                    return;
                }
                if (UserInfoPreference.getIntence().getFirstOpen()) {
                    // If the city request has not finished, or was started with needShow false,
                    // this branch keeps returning on every tick.
                    if (mCityTaskOk) {
                        mIsAnimOk = false;
                        Intent intent = new Intent(mContext, GuideActivity.class);
                        mContext.startActivity(intent);
                        mContext.finish();
                    }
                } else {
                        // Only the first ad is used; its picture URL and link URL go to the ad
                        // screen as extras.
                        if(mLoadingTaskOk&&loadingresult != null && loadingresult.size()>0){                      //直接跳转
                            mIsAnimOk = false;
                            Intent intent = new Intent(mContext, AdvertisementActivity.class)
                                    .putExtra("ad_url",loadingresult.get(0).getContent_pic_url())  //地址
                                    .putExtra("ad_link",loadingresult.get(0).getContent_url());
                            mContext.startActivity(intent);
                            mContext.finish();
                        } else {
                            mIsAnimOk = false;
                            Intent intent = new Intent(mContext, HomeActivity.class);
                            mContext.startActivity(intent);
                            mContext.finish();
                        }
                }
            }
        };
        mTimer = new Timer();
        mTimer.schedule(mTimerTask, 0, 100);
    }

    private Animation initAnimation() {
        AlphaAnimation mHideAnimation = new AlphaAnimation(1.0f, 0.0f);
        mHideAnimation.setDuration(4 * 1000);
        mHideAnimation.setFillAfter(true);
        mHideAnimation.setInterpolator(new DecelerateInterpolator());

        mHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ending the fade has the same effect as the countdown reaching zero.
                view.endAnimotion();
                mIsAnimOk = true;
            }

        });
        return mHideAnimation;
    }

    /**
     * 请求城市
     */
    private void doRequestCitys(final boolean needShow) {
        Map<String, Object> map = new HashMap<>();
        // On success an empty or null city list is not saved, and mCityTaskOk is set only when
        // needShow is true.
        RequestManager.getInstance().getCityList(mContext, map, false, new RequestCallback<CityResult>() {
            @Override
            public void success(CityResult cityResult) {
                if (cityResult.getData() != null && cityResult.getData().size() > 0) {
                    UserInfoPreference.getIntence().saveCityList(cityResult.getData());
                }
                if (needShow) {
                    mCityTaskOk = true;
                }
            }

            @Override
            public void fail(CityResult cityResult) {
                // On failure or exception the fixed city list is cached instead, again only when
                // needShow is true.
                if (needShow) {
                    saveMyCitys();
                    mCityTaskOk = true;
                }
            }

            @Override
            public void exception() {
                if (needShow) {
                    saveMyCitys();
                    mCityTaskOk = true;
                }
            }
        });
    }

    /**
     * Caches a built-in list of five cities so that a city list exists even without a server
     * response.
     */
    public void saveMyCitys() {
        ArrayList<CityVo> cityList = new ArrayList<CityVo>();
        cityList.add(new CityVo(310900l, "sh", "上海市", "上海"));
        cityList.add(new CityVo(440100l, "gz", "广州市", "广州"));
        cityList.add(new CityVo(120300l, "tj", "天津市", "天津"));
        cityList.add(new CityVo(330100l, "hz", "杭州市", "杭州"));
        cityList.add(new CityVo(420100l, "wh", "武汉市", "武汉"));
        UserInfoPreference.getIntence().saveCityList(cityList);
    }

    /**
     * 请求开屏广告
     */
     public void doRequestLoading(){
                    // The listener is attached after doRequest is called. Success stores the ad
                    // list and marks the ad task done; failure only clears the list.
                    getAdRequest.doRequest();
                    getAdRequest.setResultListenr(new GetAdRequest.AdResultListner() {
                        @Override
                        public void getAdSuccess(List<AdVo> ad) {
                            mLoadingTaskOk =true;
                            loadingresult = ad;
                        }

                        @Override
                        public void getAdFail(String errMsg) {
                            loadingresult = null;
                        }
                    });
    }


    /**
     * Each timer is cancelled inside its task's null check and both are nulled, so a second call
     * does nothing.
     */
    public void onDestroy() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
        }

        if (downTimeTask != null) {
            downTimeTask.cancel();
            downTimeTask = null;
            if (downTimeTimer != null) {
                downTimeTimer.cancel();
                downTimeTimer = null;
            }
        }
    }
}

/*
 * Maps error codes returned by the reservation requests to fixed Chinese messages and hands the
 * chosen message, with the caller's Context, to T.showToast. All message texts are private, so
 * showReserveError is the only way they leave the class. It compares the incoming code against
 * each case label by exact, case-sensitive string equality. A code with no matching label produces
 * no call at all.
 */
package com.selnerel.jiabasha.api;

import android.content.Context;

import com.obrirex.hunbasha.component.msg.T;

/**
 * Holds no instance state; the single static method reads only the message constants below.
 */
public class AppTips {
	
	/**
	 * Each message constant is used by exactly one case label in showReserveError, although
	 * several distinct constants hold identical text.
	 */
	private static final String RESERVE_U_TIME_EMPTY = "请选择预约时间~";
	private static final String RESERVE_U_PHONE_EMPTY = "请填写手机号码~";
	private static final String RESERVE_U_PHONE_ERROR = "您填写的手机号码有误~";
	private static final String RESERVE_U_STORE_EMPTY = "预约店铺不能为空~";
	private static final String RESERVE_U_STORE_MASTER = "商家不能预约自己店铺哦~";
	private static final String RESERVE_U_TIME_ILLEGAL = "预约时间已过，请重新选择吧~";
	private static final String RESERVE_U_STORE_NOT_APPOINT = "不能预约该店铺~";
	/**
	 * Same text as RESERVE_U_APPOINT_THE_MONTH_NOT_TO_STORE_OVERTIME, so the user cannot tell
	 * these two server codes apart from the message alone.
	 */
	private static final String RESERVE_U_UNFINISHED_LIMIT = "小主，未完成的预约太多了，去看看吧~";//unfinished
	private static final String RESERVE_U_NUM_APPOINTIME_LIMIT = "预约失败，当前已达预约次数限制~";//num
	/**
	 * Same text as RESERVE_U_APPOINT_THE_DAY_CANCEL_OVERTIME.
	 */
	private static final String RESERVE_U_DAY_APPOINT_LIMIT = "小主，今天取消次数过多，明天再来吧~";//day
	private static final String RESERVE_U_OVERTIME_APPOINT_LIMIT = "小主，您预约的太多了，可直接到店咨询哦~";//overTime
	/**
	 * Same text as RESERVE_U_STORE_NOT_FOUND.
	 */
	private static final String RESERVE_STORE_U_NOT_APPOINT = "小主，该商家走丢了~";//hbh 不能
	/**
	 * Same text as RESERVE_U_APPOINT_THE_MONTH_RESERVE_OVERTIME.
	 */
	private static final String APPOINTHBH_U_REPEAT = "小主，您已预约过该商家了~";

	/** 预约时间已截止 */
	private static final String RESERVE_U_CLOSE = "预约时间已截止，换个时间再来~";
	/** 您已预约过该商家（当前） */
	private static final String RESERVE_U_APPOINT_THE_MONTH_RESERVE_OVERTIME = "小主，您已预约过该商家了~";
	/** 您已预约了其他酒店，请修改预约时间 */
	private static final String RESERVE_U_APPOINT_ONE_HOUR_IS_REPEAT = "这个时间段你已经预约了其他酒店，请修改到店时间~";
	/** 小主，您预约的太多了，去看看场地吧~ */
	private static final String RESERVE_U_APPOINT_OVERTIME = "小主，您预约的太多了，去看看场地吧~";
	/** 小主，您预约的太多了，去看看场地吧~ */
	private static final String RESERVE_U_APPOINT_THE_DAY_RESERVE_OVERTIME = "小主，您预约的太多了，去看看场地吧~";
	/** 小主，今天取消次数过多，明天再来吧~ */
	private static final String RESERVE_U_APPOINT_THE_DAY_CANCEL_OVERTIME = "小主，今天取消次数过多，明天再来吧~";
	/** 小主，未完成的预约太多了，去看看吧~ */
	private static final String RESERVE_U_APPOINT_THE_MONTH_NOT_TO_STORE_OVERTIME = "小主，未完成的预约太多了，去看看吧~";//小主，未完成的预约太多了，去看看吧~
	/** 30天内已预约过该店铺，请勿重复预约~ */
	private static final String RESERVE_U_MONTH_STORE_LIMIT = "30天内已预约过该店铺，请勿重复预约~";
	/** 小主，该商家走丢了~ */
	private static final String RESERVE_U_STORE_NOT_FOUND = "小主，该商家走丢了~";
	
	

	/**
	 * 根据预约接口返回的错误码提示用户
	 * @param tips 错误码
	 */
	public static void showReserveError(Context context, String tips) {
		// A String switch matches by equals on the code, so a null tips throws
		// NullPointerException before any case is tried. With no default branch, an unrecognised
		// or empty code leaves the switch silently. In either case the user sees nothing.
		switch (tips) {
		case "reserve.u_time_empty":
			T.showToast(context, RESERVE_U_TIME_EMPTY);
			break;
		case "reserve.u_phone_empty":
			T.showToast(context, RESERVE_U_PHONE_EMPTY);
			break;
		case "reserve.u_phone_error":
			T.showToast(context, RESERVE_U_PHONE_ERROR);
			break;
		case "reserve.u_store_empty":
			T.showToast(context, RESERVE_U_STORE_EMPTY);
			break;
		case "reserve.u_store_master":
			T.showToast(context, RESERVE_U_STORE_MASTER);
			break;
		case "reserve.u_time_illegal":
			T.showToast(context, RESERVE_U_TIME_ILLEGAL);
			break;
		case "reserve.u_store_not_appoint":
			T.showToast(context, RESERVE_U_STORE_NOT_APPOINT);
			break;
		case "reserve.u_unfinished_limit":
			T.showToast(context, RESERVE_U_UNFINISHED_LIMIT);
			break;
		// The label mixes upper and lower case, and matching is exact. For example,
		// "reserve.u_num_appointtime_limit" would match no case and show nothing.
		case "reserve.u_num_appointTime_limit":
			T.showToast(context, RESERVE_U_NUM_APPOINTIME_LIMIT);
			break;
		case "reserve.u_day_appoint_limit":
			T.showToast(context, RESERVE_U_DAY_APPOINT_LIMIT);
			break;
		case "reserve.u_overTime_appoint_limit":
			T.showToast(context, RESERVE_U_OVERTIME_APPOINT_LIMIT);
			break;
		// This code and "reserve.store_u_not_appoint" below lead to the same message text.
		case "reserve.u_store_not_found":
			T.showToast(context, RESERVE_U_STORE_NOT_FOUND);
			break;
		case "reserve.store_u_not_appoint":
			T.showToast(context, RESERVE_STORE_U_NOT_APPOINT);
			break;
		// The only label outside the "reserve." prefix; the code must carry the "appointhbh."
		// prefix to reach it.
		case "appointhbh.u_repeat":
			T.showToast(context, APPOINTHBH_U_REPEAT);
			break;
		case "reserve.u_close":
			T.showToast(context, RESERVE_U_CLOSE);
			break;
		case "reserve.u_appoint_the_month_reserve_overTime":
			T.showToast(context, RESERVE_U_APPOINT_THE_MONTH_RESERVE_OVERTIME);
			break;
		case "reserve.u_appoint_one_hour_is_repeat":
			T.showToast(context, RESERVE_U_APPOINT_ONE_HOUR_IS_REPEAT);
			break;
		case "reserve.u_appoint_the_day_reserve_overTime":
			T.showToast(context, RESERVE_U_APPOINT_THE_DAY_RESERVE_OVERTIME);
			break;
		case "reserve.u_appoint_overTime":
			T.showToast(context, RESERVE_U_APPOINT_OVERTIME);
			break;
		case "reserve.u_appoint_the_day_cancel_overTime":
			T.showToast(context, RESERVE_U_APPOINT_THE_DAY_CANCEL_OVERTIME);
			break;
		// Matching follows this label's spelling "tostore", not the "NOT_TO_STORE" in the
		// constant's name.
		case "reserve.u_appoint_the_month_not_tostore_overTime":
			T.showToast(context, RESERVE_U_APPOINT_THE_MONTH_NOT_TO_STORE_OVERTIME);
			break;
		case "reserve.u_month_store_limit":
			T.showToast(context, RESERVE_U_MONTH_STORE_LIMIT);
			break;
		}
	}

}

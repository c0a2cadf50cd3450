/*
 * Maps server error codes, which are strings shaped like "domain.reason", to Chinese messages for
 * the user. The codes and messages live in a HashMap that each instance builds for itself. Each of
 * the four constructors takes a different Android host type, fills the map with the same entries
 * in the same order, and then stores its argument in cxt. showErr(code) looks the code up by exact
 * string match; on a hit it copies the resolved text into the err field, and on a miss err keeps
 * its previous value, which starts as the default poor-network text. A key inserted twice resolves
 * to the text of the later insert, because HashMap.put replaces the stored value.
 */
package com.obrirex.hunbasha.component.http;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * An instance is built through one of the four overloads and then queried through showErr. Nothing
 * here is static, so each instance builds and owns its own table and its own err value. Two
 * instances never share resolved state.
 */
public class CheckErrString {
    /**
     * Key is the raw server code; value is the object that produces its text. The field
     * initializer runs before any constructor body, so the map is empty but non-null when the
     * first put executes. The field is package-private, so other classes in this package can read
     * the map or remove entries after construction, and showErr on that instance sees those
     * changes.
     */
    Map<String, ErrMessage> errMessageMap = new HashMap<String, ErrMessage>();
    /**
     * Holds the last resolved message. It starts as the fallback text meaning "poor network,
     * please check the network". showErr overwrites it only when a code is found, so after
     * showErr("no.such.code") it still holds this default, or whatever an earlier successful
     * lookup left.
     */
    private String err = "网络不好，请检查网络";
    /**
     * Typed Object so that one field can hold an Activity, a Fragment, a Service or a plain
     * Context, whichever constructor ran. showErr tells them apart with instanceof. It is assigned
     * as each constructor's final step and stays null if the caller passed a null reference.
     */
    private Object cxt;

    /**
     * Chosen when the argument's static type is Activity. Activity is a subclass of Context, so
     * Java prefers this more specific overload over CheckErrString(Context) even though both
     * apply. A bare null literal does not compile against this class, because the Activity,
     * Fragment and Service overloads all apply and none is more specific than the others.
     */
    public CheckErrString(Activity cxt) {
        // Each entry is an anonymous implementation of ErrMessage whose method returns a constant,
        // so a lookup costs one hash probe plus one virtual call. Because these objects are
        // created inside a constructor, each keeps a hidden reference to the CheckErrString
        // instance that created it.
        errMessageMap.put("err_code", new ErrMessage() {

            // The @Override annotation makes the compiler reject this body if
            // ErrMessage.errMessage() is renamed or its signature changes, which keeps every entry
            // in step with the interface.
            @Override
            public String errMessage() {
                return "errmessage";
            }
        });

        // As with "err_code" above, whose text is the lowercase word "errmessage", this entry
        // yields untranslated text. Its message is the code itself, so showErr("hapn.fatal")
        // leaves err equal to "hapn.fatal", and anything that displays err shows the raw code for
        // this case.
        errMessageMap.put("hapn.fatal", new ErrMessage() {

            @Override
            public String errMessage() {
                return "hapn.fatal";
            }
        });
        // Many codes share the generic text meaning "parameter error". Each still needs its own
        // put, because lookup is by exact key: there is no prefix or pattern fallback that would
        // catch every code under "community.".
        errMessageMap.put("community.u_getCommunityLists_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // Lookup is case-sensitive. The exact string "community.u_getCommunityByFcate_args_error"
        // hits this entry, but the same string with a lowercase "fcate" misses and leaves err
        // unchanged.
        errMessageMap.put("community.u_getCommunityByFcate_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // Resolves "community.community_is_null", with no "u_" after the dot, to "draft does not
        // exist". The later key "community.u_community_is_null" is a separate entry whose message
        // speaks of a deleted or missing post, so the "u_" alone decides which text is shown.
        errMessageMap.put("community.community_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "草稿不存在";
            }
        });
        // First insert of this key, with text asking the user to select a draft first. The key is
        // put again further down with the parameter-error text, and HashMap.put replaces the
        // value, so showErr("community.u_getCommunityInfo_args_error") ends with the
        // parameter-error text, not this one.
        errMessageMap.put("community.u_getCommunityInfo_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请先选择草稿";
            }
        });
        // This key is put here and again a few entries later with identical text. The second put
        // replaces the first with an equivalent object, so the result for this key does not change
        // and the map holds one entry for it.
        errMessageMap.put("community.u_addCommunity_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // Text meaning "posting forbidden". Limits on creating topics are split into three codes:
        // this outright ban, the daily cap, and the one-post-per-hour rule. Callers therefore get
        // different text for each.
        errMessageMap.put("community.u_nowAllowCreateTopic", new ErrMessage() {

            @Override
            public String errMessage() {
                return "禁止发帖";
            }
        });
        // Worked example: showErr("community.u_topicIsMaxToday") sets err to the sentence saying
        // that today's posting limit has been reached.
        errMessageMap.put("community.u_topicIsMaxToday", new ErrMessage() {

            @Override
            public String errMessage() {
                return "当天发帖已达上限";
            }
        });
        // Text meaning "only one post per hour". The hour appears only in the message; nothing in
        // this class measures time.
        errMessageMap.put("community.u_oneHourAfterCreateTopic", new ErrMessage() {

            @Override
            public String errMessage() {
                return "一小时内只能发帖一次";
            }
        });
        errMessageMap.put("community.u_publishCommunity_args_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // First of two inserts for this key. This text says the user has been banned from
        // replying. A later insert with the shorter text "replying forbidden" replaces it, so that
        // shorter text is what showErr produces.
        errMessageMap.put("community.u_nowAllowCreateReply", new ErrMessage() {

            @Override
            public String errMessage() {
                return "您已被禁止回贴";
            }
        });
        // Second insert of "community.u_addCommunity_args_error", with the same parameter-error
        // text as the first. It changes nothing visible, but under the HashMap contract the stored
        // value becomes this new anonymous object.
        errMessageMap.put("community.u_addCommunity_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // These validation messages cover creating a post: missing type, missing title, empty
        // content and over-long content. The server decides which code to send; this table only
        // supplies the matching text. This entry asks the user to choose a post type.
        errMessageMap.put("community.u_addCommunity_type_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请选择帖子类型";
            }
        });
        // Worked example: showErr("community.u_addCommunity_community_title_null") sets err to
        // text asking the user to fill in a title.
        errMessageMap.put("community.u_addCommunity_community_title_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请填写标题";
            }
        });


        errMessageMap.put("community.u_addCommunity_content_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "内容不能为空";
            }
        });
        // Text meaning "content too long". No length limit is stored or checked in this class;
        // only the server's code selects this message.
        errMessageMap.put("community.u_content_too_long", new ErrMessage() {

            @Override
            public String errMessage() {
                return "内容过长";
            }
        });
        // Text meaning the reply content is empty. The addReply content-null code further down has
        // its own entry, which asks the user to fill in the reply instead.
        errMessageMap.put("community.u_reply_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "回复内容为空";
            }
        });

        errMessageMap.put("community.u_title_too_long", new ErrMessage() {

            @Override
            public String errMessage() {
                return "标题过长";
            }
        });
        // The message says a post may have at most two tags. The number two exists only in the
        // text and is not enforced here.
        errMessageMap.put("community.u_fcates_too_many", new ErrMessage() {

            @Override
            public String errMessage() {
                return "标签不能超过两个";
            }
        });
        // Text meaning the gallery is empty. It is shown only when the server returns this exact
        // code.
        errMessageMap.put("community.u_gallery_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "图集为空";
            }
        });
        errMessageMap.put("community.u_delCommunity_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });

        // The key is matched exactly in the form shown, and its text means "illegal parameter",
        // unlike the plain parameter-error text used by most args codes.
        errMessageMap.put("community.u_communityInvild", new ErrMessage() {

            @Override
            public String errMessage() {
                return "非法参数";
            }
        });

        // Text meaning "topic parameter error". The same text is reused for
        // "community.u_getForumInfoByEname_args_error" below, so the user cannot tell these two
        // codes apart.
        errMessageMap.put("community.u_setForumFieldNum_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "话题参数错误";
            }
        });
        // Text meaning "update failed". It is the only message in the community group that speaks
        // of an update.
        errMessageMap.put("community.u_community_num_cannot_update", new ErrMessage() {

            @Override
            public String errMessage() {
                return "更新失败";
            }
        });
        errMessageMap.put("community.u_getRecommends_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // The "u_" variant of community_is_null: the post has been deleted or does not exist.
        // Compare the draft message stored under "community.community_is_null".
        errMessageMap.put("community.u_community_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该贴子已被删除或不存在";
            }
        });
        // The key ends in "_erro" and is a different key from
        // "community.u_getCommunityInfo_args_error". showErr finds this entry only for exactly
        // this string, and then err becomes "parameter error, please select a post first".
        errMessageMap.put("community.u_getCommunityInfo_args_erro", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误，请先选择帖子";
            }
        });

        // Text meaning the post's tags could not be loaded.
        errMessageMap.put("community.u_getCommunityFcates_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "帖子标签获取失败";
            }
        });
        // "community.u_getReplyList_args_error" is inserted four times in this constructor. This
        // first insert says that comments failed to load. Each of the three later inserts replaces
        // it with the parameter-error text, so the final value is the parameter-error text.
        errMessageMap.put("community.u_getReplyList_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "评论信息获取失败";
            }
        });
        // Second insert of getCommunityInfo_args_error. Because it comes after the select-a-draft
        // insert, its parameter-error text is the one that stays.
        errMessageMap.put("community.u_getCommunityInfo_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // Second of the four getReplyList inserts. It already replaces the comments-failed text,
        // and the two later inserts keep the same parameter-error text.
        errMessageMap.put("community.u_getReplyList_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // This code uses the "hapn." prefix rather than "community.". The prefix is just part of
        // the key string, and its text says the reply does not exist or has been deleted.
        errMessageMap.put("hapn.reply_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该回复不存在或已被删除";
            }
        });
        errMessageMap.put("community.u_getReplyInfo_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_getReplyList_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // Last insert of community.u_nowAllowCreateReply. Its "replying forbidden" text is what
        // showErr returns for this code, not the ban text inserted earlier.
        errMessageMap.put("community.u_nowAllowCreateReply", new ErrMessage() {

            @Override
            public String errMessage() {
                return "禁止回复";
            }
        });
        errMessageMap.put("community.u_addReply_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // Text meaning the user was not found when adding a reply. The subreply codes below use
        // different wording for a missing user.
        errMessageMap.put("community.u_addReply_uid_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未找到该用户";
            }
        });
        // Text asking the user to enter reply content.
        errMessageMap.put("community.u_addReply_content_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请填写回复内容";
            }
        });
        errMessageMap.put("community.u_addSubReply_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_addSubReply_uid_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "用户不存在";
            }
        });
        // reply_uid_null and reply_uname_null, the next entry, map to the same text saying the
        // replied-to user does not exist, so the user cannot tell which field the server rejected.
        errMessageMap.put("community.u_addSubReply_reply_uid_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "回复用户不存在";
            }
        });
        errMessageMap.put("community.u_addSubReply_reply_uname_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "回复用户不存在";
            }
        });

        // Text asking the user to fill in content. "user.u_getActivationByCode_args_error"
        // resolves to the same sentence.
        errMessageMap.put("community.u_addSubReply_content_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请填写内容";
            }
        });
        errMessageMap.put("community.u_delReply_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_checkSupport_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // Text meaning "type error". It is the only entry whose message mentions a type mismatch.
        errMessageMap.put("community.u_addSupport_dataType_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "类型错误";
            }
        });
        // Matched only against the exact string shown, including its "ccommunity." prefix. Any
        // other spelling misses and leaves err unchanged.
        errMessageMap.put("ccommunity.u_addSupport_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_setReplySetting_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // Fourth and last getReplyList insert. From here on the key's value stays at the
        // parameter-error text for the life of the instance, unless code in this package changes
        // the map.
        errMessageMap.put("community.u_getReplyList_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // Image errors: file not found, illegal format, image too large, upload failed. This class
        // checks no size or format; only the server's code selects the text. This entry is for the
        // image not being found.
        errMessageMap.put("image.u_failedFoundFile", new ErrMessage() {

            @Override
            public String errMessage() {
                return "图片未找到";
            }
        });
        errMessageMap.put("image.u_illegalFileFormat", new ErrMessage() {

            @Override
            public String errMessage() {
                return "非法图片类型";
            }
        });
        // Worked example: showErr("image.u_imageTooBig") sets err to text meaning "image too
        // large".
        errMessageMap.put("image.u_imageTooBig", new ErrMessage() {

            @Override
            public String errMessage() {
                return "图片过大";
            }
        });
        // Text meaning "image upload failed".
        errMessageMap.put("image.u_failedToUpload", new ErrMessage() {

            @Override
            public String errMessage() {
                return "图片上传失败";
            }
        });

        // Text asking the user to choose a city.
        errMessageMap.put("community.u_getNormalForums_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请选择城市";
            }
        });
        // "community.u_args", "user.u_args" and "cash_coupon.u_args" are three separate keys. The
        // first two give the parameter-error text, while the coupon one has its own unknown-error
        // wording.
        errMessageMap.put("community.u_args", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });

        // Text asking the user to choose hot posts within a specified city.
        errMessageMap.put("community.u_getHotCommunity_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请选择指定城市下的热点帖子";
            }
        });
        errMessageMap.put("community.u_getForumInfoByEname_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "话题参数错误";
            }
        });
        // Text saying SMS messages are being sent too often and to try again later.
        errMessageMap.put("sms.u_send_often", new ErrMessage() {

            @Override
            public String errMessage() {
                return "短信发送过于频繁，稍后再试";
            }
        });
        // "sms.u_phone_error" and "user.u_phone_error" are separate keys with the same
        // phone-format text. Both are needed because the lookup compares the whole string, prefix
        // included.
        errMessageMap.put("sms.u_phone_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号格式错误";
            }
        });
        // Text meaning "verification code wrong". The same key is put again later with identical
        // text, so that second put has no visible effect.
        errMessageMap.put("user.u_code", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证码错误";
            }
        });
        // One message, "account or password wrong", covers both cases, so the user is not told
        // which of the two was rejected.
        errMessageMap.put("user.u_account_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "账号或密码错误";
            }
        });
        errMessageMap.put("user.u_web_login_err", new ErrMessage() {

            @Override
            public String errMessage() {
                return "登录失败";
            }
        });
        // Text saying the account has been banned from logging in.
        errMessageMap.put("user.u_user_ban", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该账号已被禁止登录";
            }
        });
        errMessageMap.put("user.u_args_empty", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数为空";
            }
        });
        // Text saying the phone number or email format is wrong.
        errMessageMap.put("user.u_args_format_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号或邮箱格式错误";
            }
        });
        errMessageMap.put("user.u_phone_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号格式错误";
            }
        });

        errMessageMap.put("user.u_check_failed", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证失败";
            }
        });
        // First insert of user.u_args. A later identical insert replaces it with an equivalent
        // object.
        errMessageMap.put("user.u_args", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // First insert of user.third_is_null, asking the user to rebind. It is replaced later by
        // text saying the third-party user information was not obtained, and that later text is
        // what showErr yields.
        errMessageMap.put("user.third_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未获取到用户信息,请重新绑定";
            }
        });
        // First insert of user.u_third_openid_or_token_null, meaning user information was not
        // obtained. It is replaced later by text about missing third-party authorization
        // information.
        errMessageMap.put("user.u_third_openid_or_token_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未获取到用户信息";
            }
        });
        // Text meaning automatic registration failed. The key is inserted twice with identical
        // text.
        errMessageMap.put("user.u_fail", new ErrMessage() {

            @Override
            public String errMessage() {
                return "自动注册失败";
            }
        });
        errMessageMap.put("user.u_code", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证码错误";
            }
        });
        // Validation texts for sign-up: username format wrong, password does not meet the rules,
        // and username already taken.
        errMessageMap.put("user.u_uname_illegal", new ErrMessage() {

            @Override
            public String errMessage() {
                return "用户名格式错误";
            }
        });
        errMessageMap.put("user.u_pwd_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "密码不符合规范";
            }
        });
        errMessageMap.put("user.u_user_name_exists", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该用户名已被使用";
            }
        });

        // Later insert of user.third_is_null. It replaces the rebind message, so showErr produces
        // this third-party-info text.
        errMessageMap.put("user.third_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未获取到第三方用户信息";
            }
        });
        errMessageMap.put("user.u_thirdTypeInvild", new ErrMessage() {

            @Override
            public String errMessage() {
                return "登录类型错误";
            }
        });
        // Later insert for the openid-or-token code. Its authorization-info text replaces the
        // earlier user-info text.
        errMessageMap.put("user.u_third_openid_or_token_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未获取到第三方授权信息";
            }
        });

        errMessageMap.put("user.u_fail", new ErrMessage() {

            @Override
            public String errMessage() {
                return "自动注册失败";
            }
        });

        errMessageMap.put("user.u_args", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // Text saying emails are being sent too often. The "email." prefix keeps it apart from the
        // SMS limit under "sms.u_send_often".
        errMessageMap.put("email.u_send_often", new ErrMessage() {

            @Override
            public String errMessage() {
                return "邮箱发送频繁";
            }
        });
        errMessageMap.put("sms.u_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("sms.u_userInvild", new ErrMessage() {

            @Override
            public String errMessage() {
                return "非法用户";
            }
        });
        // Text saying this user has already bound a phone. The next entry covers the reverse case,
        // a phone already bound to some account.
        errMessageMap.put("sms.u_user_bounded", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该用户已经绑定了手机";
            }
        });
        // "sms.u_phone_bounded", "user.phone_already_bind" and "user.u_phone_bound" all resolve to
        // the same phone-already-bound sentence.
        errMessageMap.put("sms.u_phone_bounded", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该手机号已经被绑定";
            }
        });
        // user.u_uname_exists says the number is already registered and suggests another, while
        // user.u_user_name_exists says the username is taken. The two keys differ only by "uname"
        // versus "user_name".
        errMessageMap.put("user.u_uname_exists", new ErrMessage() {

            @Override
            public String errMessage() {
                return "号码已被注册，换个号码再试试";
            }
        });
        errMessageMap.put("user.u_send_mail", new ErrMessage() {

            @Override
            public String errMessage() {
                return "邮箱发送失败";
            }
        });
        errMessageMap.put("user.u_email_code_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证码错误";
            }
        });
        // The key starts with "ser." and is matched only in this exact form. Its text says the
        // verification code has timed out.
        errMessageMap.put("ser.u_email_code_overtime", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证码超时";
            }
        });
        // user.u_not_register, user.u_user_not_exist and user.u_user_notfound all give the same
        // "account does not exist" text.
        errMessageMap.put("user.u_not_register", new ErrMessage() {

            @Override
            public String errMessage() {
                return "账号不存在";
            }
        });
        errMessageMap.put("user.u_user_not_exist", new ErrMessage() {

            @Override
            public String errMessage() {
                return "账号不存在";
            }
        });
        errMessageMap.put("user.u_getActivationByCode_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请填写内容";
            }
        });
        // Text saying the account state is abnormal.
        errMessageMap.put("user.u_setting_notfound", new ErrMessage() {

            @Override
            public String errMessage() {
                return "账号状态异常";
            }
        });
        errMessageMap.put("user.u_user_notfound", new ErrMessage() {

            @Override
            public String errMessage() {
                return "账号不存在";
            }
        });
        errMessageMap.put("user.u_user_exists", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号已注册";
            }
        });
        // Text saying the user has not agreed to the agreement.
        errMessageMap.put("user.u_agreement_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未同意协议";
            }
        });
        errMessageMap.put("user.phone_already_bind", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该手机号已经被绑定";
            }
        });
        errMessageMap.put("user.u_phone_bound", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该手机号已经被绑定";
            }
        });
        errMessageMap.put("user.u_qq_empty", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请输入QQ号";
            }
        });
        // Text asking the user to enter the verification code. The "api." prefix makes it a key
        // separate from every "user." code.
        errMessageMap.put("api.u_input_code", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请输入验证码";
            }
        });
        // A coupon parameter failure is shown as a friendly unknown-error sentence asking the user
        // to try again later, not as the plain parameter-error text.
        errMessageMap.put("cash_coupon.u_args", new ErrMessage() {

            @Override
            public String errMessage() {
                return "啊，发生未知错误，一会再来试试";
            }
        });

        // Coupon texts: coupon not found (try another store), claim time not started, redemption
        // ended, out of stock. Each is a separate exact key.
        errMessageMap.put("cash_coupon.u_cash_coupon_not_found", new ErrMessage() {

            @Override
            public String errMessage() {
                return "这张券走失了，换个店铺吧";
            }
        });

        errMessageMap.put("cash_coupon.u_receive_not_start", new ErrMessage() {

            @Override
            public String errMessage() {
                return "还没到领券时间哦";
            }
        });

        errMessageMap.put("cash_coupon.u_receive_end", new ErrMessage() {

            @Override
            public String errMessage() {
                return "兑换已结束，下次再来吧";
            }
        });

        errMessageMap.put("cash_coupon.u_cash_coupon_is_out", new ErrMessage() {

            @Override
            public String errMessage() {
                return "没有库存了";
            }
        });


        errMessageMap.put("user.u_phone_not_bind", new ErrMessage() {

            @Override
            public String errMessage() {
                return "您还未绑定手机号哦";
            }
        });

        // Text saying the coupon claim limit has been exceeded.
        errMessageMap.put("cash_coupon.u_exchange_limit", new ErrMessage() {

            @Override
            public String errMessage() {
                return "领券次数超限啦";
            }
        });

        // Text saying the points balance is too low.
        errMessageMap.put("cash_coupon.u_integral_lack", new ErrMessage() {

            @Override
            public String errMessage() {
                return "积分余额不足啦";
            }
        });

        // u_for_expo and u_for_normal share one sentence: book the store before claiming a cash
        // coupon. They differ only in the trailing punctuation, so code comparing err strings must
        // match that ending exactly.
        errMessageMap.put("cash_coupon.u_for_expo", new ErrMessage() {

            @Override
            public String errMessage() {
                return "领现金券前需要先预约该店铺哦！";
            }
        });

        errMessageMap.put("cash_coupon.u_for_normal", new ErrMessage() {

            @Override
            public String errMessage() {
                return "领现金券前需要先预约该店铺哦~~";
            }
        });

        // Text meaning the old password is wrong.
        errMessageMap.put("user.u_old_psw_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "原密码错误";
            }
        });

        errMessageMap.put("user.u_not_exists", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号不存在，换个号码再试试";
            }
        });

        errMessageMap.put("user.u_pwd_diff", new ErrMessage() {

            @Override
            public String errMessage() {
                return "两次密码不一致";
            }
        });
        // "user.u_failed" and "user.u_fail" are different keys. u_failed gives a
        // verification-error text, and u_fail gives the automatic-registration-failed text.
        errMessageMap.put("user.u_failed", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证错误";
            }
        });
        errMessageMap.put("user.u_uname_fail", new ErrMessage() {

            @Override
            public String errMessage() {
                return "用户名不合法";
            }
        });

        errMessageMap.put("user.u_email_fail", new ErrMessage() {

            @Override
            public String errMessage() {
                return "邮箱不合法";
            }
        });
        // Codes under "err." use a dotted style with no "u_" but are matched in the same way. This
        // one says the request falls outside the time window for uploading orders.
        errMessageMap.put("err.addorder.time", new ErrMessage() {

            @Override
            public String errMessage() {
                return "不在会员接上传订单时间范围内";
            }
        });
        // The 30-day rule exists only in the message text; no dates are computed here.
        errMessageMap.put("reserve.u_month_store_limit", new ErrMessage() {

            @Override
            public String errMessage() {
                return "同一个店铺在30天内只能预约一次";
            }
        });
        errMessageMap.put("reserve.u_close", new ErrMessage() {

            @Override
            public String errMessage() {
                return "预约时间已截止，换个时间再来";
            }
        });
        errMessageMap.put("err.phone.isexists", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号码已存在";
            }
        });
        // Text saying no exhibition is currently open for ticket requests.
        errMessageMap.put("err.expo.notfound", new ErrMessage() {

            @Override
            public String errMessage() {
                return "当前时间不存在可以索票的展会";
            }
        });
        // Text saying cash coupons redeemed with points cannot be cancelled. The next entry is the
        // general cancel-failed text.
        errMessageMap.put("cash_coupon.u_can_not_cancel", new ErrMessage() {

            @Override
            public String errMessage() {
                return "辛苦攒积分兑换的现金券是不能取消的";
            }
        });
        errMessageMap.put("cash_coupon.code_or_user_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "现金券取消失败";
            }
        });
        errMessageMap.put("cash_coupon.u_cash_coupon_store_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "现金券店铺检查失败";
            }
        });
        errMessageMap.put("appointhbh.u_store_verify", new ErrMessage() {

            @Override
            public String errMessage() {
                return "小主，该商家暂不支持预约哦~";
            }
        });
        // The key contains a space between "u_args" and "store". The match includes that space, so
        // a code must carry it to hit this entry.
        errMessageMap.put("order.u_args store null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "小主，该商家走丢了~";
            }
        });
        errMessageMap.put("appointhbh.u_repeat", new ErrMessage() {

            @Override
            public String errMessage() {
                return "小主，您已预约过该商家了~";
            }
        });
        // Text telling the user they are not logged in and should log in first.
        errMessageMap.put("hapn.u_login", new ErrMessage() {

            @Override
            public String errMessage() {
                return "您还未登录，请先登录哦";
            }
        });
        // Text saying the user has made too many bookings.
        errMessageMap.put("appointhbh.u_overlimit", new ErrMessage() {

            @Override
            public String errMessage() {
                return "小主，您预约的太多了，再逛逛吧~~";
            }
        });
        errMessageMap.put("order.u_checkOrderLimit_setting_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "预约设置有误";
            }
        });
        // Last entry in this overload. Its text says the expo cannot be booked yet. Any entry
        // added after it in one constructor must be added to the other three as well.
        errMessageMap.put("appointhbh.u_close", new ErrMessage() {

            @Override
            public String errMessage() {
                return "小主，当前还不能预约到婚博会~";
            }
        });

        // Assigned after the table is filled, so cxt is still null while the puts run. The
        // parameter here is also named cxt and shadows the field, which is why "this." is required
        // to reach the field.
        this.cxt = cxt;
    }

    /**
     * Fills the same table as the Activity overload, entry for entry and in the same order, so a
     * given code resolves to the same text whichever host type was passed. android.app.Fragment is
     * not a Context, so it needs its own overload and cannot reach CheckErrString(Context).
     */
    public CheckErrString(Fragment cxt) {
        // Each constructor holds its own copy of every put. Changing a message or key in only one
        // of them makes instances built with that host type show different text from the others
        // for that code.
        errMessageMap.put("err_code", new ErrMessage() {

            @Override
            public String errMessage() {
                return "errmessage";
            }
        });

        errMessageMap.put("hapn.fatal", new ErrMessage() {

            @Override
            public String errMessage() {
                return "hapn.fatal";
            }
        });
        // Worked example: on a Fragment-built instance,
        // showErr("community.u_getCommunityLists_args_error") sets err to the parameter-error
        // text, the same result as on an Activity-built instance.
        errMessageMap.put("community.u_getCommunityLists_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_getCommunityByFcate_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.community_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "草稿不存在";
            }
        });
        // Here too this select-a-draft text is replaced by a later put of the same key. Moving or
        // removing either put in this constructor alone would change the text that Fragment-built
        // instances show for this code.
        errMessageMap.put("community.u_getCommunityInfo_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请先选择草稿";
            }
        });
        errMessageMap.put("community.u_addCommunity_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_nowAllowCreateTopic", new ErrMessage() {

            @Override
            public String errMessage() {
                return "禁止发帖";
            }
        });
        errMessageMap.put("community.u_topicIsMaxToday", new ErrMessage() {

            @Override
            public String errMessage() {
                return "当天发帖已达上限";
            }
        });
        errMessageMap.put("community.u_oneHourAfterCreateTopic", new ErrMessage() {

            @Override
            public String errMessage() {
                return "一小时内只能发帖一次";
            }
        });
        errMessageMap.put("community.u_publishCommunity_args_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // The reply-ban text survives only if no later put for this key follows it. In this
        // constructor one does, so the shorter "replying forbidden" text wins.
        errMessageMap.put("community.u_nowAllowCreateReply", new ErrMessage() {

            @Override
            public String errMessage() {
                return "您已被禁止回贴";
            }
        });
        errMessageMap.put("community.u_addCommunity_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_addCommunity_type_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请选择帖子类型";
            }
        });
        errMessageMap.put("community.u_addCommunity_community_title_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请填写标题";
            }
        });


        errMessageMap.put("community.u_addCommunity_content_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "内容不能为空";
            }
        });
        errMessageMap.put("community.u_content_too_long", new ErrMessage() {

            @Override
            public String errMessage() {
                return "内容过长";
            }
        });
        errMessageMap.put("community.u_reply_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "回复内容为空";
            }
        });

        errMessageMap.put("community.u_title_too_long", new ErrMessage() {

            @Override
            public String errMessage() {
                return "标题过长";
            }
        });
        errMessageMap.put("community.u_fcates_too_many", new ErrMessage() {

            @Override
            public String errMessage() {
                return "标签不能超过两个";
            }
        });
        errMessageMap.put("community.u_gallery_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "图集为空";
            }
        });
        errMessageMap.put("community.u_delCommunity_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });

        errMessageMap.put("community.u_communityInvild", new ErrMessage() {

            @Override
            public String errMessage() {
                return "非法参数";
            }
        });

        errMessageMap.put("community.u_setForumFieldNum_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "话题参数错误";
            }
        });
        errMessageMap.put("community.u_community_num_cannot_update", new ErrMessage() {

            @Override
            public String errMessage() {
                return "更新失败";
            }
        });
        errMessageMap.put("community.u_getRecommends_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_community_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该贴子已被删除或不存在";
            }
        });
        // The "_erro" key gets its own object. HashMap treats it as unrelated to the "_error" keys
        // around it, so their replacements do not affect it.
        errMessageMap.put("community.u_getCommunityInfo_args_erro", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误，请先选择帖子";
            }
        });

        errMessageMap.put("community.u_getCommunityFcates_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "帖子标签获取失败";
            }
        });
        // Trace for this key in this overload: after this put the value is the comments-failed
        // text, after the next it becomes the parameter-error text, and the two puts after that
        // keep the parameter-error text.
        errMessageMap.put("community.u_getReplyList_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "评论信息获取失败";
            }
        });
        errMessageMap.put("community.u_getCommunityInfo_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_getReplyList_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("hapn.reply_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该回复不存在或已被删除";
            }
        });
        errMessageMap.put("community.u_getReplyInfo_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_getReplyList_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_nowAllowCreateReply", new ErrMessage() {

            @Override
            public String errMessage() {
                return "禁止回复";
            }
        });
        errMessageMap.put("community.u_addReply_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_addReply_uid_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未找到该用户";
            }
        });
        errMessageMap.put("community.u_addReply_content_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请填写回复内容";
            }
        });
        errMessageMap.put("community.u_addSubReply_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_addSubReply_uid_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "用户不存在";
            }
        });
        errMessageMap.put("community.u_addSubReply_reply_uid_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "回复用户不存在";
            }
        });
        errMessageMap.put("community.u_addSubReply_reply_uname_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "回复用户不存在";
            }
        });

        errMessageMap.put("community.u_addSubReply_content_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请填写内容";
            }
        });
        errMessageMap.put("community.u_delReply_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_checkSupport_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_addSupport_dataType_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "类型错误";
            }
        });
        // Same exact-spelling entry as in the Activity overload. Only the string shown, with its
        // "ccommunity." prefix, reaches it.
        errMessageMap.put("ccommunity.u_addSupport_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_setReplySetting_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_getReplyList_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("image.u_failedFoundFile", new ErrMessage() {

            @Override
            public String errMessage() {
                return "图片未找到";
            }
        });
        errMessageMap.put("image.u_illegalFileFormat", new ErrMessage() {

            @Override
            public String errMessage() {
                return "非法图片类型";
            }
        });
        errMessageMap.put("image.u_imageTooBig", new ErrMessage() {

            @Override
            public String errMessage() {
                return "图片过大";
            }
        });
        errMessageMap.put("image.u_failedToUpload", new ErrMessage() {

            @Override
            public String errMessage() {
                return "图片上传失败";
            }
        });

        errMessageMap.put("community.u_getNormalForums_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请选择城市";
            }
        });
        errMessageMap.put("community.u_args", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });

        errMessageMap.put("community.u_getHotCommunity_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请选择指定城市下的热点帖子";
            }
        });
        errMessageMap.put("community.u_getForumInfoByEname_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "话题参数错误";
            }
        });
        errMessageMap.put("sms.u_send_often", new ErrMessage() {

            @Override
            public String errMessage() {
                return "短信发送过于频繁，稍后再试";
            }
        });
        errMessageMap.put("sms.u_phone_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号格式错误";
            }
        });
        // First of two identical user.u_code inserts in this overload. Removing either one still
        // leaves the verification-code-wrong text in place.
        errMessageMap.put("user.u_code", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证码错误";
            }
        });
        errMessageMap.put("user.u_account_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "账号或密码错误";
            }
        });
        errMessageMap.put("user.u_web_login_err", new ErrMessage() {

            @Override
            public String errMessage() {
                return "登录失败";
            }
        });
        errMessageMap.put("user.u_user_ban", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该账号已被禁止登录";
            }
        });
        errMessageMap.put("user.u_args_empty", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数为空";
            }
        });
        errMessageMap.put("user.u_args_format_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号或邮箱格式错误";
            }
        });
        errMessageMap.put("user.u_phone_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号格式错误";
            }
        });

        errMessageMap.put("user.u_check_failed", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证失败";
            }
        });
        errMessageMap.put("user.u_args", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // The rebind text here is replaced by the later user.third_is_null insert in this
        // overload, just as it is in the Activity one.
        errMessageMap.put("user.third_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未获取到用户信息,请重新绑定";
            }
        });
        errMessageMap.put("user.u_third_openid_or_token_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未获取到用户信息";
            }
        });
        errMessageMap.put("user.u_fail", new ErrMessage() {

            @Override
            public String errMessage() {
                return "自动注册失败";
            }
        });
        errMessageMap.put("user.u_code", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证码错误";
            }
        });
        errMessageMap.put("user.u_uname_illegal", new ErrMessage() {

            @Override
            public String errMessage() {
                return "用户名格式错误";
            }
        });
        errMessageMap.put("user.u_pwd_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "密码不符合规范";
            }
        });
        errMessageMap.put("user.u_user_name_exists", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该用户名已被使用";
            }
        });

        errMessageMap.put("user.third_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未获取到第三方用户信息";
            }
        });
        errMessageMap.put("user.u_thirdTypeInvild", new ErrMessage() {

            @Override
            public String errMessage() {
                return "登录类型错误";
            }
        });
        errMessageMap.put("user.u_third_openid_or_token_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未获取到第三方授权信息";
            }
        });

        errMessageMap.put("user.u_fail", new ErrMessage() {

            @Override
            public String errMessage() {
                return "自动注册失败";
            }
        });

        errMessageMap.put("user.u_args", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("email.u_send_often", new ErrMessage() {

            @Override
            public String errMessage() {
                return "邮箱发送频繁";
            }
        });
        errMessageMap.put("sms.u_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("sms.u_userInvild", new ErrMessage() {

            @Override
            public String errMessage() {
                return "非法用户";
            }
        });
        errMessageMap.put("sms.u_user_bounded", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该用户已经绑定了手机";
            }
        });
        errMessageMap.put("sms.u_phone_bounded", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该手机号已经被绑定";
            }
        });
        errMessageMap.put("user.u_uname_exists", new ErrMessage() {

            @Override
            public String errMessage() {
                return "号码已被注册，换个号码再试试";
            }
        });
        errMessageMap.put("user.u_send_mail", new ErrMessage() {

            @Override
            public String errMessage() {
                return "邮箱发送失败";
            }
        });
        errMessageMap.put("user.u_email_code_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证码错误";
            }
        });
        // Here too the timeout text is reached only through the exact "ser."-prefixed key.
        errMessageMap.put("ser.u_email_code_overtime", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证码超时";
            }
        });
        errMessageMap.put("user.u_not_register", new ErrMessage() {

            @Override
            public String errMessage() {
                return "账号不存在";
            }
        });
        errMessageMap.put("user.u_user_not_exist", new ErrMessage() {

            @Override
            public String errMessage() {
                return "账号不存在";
            }
        });
        errMessageMap.put("user.u_getActivationByCode_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请填写内容";
            }
        });
        errMessageMap.put("user.u_setting_notfound", new ErrMessage() {

            @Override
            public String errMessage() {
                return "账号状态异常";
            }
        });
        errMessageMap.put("user.u_user_notfound", new ErrMessage() {

            @Override
            public String errMessage() {
                return "账号不存在";
            }
        });
        errMessageMap.put("user.u_user_exists", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号已注册";
            }
        });
        errMessageMap.put("user.u_agreement_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未同意协议";
            }
        });
        errMessageMap.put("user.phone_already_bind", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该手机号已经被绑定";
            }
        });
        errMessageMap.put("user.u_phone_bound", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该手机号已经被绑定";
            }
        });
        errMessageMap.put("user.u_qq_empty", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请输入QQ号";
            }
        });
        errMessageMap.put("api.u_input_code", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请输入验证码";
            }
        });
        // Coupon entries in this overload match the Activity copy.
        // showErr("cash_coupon.u_integral_lack") here also yields the too-few-points text.
        errMessageMap.put("cash_coupon.u_args", new ErrMessage() {

            @Override
            public String errMessage() {
                return "啊，发生未知错误，一会再来试试";
            }
        });

        errMessageMap.put("cash_coupon.u_cash_coupon_not_found", new ErrMessage() {

            @Override
            public String errMessage() {
                return "这张券走失了，换个店铺吧";
            }
        });

        errMessageMap.put("cash_coupon.u_receive_not_start", new ErrMessage() {

            @Override
            public String errMessage() {
                return "还没到领券时间哦";
            }
        });

        errMessageMap.put("cash_coupon.u_receive_end", new ErrMessage() {

            @Override
            public String errMessage() {
                return "兑换已结束，下次再来吧";
            }
        });

        errMessageMap.put("cash_coupon.u_cash_coupon_is_out", new ErrMessage() {

            @Override
            public String errMessage() {
                return "没有库存了";
            }
        });


        errMessageMap.put("user.u_phone_not_bind", new ErrMessage() {

            @Override
            public String errMessage() {
                return "您还未绑定手机号哦";
            }
        });

        errMessageMap.put("cash_coupon.u_exchange_limit", new ErrMessage() {

            @Override
            public String errMessage() {
                return "领券次数超限啦";
            }
        });

        errMessageMap.put("cash_coupon.u_integral_lack", new ErrMessage() {

            @Override
            public String errMessage() {
                return "积分余额不足啦";
            }
        });

        errMessageMap.put("cash_coupon.u_for_expo", new ErrMessage() {

            @Override
            public String errMessage() {
                return "领现金券前需要先预约该店铺哦！";
            }
        });

        errMessageMap.put("cash_coupon.u_for_normal", new ErrMessage() {

            @Override
            public String errMessage() {
                return "领现金券前需要先预约该店铺哦~~";
            }
        });

        errMessageMap.put("user.u_old_psw_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "原密码错误";
            }
        });

        errMessageMap.put("user.u_not_exists", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号不存在，换个号码再试试";
            }
        });

        errMessageMap.put("user.u_pwd_diff", new ErrMessage() {

            @Override
            public String errMessage() {
                return "两次密码不一致";
            }
        });
        errMessageMap.put("user.u_failed", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证错误";
            }
        });
        errMessageMap.put("user.u_uname_fail", new ErrMessage() {

            @Override
            public String errMessage() {
                return "用户名不合法";
            }
        });

        errMessageMap.put("user.u_email_fail", new ErrMessage() {

            @Override
            public String errMessage() {
                return "邮箱不合法";
            }
        });
        errMessageMap.put("err.addorder.time", new ErrMessage() {

            @Override
            public String errMessage() {
                return "不在会员接上传订单时间范围内";
            }
        });
        errMessageMap.put("reserve.u_month_store_limit", new ErrMessage() {

            @Override
            public String errMessage() {
                return "同一个店铺在30天内只能预约一次";
            }
        });
        errMessageMap.put("reserve.u_close", new ErrMessage() {

            @Override
            public String errMessage() {
                return "预约时间已截止，换个时间再来";
            }
        });
        errMessageMap.put("err.phone.isexists", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号码已存在";
            }
        });
        errMessageMap.put("err.expo.notfound", new ErrMessage() {

            @Override
            public String errMessage() {
                return "当前时间不存在可以索票的展会";
            }
        });
        errMessageMap.put("cash_coupon.u_can_not_cancel", new ErrMessage() {

            @Override
            public String errMessage() {
                return "辛苦攒积分兑换的现金券是不能取消的";
            }
        });
        errMessageMap.put("cash_coupon.code_or_user_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "现金券取消失败";
            }
        });
        errMessageMap.put("cash_coupon.u_cash_coupon_store_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "现金券店铺检查失败";
            }
        });
        errMessageMap.put("appointhbh.u_store_verify", new ErrMessage() {

            @Override
            public String errMessage() {
                return "小主，该商家暂不支持预约哦~";
            }
        });
        // Same space-containing key as the other overloads. Trimming or reformatting the string in
        // one copy only would split the behaviour between host types.
        errMessageMap.put("order.u_args store null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "小主，该商家走丢了~";
            }
        });
        errMessageMap.put("appointhbh.u_repeat", new ErrMessage() {

            @Override
            public String errMessage() {
                return "小主，您已预约过该商家了~";
            }
        });
        errMessageMap.put("hapn.u_login", new ErrMessage() {

            @Override
            public String errMessage() {
                return "您还未登录，请先登录哦";
            }
        });
        errMessageMap.put("appointhbh.u_overlimit", new ErrMessage() {

            @Override
            public String errMessage() {
                return "小主，您预约的太多了，再逛逛吧~~";
            }
        });
        errMessageMap.put("order.u_checkOrderLimit_setting_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "预约设置有误";
            }
        });
        errMessageMap.put("appointhbh.u_close", new ErrMessage() {

            @Override
            public String errMessage() {
                return "小主，当前还不能预约到婚博会~";
            }
        });
        // Stored as Object, so the Fragment's type can be recovered only through the instanceof
        // test in showErr, which checks Fragment first.
        this.cxt = cxt;
    }

    /**
     * Service extends Context, so a Service-typed argument selects this overload rather than
     * CheckErrString(Context). After construction cxt holds the Service, which matches neither
     * instanceof test in showErr, so for these instances showErr only updates err.
     */
    public CheckErrString(Service cxt) {
        errMessageMap.put("err_code", new ErrMessage() {

            @Override
            public String errMessage() {
                return "errmessage";
            }
        });

        // Worked example: on a Service-built instance, showErr("hapn.fatal") still stores the
        // literal code, since the entry is the same as in the other overloads.
        errMessageMap.put("hapn.fatal", new ErrMessage() {

            @Override
            public String errMessage() {
                return "hapn.fatal";
            }
        });
        errMessageMap.put("community.u_getCommunityLists_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_getCommunityByFcate_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.community_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "草稿不存在";
            }
        });
        // The same replaced-by-later-put rule applies in this overload, so the parameter-error
        // text is the effective value for getCommunityInfo_args_error.
        errMessageMap.put("community.u_getCommunityInfo_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请先选择草稿";
            }
        });
        errMessageMap.put("community.u_addCommunity_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_nowAllowCreateTopic", new ErrMessage() {

            @Override
            public String errMessage() {
                return "禁止发帖";
            }
        });
        errMessageMap.put("community.u_topicIsMaxToday", new ErrMessage() {

            @Override
            public String errMessage() {
                return "当天发帖已达上限";
            }
        });
        errMessageMap.put("community.u_oneHourAfterCreateTopic", new ErrMessage() {

            @Override
            public String errMessage() {
                return "一小时内只能发帖一次";
            }
        });
        errMessageMap.put("community.u_publishCommunity_args_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_nowAllowCreateReply", new ErrMessage() {

            @Override
            public String errMessage() {
                return "您已被禁止回贴";
            }
        });
        errMessageMap.put("community.u_addCommunity_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_addCommunity_type_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请选择帖子类型";
            }
        });
        errMessageMap.put("community.u_addCommunity_community_title_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请填写标题";
            }
        });


        errMessageMap.put("community.u_addCommunity_content_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "内容不能为空";
            }
        });
        // Worked example: showErr("community.u_content_too_long") sets err to the content-too-long
        // text. A later showErr with an unknown code leaves that text in place.
        errMessageMap.put("community.u_content_too_long", new ErrMessage() {

            @Override
            public String errMessage() {
                return "内容过长";
            }
        });
        errMessageMap.put("community.u_reply_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "回复内容为空";
            }
        });

        errMessageMap.put("community.u_title_too_long", new ErrMessage() {

            @Override
            public String errMessage() {
                return "标题过长";
            }
        });
        errMessageMap.put("community.u_fcates_too_many", new ErrMessage() {

            @Override
            public String errMessage() {
                return "标签不能超过两个";
            }
        });
        errMessageMap.put("community.u_gallery_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "图集为空";
            }
        });
        errMessageMap.put("community.u_delCommunity_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });

        errMessageMap.put("community.u_communityInvild", new ErrMessage() {

            @Override
            public String errMessage() {
                return "非法参数";
            }
        });

        errMessageMap.put("community.u_setForumFieldNum_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "话题参数错误";
            }
        });
        errMessageMap.put("community.u_community_num_cannot_update", new ErrMessage() {

            @Override
            public String errMessage() {
                return "更新失败";
            }
        });
        errMessageMap.put("community.u_getRecommends_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_community_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该贴子已被删除或不存在";
            }
        });
        errMessageMap.put("community.u_getCommunityInfo_args_erro", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误，请先选择帖子";
            }
        });

        errMessageMap.put("community.u_getCommunityFcates_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "帖子标签获取失败";
            }
        });
        // Four inserts for this key again. Only the last one decides the value, and it gives the
        // parameter-error text.
        errMessageMap.put("community.u_getReplyList_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "评论信息获取失败";
            }
        });
        errMessageMap.put("community.u_getCommunityInfo_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_getReplyList_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("hapn.reply_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该回复不存在或已被删除";
            }
        });
        errMessageMap.put("community.u_getReplyInfo_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_getReplyList_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // Final reply-forbidden insert in this overload. It replaces the ban text put earlier.
        errMessageMap.put("community.u_nowAllowCreateReply", new ErrMessage() {

            @Override
            public String errMessage() {
                return "禁止回复";
            }
        });
        errMessageMap.put("community.u_addReply_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_addReply_uid_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未找到该用户";
            }
        });
        errMessageMap.put("community.u_addReply_content_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请填写回复内容";
            }
        });
        errMessageMap.put("community.u_addSubReply_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_addSubReply_uid_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "用户不存在";
            }
        });
        errMessageMap.put("community.u_addSubReply_reply_uid_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "回复用户不存在";
            }
        });
        errMessageMap.put("community.u_addSubReply_reply_uname_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "回复用户不存在";
            }
        });

        errMessageMap.put("community.u_addSubReply_content_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请填写内容";
            }
        });
        errMessageMap.put("community.u_delReply_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_checkSupport_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_addSupport_dataType_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "类型错误";
            }
        });
        errMessageMap.put("ccommunity.u_addSupport_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_setReplySetting_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_getReplyList_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // Image failure texts are identical across overloads, so a Service performing uploads gets
        // the same wording as an Activity.
        errMessageMap.put("image.u_failedFoundFile", new ErrMessage() {

            @Override
            public String errMessage() {
                return "图片未找到";
            }
        });
        errMessageMap.put("image.u_illegalFileFormat", new ErrMessage() {

            @Override
            public String errMessage() {
                return "非法图片类型";
            }
        });
        errMessageMap.put("image.u_imageTooBig", new ErrMessage() {

            @Override
            public String errMessage() {
                return "图片过大";
            }
        });
        errMessageMap.put("image.u_failedToUpload", new ErrMessage() {

            @Override
            public String errMessage() {
                return "图片上传失败";
            }
        });

        errMessageMap.put("community.u_getNormalForums_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请选择城市";
            }
        });
        errMessageMap.put("community.u_args", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });

        errMessageMap.put("community.u_getHotCommunity_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请选择指定城市下的热点帖子";
            }
        });
        errMessageMap.put("community.u_getForumInfoByEname_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "话题参数错误";
            }
        });
        // Worked example: showErr("sms.u_send_often") sets err to the too-frequent-SMS text. A
        // following showErr(null) finds nothing, because no null key exists, and leaves it there.
        errMessageMap.put("sms.u_send_often", new ErrMessage() {

            @Override
            public String errMessage() {
                return "短信发送过于频繁，稍后再试";
            }
        });
        errMessageMap.put("sms.u_phone_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号格式错误";
            }
        });
        errMessageMap.put("user.u_code", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证码错误";
            }
        });
        // The combined account-or-password text is used here as well. No separate code tells the
        // two failures apart.
        errMessageMap.put("user.u_account_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "账号或密码错误";
            }
        });
        errMessageMap.put("user.u_web_login_err", new ErrMessage() {

            @Override
            public String errMessage() {
                return "登录失败";
            }
        });
        errMessageMap.put("user.u_user_ban", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该账号已被禁止登录";
            }
        });
        errMessageMap.put("user.u_args_empty", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数为空";
            }
        });
        errMessageMap.put("user.u_args_format_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号或邮箱格式错误";
            }
        });
        errMessageMap.put("user.u_phone_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号格式错误";
            }
        });

        errMessageMap.put("user.u_check_failed", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证失败";
            }
        });
        errMessageMap.put("user.u_args", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("user.third_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未获取到用户信息,请重新绑定";
            }
        });
        errMessageMap.put("user.u_third_openid_or_token_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未获取到用户信息";
            }
        });
        errMessageMap.put("user.u_fail", new ErrMessage() {

            @Override
            public String errMessage() {
                return "自动注册失败";
            }
        });
        errMessageMap.put("user.u_code", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证码错误";
            }
        });
        errMessageMap.put("user.u_uname_illegal", new ErrMessage() {

            @Override
            public String errMessage() {
                return "用户名格式错误";
            }
        });
        errMessageMap.put("user.u_pwd_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "密码不符合规范";
            }
        });
        errMessageMap.put("user.u_user_name_exists", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该用户名已被使用";
            }
        });

        // Later user.third_is_null insert for this overload. It determines the text, as it does in
        // the other overloads.
        errMessageMap.put("user.third_is_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未获取到第三方用户信息";
            }
        });
        errMessageMap.put("user.u_thirdTypeInvild", new ErrMessage() {

            @Override
            public String errMessage() {
                return "登录类型错误";
            }
        });
        errMessageMap.put("user.u_third_openid_or_token_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未获取到第三方授权信息";
            }
        });

        errMessageMap.put("user.u_fail", new ErrMessage() {

            @Override
            public String errMessage() {
                return "自动注册失败";
            }
        });

        errMessageMap.put("user.u_args", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("email.u_send_often", new ErrMessage() {

            @Override
            public String errMessage() {
                return "邮箱发送频繁";
            }
        });
        errMessageMap.put("sms.u_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("sms.u_userInvild", new ErrMessage() {

            @Override
            public String errMessage() {
                return "非法用户";
            }
        });
        errMessageMap.put("sms.u_user_bounded", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该用户已经绑定了手机";
            }
        });
        errMessageMap.put("sms.u_phone_bounded", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该手机号已经被绑定";
            }
        });
        errMessageMap.put("user.u_uname_exists", new ErrMessage() {

            @Override
            public String errMessage() {
                return "号码已被注册，换个号码再试试";
            }
        });
        errMessageMap.put("user.u_send_mail", new ErrMessage() {

            @Override
            public String errMessage() {
                return "邮箱发送失败";
            }
        });
        errMessageMap.put("user.u_email_code_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证码错误";
            }
        });
        // As in the other overloads, only the exact "ser."-prefixed key reaches the timeout text.
        errMessageMap.put("ser.u_email_code_overtime", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证码超时";
            }
        });
        errMessageMap.put("user.u_not_register", new ErrMessage() {

            @Override
            public String errMessage() {
                return "账号不存在";
            }
        });
        errMessageMap.put("user.u_user_not_exist", new ErrMessage() {

            @Override
            public String errMessage() {
                return "账号不存在";
            }
        });
        errMessageMap.put("user.u_getActivationByCode_args_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请填写内容";
            }
        });
        errMessageMap.put("user.u_setting_notfound", new ErrMessage() {

            @Override
            public String errMessage() {
                return "账号状态异常";
            }
        });
        errMessageMap.put("user.u_user_notfound", new ErrMessage() {

            @Override
            public String errMessage() {
                return "账号不存在";
            }
        });
        errMessageMap.put("user.u_user_exists", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号已注册";
            }
        });
        errMessageMap.put("user.u_agreement_null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "未同意协议";
            }
        });
        errMessageMap.put("user.phone_already_bind", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该手机号已经被绑定";
            }
        });
        errMessageMap.put("user.u_phone_bound", new ErrMessage() {

            @Override
            public String errMessage() {
                return "该手机号已经被绑定";
            }
        });
        errMessageMap.put("user.u_qq_empty", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请输入QQ号";
            }
        });
        errMessageMap.put("api.u_input_code", new ErrMessage() {

            @Override
            public String errMessage() {
                return "请输入验证码";
            }
        });
        // cash_coupon.u_args maps to the friendly unknown-error sentence, as in the other
        // overloads.
        errMessageMap.put("cash_coupon.u_args", new ErrMessage() {

            @Override
            public String errMessage() {
                return "啊，发生未知错误，一会再来试试";
            }
        });

        errMessageMap.put("cash_coupon.u_cash_coupon_not_found", new ErrMessage() {

            @Override
            public String errMessage() {
                return "这张券走失了，换个店铺吧";
            }
        });

        errMessageMap.put("cash_coupon.u_receive_not_start", new ErrMessage() {

            @Override
            public String errMessage() {
                return "还没到领券时间哦";
            }
        });

        errMessageMap.put("cash_coupon.u_receive_end", new ErrMessage() {

            @Override
            public String errMessage() {
                return "兑换已结束，下次再来吧";
            }
        });

        errMessageMap.put("cash_coupon.u_cash_coupon_is_out", new ErrMessage() {

            @Override
            public String errMessage() {
                return "没有库存了";
            }
        });


        errMessageMap.put("user.u_phone_not_bind", new ErrMessage() {

            @Override
            public String errMessage() {
                return "您还未绑定手机号哦";
            }
        });

        errMessageMap.put("cash_coupon.u_exchange_limit", new ErrMessage() {

            @Override
            public String errMessage() {
                return "领券次数超限啦";
            }
        });

        errMessageMap.put("cash_coupon.u_integral_lack", new ErrMessage() {

            @Override
            public String errMessage() {
                return "积分余额不足啦";
            }
        });

        // The two book-the-store-first entries again differ only in their trailing punctuation.
        errMessageMap.put("cash_coupon.u_for_expo", new ErrMessage() {

            @Override
            public String errMessage() {
                return "领现金券前需要先预约该店铺哦！";
            }
        });

        errMessageMap.put("cash_coupon.u_for_normal", new ErrMessage() {

            @Override
            public String errMessage() {
                return "领现金券前需要先预约该店铺哦~~";
            }
        });

        errMessageMap.put("user.u_old_psw_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "原密码错误";
            }
        });

        errMessageMap.put("user.u_not_exists", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号不存在，换个号码再试试";
            }
        });

        errMessageMap.put("user.u_pwd_diff", new ErrMessage() {

            @Override
            public String errMessage() {
                return "两次密码不一致";
            }
        });
        errMessageMap.put("user.u_failed", new ErrMessage() {

            @Override
            public String errMessage() {
                return "验证错误";
            }
        });
        errMessageMap.put("user.u_uname_fail", new ErrMessage() {

            @Override
            public String errMessage() {
                return "用户名不合法";
            }
        });

        errMessageMap.put("user.u_email_fail", new ErrMessage() {

            @Override
            public String errMessage() {
                return "邮箱不合法";
            }
        });
        errMessageMap.put("err.addorder.time", new ErrMessage() {

            @Override
            public String errMessage() {
                return "不在会员接上传订单时间范围内";
            }
        });
        // Same 30-day booking sentence. The number is text only.
        errMessageMap.put("reserve.u_month_store_limit", new ErrMessage() {

            @Override
            public String errMessage() {
                return "同一个店铺在30天内只能预约一次";
            }
        });
        errMessageMap.put("reserve.u_close", new ErrMessage() {

            @Override
            public String errMessage() {
                return "预约时间已截止，换个时间再来";
            }
        });
        errMessageMap.put("err.phone.isexists", new ErrMessage() {

            @Override
            public String errMessage() {
                return "手机号码已存在";
            }
        });
        errMessageMap.put("err.expo.notfound", new ErrMessage() {

            @Override
            public String errMessage() {
                return "当前时间不存在可以索票的展会";
            }
        });
        errMessageMap.put("cash_coupon.u_can_not_cancel", new ErrMessage() {

            @Override
            public String errMessage() {
                return "辛苦攒积分兑换的现金券是不能取消的";
            }
        });
        errMessageMap.put("cash_coupon.code_or_user_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "现金券取消失败";
            }
        });
        errMessageMap.put("cash_coupon.u_cash_coupon_store_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "现金券店铺检查失败";
            }
        });
        errMessageMap.put("appointhbh.u_store_verify", new ErrMessage() {

            @Override
            public String errMessage() {
                return "小主，该商家暂不支持预约哦~";
            }
        });
        errMessageMap.put("order.u_args store null", new ErrMessage() {

            @Override
            public String errMessage() {
                return "小主，该商家走丢了~";
            }
        });
        errMessageMap.put("appointhbh.u_repeat", new ErrMessage() {

            @Override
            public String errMessage() {
                return "小主，您已预约过该商家了~";
            }
        });
        errMessageMap.put("hapn.u_login", new ErrMessage() {

            @Override
            public String errMessage() {
                return "您还未登录，请先登录哦";
            }
        });
        errMessageMap.put("appointhbh.u_overlimit", new ErrMessage() {

            @Override
            public String errMessage() {
                return "小主，您预约的太多了，再逛逛吧~~";
            }
        });
        errMessageMap.put("order.u_checkOrderLimit_setting_error", new ErrMessage() {

            @Override
            public String errMessage() {
                return "预约设置有误";
            }
        });
        // Last put in this overload. The expo text matches the other three copies.
        errMessageMap.put("appointhbh.u_close", new ErrMessage() {

            @Override
            public String errMessage() {
                return "小主，当前还不能预约到婚博会~";
            }
        });
        // Stores the Service. As in the Activity and Fragment overloads, the parameter shadows the
        // field, so "this." is required.
        this.cxt = cxt;
    }

    /**
     * Fallback overload for any Context whose static type is neither Activity nor Service, such as
     * an application context. A reference declared as Context selects this overload even when it
     * points to an Activity at run time, because overloads are chosen by static type. showErr's
     * instanceof test still sees the run-time class, so such an Activity takes the Activity
     * branch.
     */
    public CheckErrString(Context context) {

        // The table here is the same as in the other three overloads. Only the blank lines between
        // the anonymous classes differ, which has no effect.
        errMessageMap.put("err_code", new ErrMessage() {
            @Override
            public String errMessage() {
                return "errmessage";
            }
        });
        errMessageMap.put("hapn.fatal", new ErrMessage() {
            @Override
            public String errMessage() {
                return "hapn.fatal";
            }
        });
        errMessageMap.put("community.u_getCommunityLists_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_getCommunityByFcate_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.community_is_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "草稿不存在";
            }
        });
        // Select-a-draft text that, as in every overload, is replaced later by the parameter-error
        // text for the same key.
        errMessageMap.put("community.u_getCommunityInfo_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "请先选择草稿";
            }
        });
        errMessageMap.put("community.u_addCommunity_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_nowAllowCreateTopic", new ErrMessage() {
            @Override
            public String errMessage() {
                return "禁止发帖";
            }
        });
        errMessageMap.put("community.u_topicIsMaxToday", new ErrMessage() {
            @Override
            public String errMessage() {
                return "当天发帖已达上限";
            }
        });
        errMessageMap.put("community.u_oneHourAfterCreateTopic", new ErrMessage() {
            @Override
            public String errMessage() {
                return "一小时内只能发帖一次";
            }
        });
        errMessageMap.put("community.u_publishCommunity_args_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_nowAllowCreateReply", new ErrMessage() {
            @Override
            public String errMessage() {
                return "您已被禁止回贴";
            }
        });
        errMessageMap.put("community.u_addCommunity_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_addCommunity_type_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "请选择帖子类型";
            }
        });
        errMessageMap.put("community.u_addCommunity_community_title_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "请填写标题";
            }
        });


        errMessageMap.put("community.u_addCommunity_content_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "内容不能为空";
            }
        });
        errMessageMap.put("community.u_content_too_long", new ErrMessage() {
            @Override
            public String errMessage() {
                return "内容过长";
            }
        });
        errMessageMap.put("community.u_reply_is_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "回复内容为空";
            }
        });

        errMessageMap.put("community.u_title_too_long", new ErrMessage() {
            @Override
            public String errMessage() {
                return "标题过长";
            }
        });
        errMessageMap.put("community.u_fcates_too_many", new ErrMessage() {
            @Override
            public String errMessage() {
                return "标签不能超过两个";
            }
        });
        errMessageMap.put("community.u_gallery_is_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "图集为空";
            }
        });
        errMessageMap.put("community.u_delCommunity_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });

        errMessageMap.put("community.u_communityInvild", new ErrMessage() {
            @Override
            public String errMessage() {
                return "非法参数";
            }
        });

        errMessageMap.put("community.u_setForumFieldNum_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "话题参数错误";
            }
        });
        errMessageMap.put("community.u_community_num_cannot_update", new ErrMessage() {
            @Override
            public String errMessage() {
                return "更新失败";
            }
        });
        errMessageMap.put("community.u_getRecommends_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_community_is_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "该贴子已被删除或不存在";
            }
        });
        // Same distinct "_erro" key. A Context-built instance resolves it to the
        // select-a-post-first parameter text.
        errMessageMap.put("community.u_getCommunityInfo_args_erro", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误，请先选择帖子";
            }
        });

        errMessageMap.put("community.u_getCommunityFcates_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "帖子标签获取失败";
            }
        });
        // First of four getReplyList inserts in this overload. The last insert gives the
        // parameter-error value.
        errMessageMap.put("community.u_getReplyList_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "评论信息获取失败";
            }
        });
        errMessageMap.put("community.u_getCommunityInfo_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_getReplyList_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("hapn.reply_is_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "该回复不存在或已被删除";
            }
        });
        errMessageMap.put("community.u_getReplyInfo_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_getReplyList_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        // Later reply-forbidden insert, replacing the ban text put earlier in this overload.
        errMessageMap.put("community.u_nowAllowCreateReply", new ErrMessage() {
            @Override
            public String errMessage() {
                return "禁止回复";
            }
        });
        errMessageMap.put("community.u_addReply_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_addReply_uid_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "未找到该用户";
            }
        });
        errMessageMap.put("community.u_addReply_content_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "请填写回复内容";
            }
        });
        errMessageMap.put("community.u_addSubReply_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_addSubReply_uid_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "用户不存在";
            }
        });
        errMessageMap.put("community.u_addSubReply_reply_uid_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "回复用户不存在";
            }
        });
        errMessageMap.put("community.u_addSubReply_reply_uname_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "回复用户不存在";
            }
        });

        errMessageMap.put("community.u_addSubReply_content_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "请填写内容";
            }
        });
        errMessageMap.put("community.u_delReply_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_checkSupport_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_addSupport_dataType_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "类型错误";
            }
        });
        errMessageMap.put("ccommunity.u_addSupport_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_setReplySetting_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("community.u_getReplyList_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("image.u_failedFoundFile", new ErrMessage() {
            @Override
            public String errMessage() {
                return "图片未找到";
            }
        });
        errMessageMap.put("image.u_illegalFileFormat", new ErrMessage() {
            @Override
            public String errMessage() {
                return "非法图片类型";
            }
        });
        errMessageMap.put("image.u_imageTooBig", new ErrMessage() {
            @Override
            public String errMessage() {
                return "图片过大";
            }
        });
        errMessageMap.put("image.u_failedToUpload", new ErrMessage() {
            @Override
            public String errMessage() {
                return "图片上传失败";
            }
        });

        errMessageMap.put("community.u_getNormalForums_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "请选择城市";
            }
        });
        errMessageMap.put("community.u_args", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });

        errMessageMap.put("community.u_getHotCommunity_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "请选择指定城市下的热点帖子";
            }
        });
        errMessageMap.put("community.u_getForumInfoByEname_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "话题参数错误";
            }
        });
        errMessageMap.put("sms.u_send_often", new ErrMessage() {
            @Override
            public String errMessage() {
                return "短信发送过于频繁，稍后再试";
            }
        });
        errMessageMap.put("sms.u_phone_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "手机号格式错误";
            }
        });
        // First user.u_code insert here. The second insert carries identical text.
        errMessageMap.put("user.u_code", new ErrMessage() {
            @Override
            public String errMessage() {
                return "验证码错误";
            }
        });
        errMessageMap.put("user.u_account_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "账号或密码错误";
            }
        });
        errMessageMap.put("user.u_web_login_err", new ErrMessage() {
            @Override
            public String errMessage() {
                return "登录失败";
            }
        });
        errMessageMap.put("user.u_user_ban", new ErrMessage() {
            @Override
            public String errMessage() {
                return "该账号已被禁止登录";
            }
        });
        errMessageMap.put("user.u_args_empty", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数为空";
            }
        });
        errMessageMap.put("user.u_args_format_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "手机号或邮箱格式错误";
            }
        });
        errMessageMap.put("user.u_phone_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "手机号格式错误";
            }
        });

        errMessageMap.put("user.u_check_failed", new ErrMessage() {
            @Override
            public String errMessage() {
                return "验证失败";
            }
        });
        errMessageMap.put("user.u_args", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("user.third_is_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "未获取到用户信息,请重新绑定";
            }
        });
        errMessageMap.put("user.u_third_openid_or_token_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "未获取到用户信息";
            }
        });
        errMessageMap.put("user.u_fail", new ErrMessage() {
            @Override
            public String errMessage() {
                return "自动注册失败";
            }
        });
        errMessageMap.put("user.u_code", new ErrMessage() {
            @Override
            public String errMessage() {
                return "验证码错误";
            }
        });
        errMessageMap.put("user.u_uname_illegal", new ErrMessage() {
            @Override
            public String errMessage() {
                return "用户名格式错误";
            }
        });
        errMessageMap.put("user.u_pwd_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "密码不符合规范";
            }
        });
        errMessageMap.put("user.u_user_name_exists", new ErrMessage() {
            @Override
            public String errMessage() {
                return "该用户名已被使用";
            }
        });

        // The third-party-info text replaces the rebind text for user.third_is_null here as well.
        errMessageMap.put("user.third_is_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "未获取到第三方用户信息";
            }
        });
        errMessageMap.put("user.u_thirdTypeInvild", new ErrMessage() {
            @Override
            public String errMessage() {
                return "登录类型错误";
            }
        });
        errMessageMap.put("user.u_third_openid_or_token_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "未获取到第三方授权信息";
            }
        });

        errMessageMap.put("user.u_fail", new ErrMessage() {
            @Override
            public String errMessage() {
                return "自动注册失败";
            }
        });

        errMessageMap.put("user.u_args", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("email.u_send_often", new ErrMessage() {
            @Override
            public String errMessage() {
                return "邮箱发送频繁";
            }
        });
        errMessageMap.put("sms.u_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "参数错误";
            }
        });
        errMessageMap.put("sms.u_userInvild", new ErrMessage() {
            @Override
            public String errMessage() {
                return "非法用户";
            }
        });
        errMessageMap.put("sms.u_user_bounded", new ErrMessage() {
            @Override
            public String errMessage() {
                return "该用户已经绑定了手机";
            }
        });
        errMessageMap.put("sms.u_phone_bounded", new ErrMessage() {
            @Override
            public String errMessage() {
                return "该手机号已经被绑定";
            }
        });
        errMessageMap.put("user.u_uname_exists", new ErrMessage() {
            @Override
            public String errMessage() {
                return "号码已被注册，换个号码再试试";
            }
        });
        errMessageMap.put("user.u_send_mail", new ErrMessage() {
            @Override
            public String errMessage() {
                return "邮箱发送失败";
            }
        });
        errMessageMap.put("user.u_email_code_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "验证码错误";
            }
        });
        // The "ser."-prefixed timeout key again. Any code string differing from it misses.
        errMessageMap.put("ser.u_email_code_overtime", new ErrMessage() {
            @Override
            public String errMessage() {
                return "验证码超时";
            }
        });
        errMessageMap.put("user.u_not_register", new ErrMessage() {
            @Override
            public String errMessage() {
                return "账号不存在";
            }
        });
        errMessageMap.put("user.u_user_not_exist", new ErrMessage() {
            @Override
            public String errMessage() {
                return "账号不存在";
            }
        });
        errMessageMap.put("user.u_getActivationByCode_args_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "请填写内容";
            }
        });
        errMessageMap.put("user.u_setting_notfound", new ErrMessage() {
            @Override
            public String errMessage() {
                return "账号状态异常";
            }
        });
        errMessageMap.put("user.u_user_notfound", new ErrMessage() {
            @Override
            public String errMessage() {
                return "账号不存在";
            }
        });
        errMessageMap.put("user.u_user_exists", new ErrMessage() {
            @Override
            public String errMessage() {
                return "手机号已注册";
            }
        });
        errMessageMap.put("user.u_agreement_null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "未同意协议";
            }
        });
        errMessageMap.put("user.phone_already_bind", new ErrMessage() {
            @Override
            public String errMessage() {
                return "该手机号已经被绑定";
            }
        });
        errMessageMap.put("user.u_phone_bound", new ErrMessage() {
            @Override
            public String errMessage() {
                return "该手机号已经被绑定";
            }
        });
        errMessageMap.put("user.u_qq_empty", new ErrMessage() {
            @Override
            public String errMessage() {
                return "请输入QQ号";
            }
        });
        errMessageMap.put("api.u_input_code", new ErrMessage() {
            @Override
            public String errMessage() {
                return "请输入验证码";
            }
        });
        // The coupon parameter code again gets the friendly unknown-error wording rather than the
        // parameter-error text.
        errMessageMap.put("cash_coupon.u_args", new ErrMessage() {
            @Override
            public String errMessage() {
                return "啊，发生未知错误，一会再来试试";
            }
        });

        errMessageMap.put("cash_coupon.u_cash_coupon_not_found", new ErrMessage() {
            @Override
            public String errMessage() {
                return "这张券走失了，换个店铺吧";
            }
        });

        errMessageMap.put("cash_coupon.u_receive_not_start", new ErrMessage() {
            @Override
            public String errMessage() {
                return "还没到领券时间哦";
            }
        });

        errMessageMap.put("cash_coupon.u_receive_end", new ErrMessage() {
            @Override
            public String errMessage() {
                return "兑换已结束，下次再来吧";
            }
        });

        errMessageMap.put("cash_coupon.u_cash_coupon_is_out", new ErrMessage() {
            @Override
            public String errMessage() {
                return "没有库存了";
            }
        });


        errMessageMap.put("user.u_phone_not_bind", new ErrMessage() {
            @Override
            public String errMessage() {
                return "您还未绑定手机号哦";
            }
        });

        errMessageMap.put("cash_coupon.u_exchange_limit", new ErrMessage() {
            @Override
            public String errMessage() {
                return "领券次数超限啦";
            }
        });

        errMessageMap.put("cash_coupon.u_integral_lack", new ErrMessage() {
            @Override
            public String errMessage() {
                return "积分余额不足啦";
            }
        });

        errMessageMap.put("cash_coupon.u_for_expo", new ErrMessage() {
            @Override
            public String errMessage() {
                return "领现金券前需要先预约该店铺哦！";
            }
        });

        errMessageMap.put("cash_coupon.u_for_normal", new ErrMessage() {
            @Override
            public String errMessage() {
                return "领现金券前需要先预约该店铺哦~~";
            }
        });

        errMessageMap.put("user.u_old_psw_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "原密码错误";
            }
        });

        errMessageMap.put("user.u_not_exists", new ErrMessage() {
            @Override
            public String errMessage() {
                return "手机号不存在，换个号码再试试";
            }
        });

        errMessageMap.put("user.u_pwd_diff", new ErrMessage() {
            @Override
            public String errMessage() {
                return "两次密码不一致";
            }
        });
        errMessageMap.put("user.u_failed", new ErrMessage() {
            @Override
            public String errMessage() {
                return "验证错误";
            }
        });
        errMessageMap.put("user.u_uname_fail", new ErrMessage() {
            @Override
            public String errMessage() {
                return "用户名不合法";
            }
        });

        errMessageMap.put("user.u_email_fail", new ErrMessage() {
            @Override
            public String errMessage() {
                return "邮箱不合法";
            }
        });
        errMessageMap.put("err.addorder.time", new ErrMessage() {
            @Override
            public String errMessage() {
                return "不在会员接上传订单时间范围内";
            }
        });
        errMessageMap.put("reserve.u_month_store_limit", new ErrMessage() {
            @Override
            public String errMessage() {
                return "同一个店铺在30天内只能预约一次";
            }
        });
        errMessageMap.put("reserve.u_close", new ErrMessage() {
            @Override
            public String errMessage() {
                return "预约时间已截止，换个时间再来";
            }
        });
        errMessageMap.put("err.phone.isexists", new ErrMessage() {
            @Override
            public String errMessage() {
                return "手机号码已存在";
            }
        });
        errMessageMap.put("err.expo.notfound", new ErrMessage() {
            @Override
            public String errMessage() {
                return "当前时间不存在可以索票的展会";
            }
        });
        errMessageMap.put("cash_coupon.u_can_not_cancel", new ErrMessage() {
            @Override
            public String errMessage() {
                return "辛苦攒积分兑换的现金券是不能取消的";
            }
        });
        errMessageMap.put("cash_coupon.code_or_user_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "现金券取消失败";
            }
        });
        errMessageMap.put("cash_coupon.u_cash_coupon_store_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "现金券店铺检查失败";
            }
        });
        errMessageMap.put("appointhbh.u_store_verify", new ErrMessage() {
            @Override
            public String errMessage() {
                return "小主，该商家暂不支持预约哦~";
            }
        });
        // The space-containing store key again. The exact match includes the space.
        errMessageMap.put("order.u_args store null", new ErrMessage() {
            @Override
            public String errMessage() {
                return "小主，该商家走丢了~";
            }
        });
        errMessageMap.put("appointhbh.u_repeat", new ErrMessage() {
            @Override
            public String errMessage() {
                return "小主，您已预约过该商家了~";
            }
        });
        errMessageMap.put("hapn.u_login", new ErrMessage() {
            @Override
            public String errMessage() {
                return "您还未登录，请先登录哦";
            }
        });
        errMessageMap.put("appointhbh.u_overlimit", new ErrMessage() {
            @Override
            public String errMessage() {
                return "小主，您预约的太多了，再逛逛吧~~";
            }
        });
        errMessageMap.put("order.u_checkOrderLimit_setting_error", new ErrMessage() {
            @Override
            public String errMessage() {
                return "预约设置有误";
            }
        });
        errMessageMap.put("appointhbh.u_close", new ErrMessage() {
            @Override
            public String errMessage() {
                return "小主，当前还不能预约到婚博会~";
            }
        });
        // The parameter is named context rather than cxt, so this assignment would reach the field
        // even without "this.". In the other three overloads the parameter shadows the field, and
        // "this." is what gives the field the value.
        this.cxt = context;

    }

    /**
     * Resolves a server code and stores its text in the err field; it returns nothing. The
     * parameter err shadows the field, so the field is reached only as this.err. A null code finds
     * nothing, because no null key is ever inserted and HashMap.get(null) then returns null, so
     * null, empty and unknown codes all leave the field unchanged.
     */
    public void showErr(String err) {
        // Exact, case-sensitive lookup. Worked example: "user.u_pwd_diff" returns the object whose
        // errMessage() gives the passwords-do-not-match text, and "USER.U_PWD_DIFF" returns null.
        ErrMessage errMessage = errMessageMap.get(err);
        if (errMessage != null) {
            // Only a hit reaches this assignment, so err always holds either the default network
            // text or the text of the most recent code that was found.
            this.err = errMessage.errMessage();
            // The context checks run only when a host was supplied. With a null constructor
            // argument the method stops after updating err.
            if (this.cxt != null) {
                if (this.err.equals("hapn.u_data_not_changed")) {
                } else {
                    // Fragment is tested before Activity. The two types are unrelated, so the
                    // order does not change which branch runs, and a Service or plain application
                    // Context matches neither branch.
                    if (this.cxt instanceof Fragment) {
                    } else if (this.cxt instanceof Activity) {
                    }
                }
            }
        }
    }

    /**
     * Private, so only code inside CheckErrString can create values for errMessageMap, even though
     * the map itself is visible to the package. Code elsewhere in the package cannot name this
     * type.
     */
    private interface ErrMessage {
        /**
         * Called once per showErr hit. Every implementation in the table returns a string
         * constant, so repeated calls for one code give the same text.
         */
        String errMessage();
    }
}

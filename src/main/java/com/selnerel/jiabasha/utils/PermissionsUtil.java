/*
 * Handles runtime-permission prompts and a call dialog. A per-permission flag kept in
 * UserInfoPreference decides whether neverAskMeAgain closes the activity or shows a message that
 * leads to the app's system settings page. The two dialog builders share the static commonDialog,
 * and each call replaces it. The dialog's right button asks EditionDifferenceUtil for the call
 * permission and dials through callPhone only when that returns true. releaseOnDismiss clears the
 * field once its dialog closes, and callPhone dismisses any shared dialog still showing.
 */
package com.selnerel.jiabasha.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;

import com.selnerel.jiabasha.widget.dialog.CommonDialog;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

/**
 * 权限动态申请
 */

public class PermissionsUtil {
    /**
     * Holds the most recently created call dialog so that callPhone and the left button can close
     * it. It is null once that dialog is dismissed.
     */
    private static CommonDialog commonDialog;
    /**
     * 定义Intent requestCode
     */
    public static final int REQUEST_PERMISSION_CODE = 5001;

    /**
     * 请求授权码
     */
    public static final int REQUEST_CODE = 119;

    /**
     * 集合存储权限和对应的描述
     */
    static Map<String, String> map = new HashMap<>();

    static {
        // These labels are inserted into the manual-setting message. A permission with no entry
        // here formats as the text null.
        map.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储空间");
        map.put(Manifest.permission.CALL_PHONE,"打电话");
        map.put(Manifest.permission.READ_PHONE_STATE,"手机信息");
        map.put(Manifest.permission.CAMERA,"相机");
    }

    /**
     * 获取用户是否拒绝授权
     * @param permission    手机权限
     * @return  true 用户拒绝授权
     */
    public static boolean getPermissionIsDeny(String permission ){
        return UserInfoPreference.getIntence().getBoolean(permission);
    }

    /**
     * 保存用户标志
     * @param permission    手机权限
     * @param flag  标记
     */
    public static void setPermssionIsDeny(String permission, boolean flag){
        UserInfoPreference.getIntence().setBoolean(permission,flag);
    }


    /**
     * 跳转系统设置的页面，方便用户手动去设置权限
     * @param view  用于UI展示
     * @param permission    权限
     */
    public static void neverAskMeAgain(final Activity activity, View view, final String permission) {

        boolean isdeney = getPermissionIsDeny(permission);

        if(isdeney){

            final String message = String.format("您需手动设置%1$s权限", map.get(permission));

            // A Snackbar needs an anchor view, so without one the message goes to T together with
            // the activity.
            if (view == null) {
                T.showToast(activity, message);
            } else {
                // LENGTH_INDEFINITE keeps the message on screen until its action is used or it is
                // dismissed some other way.
                Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("前往设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI opens this app's own details page, where the user can
                        // change its permissions by hand.
                        Uri localUri = Uri.fromParts("package", activity.getPackageName(), null);
                        localIntent.setData(localUri);
                        // REQUEST_PERMISSION_CODE lets the result from the settings page be told
                        // apart from other requests.
                        activity.startActivityForResult(localIntent, REQUEST_PERMISSION_CODE);
                    }
                });
                snackbar.show();
            }
        }else {
            // Storing true here means the next call for this permission shows the message instead
            // of closing the activity.
            UserInfoPreference.getIntence().setBoolean(permission,true);
            activity.finish();
        }


    }

    /**
     * 检查权限授予状态
     * @param permission    权限
     */

    public static int getRequestPermissionStatus(Activity activity, String permission){

        return ActivityCompat.checkSelfPermission(activity, permission);

    }

    public static void callPhoneDialogForActivity(final Activity context){
        // The number shown depends on the stored city id. callPhone uses the same 330100 test, so
        // both places must change together.
        if (UserInfoPreference.getCityId() == 330100){
            commonDialog = new CommonDialog(context, "0571-55501234");
        }else {
            commonDialog = new CommonDialog(context, "4000-555-000");
        }
        commonDialog.show();
        // The listener is attached right after creation so that the shared field does not keep
        // pointing at a closed dialog.
        releaseOnDismiss(commonDialog);
        commonDialog.setLeftBtnListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setRightBtnListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call is placed here only when this returns true; otherwise this click dials
                // nothing.
                if(EditionDifferenceUtil.requestPermissionActivity(context, Manifest.permission.CALL_PHONE,PermissionsUtil.REQUEST_CODE)){
                    callPhone(context);
                }
            }
        });
    }

    /**
     * Follows the same flow as the activity version. The dialog and the call use the fragment's
     * host activity, and the permission request goes through the fragment.
     */
    public static void callPhoneDialogForFragment(final Fragment context){
        if (UserInfoPreference.getCityId() == 330100){
            commonDialog = new CommonDialog(context.getActivity(), "0571-55501234");
        }else {
            commonDialog = new CommonDialog(context.getActivity(), "4000-555-000");
        }
        commonDialog.show();
        releaseOnDismiss(commonDialog);
        commonDialog.setLeftBtnListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setRightBtnListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(EditionDifferenceUtil.requestPermissionFragment(context, Manifest.permission.CALL_PHONE,PermissionsUtil.REQUEST_CODE)){
                    callPhone(context.getActivity());
                }
            }
        });
    }

    private static void releaseOnDismiss(final CommonDialog dialog){
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // The identity check stops an older dialog's dismissal from clearing a newer
                // dialog that has already replaced it.
                if (commonDialog == dialog){
                    commonDialog = null;
                }
            }
        });
    }

    public static void callPhone(Context context){
        Intent intent = new Intent();
        // ACTION_CALL dials without asking the user to confirm. It needs CALL_PHONE to be granted,
        // or starting it throws a SecurityException.
        intent.setAction(Intent.ACTION_CALL);
        if (UserInfoPreference.getCityId() == 330100){
            intent.setData(Uri.parse("tel:"+"0571-55501234"));
        }else {
            intent.setData(Uri.parse("tel:"+"4000-555-000"));
        }
        context.startActivity(intent);
        // The null check covers calls made while no dialog exists.
        if (commonDialog != null && commonDialog.isShowing()){
            commonDialog.dismiss();
        }
    }
}

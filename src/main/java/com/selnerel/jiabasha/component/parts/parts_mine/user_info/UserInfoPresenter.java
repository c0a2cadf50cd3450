/*
 * Every request here goes through RequestManager, and each success callback writes
 * UserInfoPreference before it touches the view, so the cache and the screen agree. A nickname
 * change is two requests in a row: the existence check runs first, and the save runs only when the
 * name is free. A portrait change crosses the activity boundary. changePortrait starts an
 * activity, the activity's result has to be passed to onActivityResult, and that method decodes,
 * shrinks and writes the picture before uploadImage and then updatePortrait run. cameraFile is the
 * state that links the camera launch to its result.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.user_info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_models.UploadFileVo;
import com.selnerel.jiabasha.model.data_result.UploadFileResult;
import com.selnerel.jiabasha.model.data_result.UserInfoResult;
import com.selnerel.jiabasha.model.data_result.UserNameResult;
import com.selnerel.jiabasha.utils.BitmapUtil;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.EditionDifferenceUtil;
import com.selnerel.jiabasha.utils.FileUtils;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.BaseResult;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserCacheKey;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the user info screen: loads the profile, changes the nickname (after checking that
 * no one else has it) and the portrait (taken or picked, uploaded, then saved to the profile).
 */
public class UserInfoPresenter {

    /**
     * Request codes that onActivityResult dispatches on.
     */
    public static final int TAKE_PHOTO = 1;
    /**
     * These values are also the which argument of changePortrait, so one pair of constants serves
     * both for choosing the source and for dispatching its result.
     */
    public static final int SELECT_PHOTO = 2;

    /**
     * Largest portrait upload, in kilobytes.
     */
    private static final int MAX_SIZE = 200;

    /**
     * view and context hold the same activity object under two types: the view interface for
     * display calls, and BaseActivity for requests, toasts and starting activities.
     */
    UserInfoView view;
    BaseActivity context;

    /**
     * Where the camera writes the photo it takes.
     */
    private File cameraFile;

    /**
     * The parameter is UserInfoActivity, so that activity has to be both a BaseActivity and a
     * UserInfoView for these assignments to compile.
     */
    public UserInfoPresenter(UserInfoActivity context) {
        this.view = context;
        this.context = context;
    }

    /**
     * Reads the profile from user/my/info and stores it; whatever the answer, the view shows what
     * is stored.
     */
    public void getMyInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", UserInfoPreference.getIntence().getUid());
        RequestManager.getInstance().getMyInfo(context, params, false, new RequestCallback<UserInfoResult>() {
            @Override
            public void success(UserInfoResult result) {
                // A null result or null data leaves the old cache in place, and the screen then
                // shows the previously stored profile.
                if (result != null && result.getData() != null) {
                    UserInfoPreference.getIntence().saveUserInfo(result.getData());
                }
                showStoredInfo();
            }

            @Override
            public void fail(UserInfoResult result) {
                showStoredInfo();
            }

            @Override
            public void exception() {
                showStoredInfo();
            }
        });
    }

    /**
     * The values come from the cache, not from the response, so success, failure and exception all
     * end in the same display path.
     */
    private void showStoredInfo() {
        String name = UserInfoPreference.getUserName();
        view.setUserNickName(name);
        // The view is told whether the name has a Chinese character: "张三" gives true, "Tom" gives
        // false.
        view.getUserNameType(isChinese(name));
        view.setUserPhone(UserInfoPreference.getUserPhone());
        view.setUserPortrait(UserInfoPreference.getUserPortrait());
    }

    /**
     * Checks with user/my/check_user_name_exists that the name is free, then saves it.
     */
    public void changeNickNameExist(final String name) {
        // A null or empty name sends no request and shows no toast.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("uname", name);
        RequestManager.getInstance().changeNickNameExist(context, params, new RequestCallback<UserNameResult>() {
            @Override
            public void success(UserNameResult result) {
                // A true answer means the name is already taken, so the user sees a toast and
                // nothing is saved.
                if (result.isData()) {
                    T.showToast(context, R.string.user_info_name_exists);
                } else {
                    // This is reached only for a free name, but changeNickName is public and can
                    // be called directly, which skips the check.
                    changeNickName(name);
                }
            }

            @Override
            public void fail(UserNameResult result) {
                T.showToast(context, R.string.user_info_change_fail);
            }

            @Override
            public void exception() {
                T.showToast(context, R.string.common_tos_netErr);
            }
        });
    }

    public void changeNickName(final String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("uname", name);
        RequestManager.getInstance().changeNickName(context, params, new RequestCallback<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                // The cache is written before the view, so a later showStoredInfo shows the new
                // name too.
                UserInfoPreference.getIntence().setString(UserCacheKey.UNAME, name);
                view.setUserNickName(name);
                view.getUserNameType(isChinese(name));
            }

            @Override
            public void fail(BaseResult result) {
                T.showToast(context, R.string.user_info_change_fail);
            }

            @Override
            public void exception() {
                T.showToast(context, R.string.common_tos_netErr);
            }
        });
    }

    /**
     * Opens the camera (TAKE_PHOTO) or the picture picker (SELECT_PHOTO); the answer comes back
     * through onActivityResult.
     */
    public void changePortrait(int which) {
        if (which == TAKE_PHOTO) {
            // The file name is fixed, so each photo overwrites the previous one. The File is kept
            // in the field because onActivityResult needs its path.
            cameraFile = new File(FileUtils.getStorageDirectory() + "portrait_camera.jpg");
            Intent imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri imageUri;
            // Below API 24 the camera gets a file URI. From 24 on it gets a FileProvider content
            // URI with read and write grants; getUriForFile needs a provider declared with this
            // exact authority.
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraFile);
            } else {
                imageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                imageUri = FileProvider.getUriForFile(context, "com.selnerel.jiabasha.fileprovider", cameraFile);
            }
            imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The request starts on the activity, so its result reaches the activity, which must
            // pass it to onActivityResult here.
            context.startActivityForResult(imageIntent, TAKE_PHOTO);
        } else if (which == SELECT_PHOTO) {
            Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pickIntent.setType("image/*");
            context.startActivityForResult(pickIntent, SELECT_PHOTO);
        }
    }

    /**
     * Shrinks the taken or picked picture into a file of its own and uploads it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled or failed capture or pick ends here with no change.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String path = null;
        // TAKE_PHOTO yields a path only if changePortrait(TAKE_PHOTO) ran earlier on this same
        // presenter, since that call sets cameraFile.
        if (requestCode == TAKE_PHOTO && cameraFile != null) {
            path = cameraFile.getAbsolutePath();
        } else if (requestCode == SELECT_PHOTO && intent != null) {
            path = EditionDifferenceUtil.getSdkVersion(intent, context);
        }
        if (path == null) {
            return;
        }
        // decodeFile gives null for a file that can't be decoded, and the portrait change then
        // stops without a message.
        Bitmap picture = NBSBitmapFactoryInstrumentation.decodeFile(path);
        if (picture == null) {
            return;
        }
        // The shrunk copy goes to a different file from the camera file, so the source picture
        // isn't overwritten while it is read.
        File file = new File(FileUtils.getStorageDirectory() + "portrait.jpg");
        // The picture is shrunk with MAX_SIZE (200) as its limit and written to portrait.jpg; the
        // upload starts only if that file exists.
        CommonUtils.saveBitmapToFile(BitmapUtil.imageZoom(picture, MAX_SIZE), file, context);
        if (file.exists()) {
            uploadImage(file);
        }
    }

    /**
     * Uploads the picture by common/upload/image, then makes it the portrait.
     */
    public void uploadImage(File file) {
        // The request has an empty parameter map and sends the file under the part name "upload".
        RequestManager.getInstance().uploadImage(context, new HashMap<String, Object>(), "upload", file,
                new RequestCallback<UploadFileResult>() {
                    @Override
                    public void success(UploadFileResult result) {
                        // A null result or null data ends the chain without a toast.
                        if (result != null && result.getData() != null) {
                            updatePortrait(result.getData());
                        }
                    }

                    @Override
                    public void fail(UploadFileResult result) {
                        T.showToast(context, R.string.user_info_change_fail);
                    }

                    // A network exception on upload shows nothing, unlike the other requests in
                    // this class.
                    @Override
                    public void exception() {
                    }
                });
    }

    /**
     * Saves the uploaded picture as the portrait by user/my/update.
     */
    public void updatePortrait(final UploadFileVo picture) {
        Map<String, Object> params = new HashMap<>();
        // The id and URL from the upload answer are sent as face_id and face_url.
        params.put("face_id", picture.getImg_id());
        params.put("face_url", picture.getImg_url());
        RequestManager.getInstance().updatePortrait(context, params, new RequestCallback<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                // The cached portrait changes only after the server accepts the update.
                UserInfoPreference.getIntence().setString(UserCacheKey.PORTRAIT, picture.getImg_url());
                view.setUserPortrait(picture.getImg_url());
            }

            @Override
            public void fail(BaseResult result) {
                T.showToast(context, R.string.user_info_change_fail);
            }

            @Override
            public void exception() {
                T.showToast(context, R.string.common_tos_netErr);
            }
        });
    }

    /**
     * True when the name holds a Chinese character.
     */
    private boolean isChinese(String name) {
        // A null name returns false, and an empty name also returns false because the loop never
        // runs.
        if (name == null) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // The range 0x4E00 to 0x9FA5 is in the CJK Unified Ideographs block, and each char is
            // tested on its own. For "Tom张", index 3 matches and the method returns true.
            if (c >= 0x4E00 && c <= 0x9FA5) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Handles picture capture and network work for the order evaluation screen, using the given
 * OrderEvaluateActivity both as the Android context and as the OrderEvaluateView that receives
 * results. changePortrait starts the camera or the gallery. onActivityResult, called with that
 * activity's result, scales the returned image, saves it as a file and hands it to view.addPic.
 * doRequestFile uploads a file and passes the returned record to view.addlist. doOrderDp,
 * upOrderDp and getDpDetail create, update or load an evaluation through RequestManager and answer
 * with toasts or view.getOrderDetail.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order_evaluate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.selnerel.jiabasha.MyApplication;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.CommentDetailResult;
import com.selnerel.jiabasha.model.data_result.OrderDpResult;
import com.selnerel.jiabasha.model.data_result.OrderDpUpdateResult;
import com.selnerel.jiabasha.model.data_result.UploadFileResult;
import com.selnerel.jiabasha.utils.BitmapUtil;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.EditionDifferenceUtil;
import com.selnerel.jiabasha.utils.FileUtils;
import com.selnerel.jiabasha.widget.dialog.SelectListDialog;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@NBSInstrumented
public class OrderEvaluatePresenter {
    BaseActivity context;
    OrderEvaluateView view;
    private File mUserPicFile;

    private File mThumbnailFile;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult;
     * TAKE_PHOTO is also the changePortrait position that opens the camera.
     */
    private static final int SELECT_PHOTO = 0;

    private static final int TAKE_PHOTO = 1;

    /**
     * Camera output path; changePortrait rebuilds it and onActivityResult reads the same field
     * back, so both calls have to go through this presenter instance.
     */
    private String PHOTO_TEMP_FILE = "Image.jpg";

    private Uri imageUri;
    private String ram;
    /**
     * Target size passed to BitmapUtil.imageZoom; changePortrait lowers it on devices that report
     * 2GB or 3GB of memory.
     */
    private int maxSize = 500;
    SelectListDialog photoDialog;

    public OrderEvaluatePresenter(OrderEvaluateActivity context) {
        this.view = context;
        this.context = context;
    }

    public void commit() {
        // The presenter adds nothing to a submit; the view runs its own commit logic.
        view.evaluateCommit();
    }


    /**
     * 弹单更换头像
     */

    public void changePortrait(int position) {


            // The memory check runs on every call: "2GB" gives 100 and "3GB" gives 200, while any
            // other string leaves maxSize as it was, which is 500 unless an earlier call lowered
            // it.
            ram = BitmapUtil.getTotalRam(context);
            if (ram.equals("2GB")) {
                maxSize = 100;
            } else if (ram.equals("3GB")) {
                maxSize = 200;
            }

            switch (position) {

                case TAKE_PHOTO:   //拍照
                    // Resetting to the bare name first keeps repeated calls from stacking
                    // prefixes, so each call yields the storage directory followed by
                    // "jiabashaImage.jpg".
                    PHOTO_TEMP_FILE = "Image.jpg";

                    PHOTO_TEMP_FILE = FileUtils.getStorageDirectory() + "jiabasha" + PHOTO_TEMP_FILE;
                    //用于保存调用相机拍照后所生成的文件
                    File cameraFile = new File(PHOTO_TEMP_FILE);
                    Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // 判断版本是否在7.0以上
                    if (Build.VERSION.SDK_INT < 24) {
                        // Below API 24 a plain file URI is handed to the camera; from API 24 on a
                        // FileProvider content URI with read permission is used, since the
                        // platform rejects file URIs shared with other apps.
                        imageUri = Uri.fromFile(cameraFile);
                    } else {
                        intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        imageUri = FileProvider.getUriForFile(context, "com.selnerel.jiabasha.fileprovider", cameraFile);
                    }

                    intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    context.startActivityForResult(intentFromCapture, TAKE_PHOTO);

                    break;

                // Position 2 opens the gallery but reports back under SELECT_PHOTO; any other
                // position, including 0, starts nothing.
                case 2:
                    //启动系统相册
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    context.startActivityForResult(intent, SELECT_PHOTO);
                    break;
            }
        }


    /**
     * 结果回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled camera or gallery returns before anything is decoded or added.
        if (resultCode == Activity.RESULT_CANCELED) {

            return;
        }
        if (requestCode == TAKE_PHOTO) {
            // Without a thumbnail the camera has written the full image to PHOTO_TEMP_FILE.
            if (data == null || data.getParcelableExtra("data") == null) {
                File file = new File(PHOTO_TEMP_FILE);
                // The camera output is read back through a content URI built from its path, not
                // decoded straight from the file.
                Uri uri = EditionDifferenceUtil.getImageContentUri(context, file);

                Bitmap srcBitmap = getBitmapFromUri(uri);
                if (srcBitmap == null) {
                    return;
                }
                // The scaled bitmap is written at JPEG quality 100 to the storage directory plus
                // "image.jpg"; the gallery branch uses the same path, so each new picture
                // overwrites the file passed to addPic before.
                Bitmap bitmap = BitmapUtil.imageZoom(srcBitmap, maxSize);

                String mCachePath = FileUtils.getStorageDirectory() + "image" + ".jpg";

                File cacheFile = new File(mCachePath);

                try {
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(cacheFile));
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                    } finally {
                        bos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a write error the camera branch stops without calling addPic; the finally
                    // block still recycles the bitmap.
                    return;
                } finally {
                    bitmap.recycle();
                }
                if (cacheFile.exists())
                    view.addPic(cacheFile);

            } else {

                // When the camera returns only a thumbnail in the "data" extra, that small bitmap
                // is saved instead of the full image.
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap bm = extras.getParcelable("data");

                    String uuid = UUID.randomUUID().toString();

                    // A random UUID prefix gives each thumbnail its own file in TEMP_PATH,
                    // followed by the file name part of PHOTO_TEMP_FILE.
                    mThumbnailFile = new File(MyApplication.TEMP_PATH, uuid + new File(PHOTO_TEMP_FILE).getName());

                    CommonUtils.saveBitmapToFile(bm, mThumbnailFile, context);


                    if (mThumbnailFile.exists())
                        view.addPic(mThumbnailFile);
                    bm.recycle();
                }

            }
        } else if (requestCode == SELECT_PHOTO) {
            if (data != null) {
                // Resolves the picked content to a file path; a null path ends the call with
                // nothing added.
                String path = EditionDifferenceUtil.getSdkVersion(data, context);
                if (path == null) {
                    return;
                }

                File file = new File(FileUtils.getStorageDirectory() + "image" + ".jpg");

                Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(path);
                if (bitmap == null) {
                    return;
                }

                // The gallery picture is decoded from its path, scaled with the same maxSize and
                // saved to the shared "image.jpg" path.
                bitmap = BitmapUtil.imageZoom(bitmap, maxSize);

                try {
                    // The scaled JPEG goes to the cache path, so the picked picture stays as it is.
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                    } finally {
                        bos.close();
                    }
                } catch (IOException e) {
                    // Unlike the camera branch, the call goes on after an IOException, and addPic
                    // depends only on the file existing afterwards.
                    e.printStackTrace();
                } finally {
                    bitmap.recycle();
                }
                if (file.exists())
                    view.addPic(file);
            }
        }
    }

    /**
     * Decodes the full image behind a content URI; any exception is printed and yields null, which
     * the caller treats as no picture.
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        Bitmap bitmap = null;

        try {
            // 读取uri所在的图片
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Uploads one file under the key "upload" with no other fields; only a success carrying data
     * reaches view.addlist, and fail or exception does nothing.
     */
    public void doRequestFile(File file) {
        Map<String, Object> map = new HashMap<String, Object>();
        RequestManager.getInstance().uploadImage(context, map, "upload", file, new RequestCallback<UploadFileResult>() {
            @Override
            public void success(UploadFileResult updateResult) {
                if (updateResult != null && updateResult.getData() != null) {
                    view.addlist(updateResult.getData());
                }
            }

            @Override
            public void fail(UploadFileResult updateResult) {

            }

            @Override
            public void exception() {

            }
        });

    }

    public void doOrderDp(int type, String order_id, String store_id, String cate_id, String[] picurl, String content, String score, String money) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("order_id", order_id);
        map.put("store_id", store_id);
        map.put("uid", UserInfoPreference.getIntence().getUid());
        map.put("phone", UserInfoPreference.getIntence().getUserPhone());
        // type 1 sends "8" and type 2 sends "3"; any other type leaves the type key out.
        if (type == 1) {
            map.put("type", "8");
        }
        if (type == 2) {
            map.put("type", "3");
        }
        map.put("rr_content", content);
        map.put("cate_id", cate_id);
        // Only the first character is sent, as a Character: "4.5" goes out as '4', and an empty
        // score throws before any request.
        map.put("score", score.charAt(0));
        map.put("money", money);
        map.put("rr_imgs", picurl);

        RequestManager.getInstance().doOrderDp(context, map, new RequestCallback<OrderDpResult>() {
            @Override
            public void success(OrderDpResult orderDpResult) {
                if (orderDpResult != null) {
                    // The success toast shows only when the returned data is non-zero; a zero
                    // result stays silent.
                    if (orderDpResult.getData() != 0) {
                        T.showToast(context, "点评成功");
                    }
                }
            }

            @Override
            public void fail(OrderDpResult orderDpResult) {
                T.showToast(context, orderDpResult.getErr());
            }

            @Override
            public void exception() {

            }
        });
    }

    /**
     * Updates an existing evaluation by remark_id with the same content, score and image fields as
     * doOrderDp, but without order, store, cate or type keys; score is again cut to its first
     * character.
     */
    public void upOrderDp(String[] picurl, String content, String score, String remark_id) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("remark_id", remark_id);
        map.put("phone", UserInfoPreference.getIntence().getUserPhone());
        map.put("rr_content", content);
        map.put("score", score.charAt(0));
        map.put("rr_imgs", picurl);
        RequestManager.getInstance().upOrderDp(context, map, new RequestCallback<OrderDpUpdateResult>() {
            @Override
            public void success(OrderDpUpdateResult orderDpUpdateResult) {
                if (orderDpUpdateResult != null) {
                    T.showToast(context, "修改点评成功");
                }
            }

            @Override
            public void fail(OrderDpUpdateResult orderDpUpdateResult) {
                T.showToast(context, orderDpUpdateResult.getErr());
            }

            @Override
            public void exception() {

            }
        });

    }

    /**
     * Loads an evaluation by remark_id and hands the whole result to view.getOrderDetail when it
     * carries data; a failure shows the server's error text.
     */
    public void getDpDetail(String remark_id) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("remark_id", remark_id);
        RequestManager.getInstance().getDpDetail(context, map, new RequestCallback<CommentDetailResult>() {
            @Override
            public void success(CommentDetailResult commentDetailResult) {
                if (commentDetailResult.getData() != null) {
                    view.getOrderDetail(commentDetailResult);
                }
            }

            @Override
            public void fail(CommentDetailResult commentDetailResult) {
                T.showToast(context, commentDetailResult.getErr());

            }

            @Override
            public void exception() {

            }
        });
    }
}

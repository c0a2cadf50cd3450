/*
 * Drives the order-upload screen by launching the camera or a gallery picker, scaling the picture
 * that comes back into a JPEG file and handing that file to the view. It also sends file uploads,
 * new orders, reservation orders, order edits, store-list and order-detail requests through
 * RequestManager. Each request method builds a parameter map and reports back only through
 * UploadOrderView callbacks and toasts. changePortrait has to run before onActivityResult, because
 * it sets the temp photo path and the maxSize cap that the result handling reads. The activity
 * passed to the constructor serves as both the Android context and the view.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.upload_order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.selnerel.jiabasha.MyApplication;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.CashResult;
import com.selnerel.jiabasha.model.data_result.ChoiceShopResult;
import com.selnerel.jiabasha.model.data_result.MyOrderDetailResult;
import com.selnerel.jiabasha.model.data_result.OrderDpResult;
import com.selnerel.jiabasha.model.data_result.UploadFileResult;
import com.selnerel.jiabasha.utils.BitmapUtil;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.EditionDifferenceUtil;
import com.selnerel.jiabasha.utils.FileUtils;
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

/**
 * 上传订单/提交的Presenter
 */
@NBSInstrumented
public class UploadOrderPresenter {
    /**
     * Same object as view; used to start activities, reach the content resolver and show toasts.
     */
    BaseActivity context;
    /**
     * Where the camera is told to write its full-size photo: a file URI below API 24, otherwise a
     * FileProvider content URI.
     */
    private Uri imageUri;
    //临时文件
    private String PHOTO_TEMP_FILE = "Image.jpg";
    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the camera and
     * gallery flows apart by them.
     */
    private static final int SELECT_PHOTO = 10;
    private static final int TAKE_PHOTO = 11;
    //照片的缩略图
    private File mThumbnailFile;
    //用户头像dfile
    private File mUserPicFile;
    UploadOrderView view;
    //压缩到最大像素的字节数
    private int maxSize = 500;
    //手机总内存大小
    private String ram;
    /**
     * Takes the concrete activity so one reference can serve as both BaseActivity and
     * UploadOrderView.
     */
    public UploadOrderPresenter(UploadOrderActivity context){
        this.context=context;
        view=context;
    }
    /*
     * 拍照或者图库选择，并返回
	 */
    public void changePortrait(int which) {
        //检测手机内存
        ram = BitmapUtil.getTotalRam(context);
        // Only the exact strings 2GB and 3GB change the cap, to 100 and 200; any other reading
        // leaves maxSize as it was.
        if (ram.equals("2GB")) {
            maxSize = 100;
        } else if (ram.equals("3GB")) {
            maxSize = 200;
        }
        // which 1 opens the camera and 2 opens the gallery; any other value does nothing after the
        // RAM check.
        switch (which) {
            case 1:
                // The field is reset before the prefix is added, so repeated calls don't stack the
                // storage directory onto an earlier full path.
                PHOTO_TEMP_FILE = "Image.jpg";
                PHOTO_TEMP_FILE = FileUtils.getStorageDirectory()
                        + "jiabasha" + PHOTO_TEMP_FILE;
                File imageTemp = new File(PHOTO_TEMP_FILE);
                Intent imageIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                // From API 24 a file URI cannot be shared with another app, so a FileProvider URI
                // with read permission is used instead.
                if (Build.VERSION.SDK_INT < 24) {
                    imageUri = Uri.fromFile(imageTemp);
                } else {
                    imageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    imageUri = FileProvider.getUriForFile(context,
                            "com.selnerel.jiabasha.fileprovider",
                            imageTemp);
                }
                // EXTRA_OUTPUT asks the camera to save the full image to imageUri rather than
                // return it in the intent.
                imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                context.startActivityForResult(imageIntent, TAKE_PHOTO);
                break;
            case 2:
                Intent pickIntent = new Intent();
                pickIntent.setAction(Intent.ACTION_GET_CONTENT);
                pickIntent.setType("image/*");
                context.startActivityForResult(pickIntent, SELECT_PHOTO);
                break;
        }
    }

    /*
* 处理拍照返回的生成头像
	 */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any result other than cancel is processed, so RESULT_OK and custom codes both pass.
        if (resultCode != Activity.RESULT_CANCELED) {
            if (requestCode == TAKE_PHOTO) {
                // With no data extra the photo was written to PHOTO_TEMP_FILE, so it is read back
                // from there through a content URI.
                if (intent == null || intent.getParcelableExtra("data") == null) {
                    File imageTemp = new File(PHOTO_TEMP_FILE);
                    Uri contentUri = EditionDifferenceUtil.getImageContentUri(context, imageTemp);
                    Bitmap srcPic = getBitmapFromUri(contentUri);
                    // A failed load ends here without calling the view.
                    if (srcPic == null) {
                        return;
                    }
                    // imageZoom scales the bitmap against maxSize, the cap chosen in
                    // changePortrait.
                    Bitmap userPic = BitmapUtil.imageZoom(srcPic, maxSize);

                        /* 设置文件保存属性 */
                    String BuCachePath = FileUtils.getStorageDirectory()
                            + "image.jpg";
                    File mUserPicFile = new File(BuCachePath);

                    // The finally blocks close the stream and recycle the bitmap even if writing
                    // throws; on an IOException the method returns before the view sees a file.
                    try {
                        try {
                            BufferedOutputStream bos = new BufferedOutputStream(
                                    new FileOutputStream(mUserPicFile));
                            try {
                                // Quality 100 keeps the JPEG at full quality; the size reduction
                                // comes only from imageZoom.
                                userPic.compress(Bitmap.CompressFormat.JPEG, 100, bos); // 将图片压缩到流中

                                bos.flush();
                            } finally {
                                bos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    } finally {
                        userPic.recycle();
                    }

                    // Only a file that actually exists is passed on to the view.
                    if (mUserPicFile.exists()) {
                        view.addPic(mUserPicFile);
                    }
                } else {
                    // A "data" extra means the camera returned only a thumbnail.
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        Bitmap bm = extras.getParcelable("data");
                        // A random UUID prefix gives each thumbnail its own file name under
                        // TEMP_PATH, ending with the temp photo's file name.
                        String fileName = UUID.randomUUID().toString();
                        mThumbnailFile = new File(MyApplication.TEMP_PATH, fileName
                                + new File(PHOTO_TEMP_FILE).getName());
                        CommonUtils.saveBitmapToFile(bm, mThumbnailFile, context);
                        if (mThumbnailFile.exists()) {
                            view.addPic(mThumbnailFile);
                        }
                        // Recycled after saving, so the bitmap cannot be drawn afterwards.
                        bm.recycle();
                    }
                }
            } else if (requestCode == SELECT_PHOTO) {
                if (intent != null) {
                    //判断手机SDK版本号
                    String path = EditionDifferenceUtil.getSdkVersion(intent, context);
                    if (path == null) {
                        return;
                    }

                    // The camera and gallery branches write to the same image.jpg path, so a new
                    // picture overwrites the previous scaled one.
                    File file = new File(FileUtils.getStorageDirectory() + "image.jpg");
                    /* 读取资源图片 */
                    Bitmap userPic = NBSBitmapFactoryInstrumentation.decodeFile(path);
                    if (userPic == null) {
                        return;
                    }
                    // Scaled against the same maxSize cap as the camera path.
                    userPic = BitmapUtil.imageZoom(userPic, maxSize);
                    try {
                        try {
                            // The scaled JPEG goes to the cache path, so the picked picture
                            // stays as it is.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                            try {
                                userPic.compress(Bitmap.CompressFormat.JPEG, 100, bos); // 将图片压缩到流中
                                bos.flush();
                            } finally {
                                bos.close();
                            }
                        } catch (IOException e) {
                            // Unlike the camera path there is no return here; the existence check
                            // below decides whether the view gets a picture.
                            e.printStackTrace();
                        }
                    } finally {
                        userPic.recycle();
                    }
                    if (file.exists()) {
                        view.addPic(file);
                    }
                }
            }
        }
    }

    /**
     * Loads the full bitmap behind a content URI; any exception is printed and yields null, which
     * the caller treats as no picture.
     */
    private Bitmap getBitmapFromUri(final Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 上传图片
     */
    public void doRequestFile(File mUserPicFile) {
        // Fixed client fields sent with every upload alongside the file.
        Map<String, Object> params = new HashMap<>();
        params.put("client_guid", "979722892");//设备标识
        params.put("app_id", "YOUR_APP_ID");//APPID
        params.put("client_timestamp", "1487307215144");//当前时间戳
        params.put("client_version", "1.0.0");//版本号
        params.put("app_usign", "YOUR_APP_SIGNATURE");//签名
        // The file goes to the endpoint named upload; on success the returned UploadFileVo is
        // added to the view's list, while fail and exception do nothing.
        RequestManager.getInstance().uploadImage(context, params, "upload", mUserPicFile, new RequestCallback<UploadFileResult>() {
            @Override
            public void success(UploadFileResult result) {
                if (result != null && result.getData() != null) {
                    view.addlist(result.getData());


                }
            }

            @Override
            public void fail(UploadFileResult result) {

            }

            @Override
            public void exception() {

            }
        });
    }

    /**
     * 提交订单
     */
    public void doUpLoadOrder(String store_id, String[] imgs, String money) {
        // Submits a new order for a store, with uid read from the stored user preference and imgs
        // sent as an array.
        Map<String, Object> map = new HashMap<>();
        map.put("store_id", store_id);
        map.put("uid", UserInfoPreference.getIntence().getUid());
        map.put("imgs", imgs);
        map.put("money", money);
        RequestManager.getInstance().doUpLoadOrder(context, map, new RequestCallback<OrderDpResult>() {
            @Override
            public void success(OrderDpResult result) {
                // A getData() of zero counts as no order created, so the view is not told of
                // success.
                if (result != null && result.getData() != 0) {
                    view.commitSuccess();
                    T.showToast(context, "上传订单成功！");
                }
            }

            @Override
            public void fail(OrderDpResult result) {
                // Only the err.addorder.time code gets its own message; every other failure shows
                // the generic network-error string.
                if (result.getErr().equals("err.addorder.time")) {
                    T.showToast(context, "不在会员接上传订单时间范围内");
                } else {
                    T.showToast(context, R.string.common_tos_netErr);
                }
            }

            @Override
            public void exception() {

            }
        });
    }

    /**
     * 成功后预约修改订单
     *
     * @param reserve_id      预约订单ID
     * @param imgs            图片
     * @param order_price     价格
     */
    public void doAddOrder(String reserve_id, String[] imgs, String order_price) {
        // Turns a reservation into an order, sending the images as contract_pic_ids and the price
        // as order_price.
        Map<String, Object> map = new HashMap<>();
        map.put("reserve_id", reserve_id);
        map.put("uid", UserInfoPreference.getIntence().getUid());
        map.put("contract_pic_ids", imgs);
        map.put("order_price", order_price);
        RequestManager.getInstance().doAddOrder(context, map, new RequestCallback<OrderDpResult>() {
            @Override
            public void success(OrderDpResult result) {
                // Known error codes arrive through success, so they are checked before the data;
                // putting the constant first keeps a null err from throwing.
                if ("order.u_repeat".equals(result.getErr())) {
                    T.showToast(context, "订单已存在");
                } else if ("err.system.err".equals(result.getErr())) {
                    T.showToast(context, "订单上传失败");
                } else if ("order.u_reserve_error".equals(result.getErr())) {
                    T.showToast(context, "订单上传失败");
                } else {
                    // Any other err reaches this branch, where a nonzero data value means the
                    // order was added.
                    if (result != null && result.getData() != 0) {
                        view.commitSuccess();
                        T.showToast(context, "上传订单成功！");
                    }
                }
            }

            @Override
            public void fail(OrderDpResult result) {

            }

            @Override
            public void exception() {

            }
        });
    }

    /**
     * 获取可选门店列表
     */
    public void doChoiceShop() {
        // An empty map is sent; the stores come back as a string-to-string map for the view.
        Map<String, Object> map = new HashMap<>();
        RequestManager.getInstance().doChoiceShop(context, map, new RequestCallback<ChoiceShopResult>() {
            @Override
            public void success(ChoiceShopResult result) {
                if (result != null && result.getData() != null) {
                    view.addStoreList(result.getData());
                }
            }

            @Override
            public void fail(ChoiceShopResult result) {
                // The server's err text is shown as the toast.
                T.showToast(context, result.getErr());
            }

            @Override
            public void exception() {

            }
        });
    }

    /**
     * 会员修改订单
     */
    public void doRequestUpOrder(String order_id, String[] contract_pic, String price) {
        // Edits an existing order by id; unlike the other order calls, no uid is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("order_price", price);
        map.put("contract_pic_ids", contract_pic);
        RequestManager.getInstance().doRequestUpOrder(context, map, new RequestCallback<CashResult>() {
            @Override
            public void success(CashResult result) {
                // Success only counts when isData() is true; otherwise nothing is shown.
                if (result.isData()) {
                    T.showToast(context, "修改成功！");
                    view.commitSuccess();
                }
            }

            @Override
            public void fail(CashResult result) {
                T.showToast(context, "修改失败！");
            }

            @Override
            public void exception() {

            }
        });
    }

    /**
     * Fetches one order's details and hands its OrderVo to the view; a null result shows a no-data
     * toast instead.
     */
    public void doRequestDetail(String order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        RequestManager.getInstance().doRequestDetail(context, map, new RequestCallback<MyOrderDetailResult>() {
            @Override
            public void success(MyOrderDetailResult result) {
                if (result != null) {
                    view.getOrderData(result.getData());
                } else {
                    T.showToast(context, "无数据");
                }
            }

            @Override
            public void fail(MyOrderDetailResult result) {
                T.showToast(context, result.getErr());
            }

            @Override
            public void exception() {

            }
        });
    }
}

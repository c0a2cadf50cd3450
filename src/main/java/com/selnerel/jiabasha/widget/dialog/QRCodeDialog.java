/*
 * Builds a centred, wrap-content dialog showing a QR code for a given text. The constructor needs
 * iv_qrcode to be found by the time super returns, because it uses the view right after that call.
 * For a non-empty text it converts 220 dp to pixels and sets the bitmap from createQRCode on that
 * view. createQRCode is static, so it can be used without a dialog.
 */
package com.selnerel.jiabasha.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.selnerel.jiabasha.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the QR code of a text (the user's own code on the mine tab). An empty text shows no code.
 */
public class QRCodeDialog extends BaseDialog {

    private static final int QR_SIZE_DP = 220;

    private ImageView iv_qrcode;

    public QRCodeDialog(Context context, String text) {
        super(context, R.style.dialog);
        if (!TextUtils.isEmpty(text)) {
            // Dp to pixels, truncated toward zero: at density 2.0 the code is 440 px square, and
            // at 1.5 it is 330 px.
            int size = (int) (QR_SIZE_DP * context.getResources().getDisplayMetrics().density);
            iv_qrcode.setImageBitmap(createQRCode(text, size));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_qrcode;
    }

    @Override
    protected void findViews() {
        iv_qrcode = (ImageView) findViewById(R.id.iv_qrcode);
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * Encodes text as a size x size black-on-white QR code; null if zxing cannot encode it.
     */
    public static Bitmap createQRCode(String text, int size) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Leaves a quiet zone of one module around the code, narrower than zxing's default of
        // four.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // The sizes come from the matrix, because zxing returns a larger matrix than asked when
        // size is too small for the code's modules.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row: with width 440, the module at x 3, y 2 lands at
                // index 2*440+3 = 883.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}

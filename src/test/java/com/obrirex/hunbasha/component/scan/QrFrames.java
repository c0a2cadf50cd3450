package com.obrirex.hunbasha.component.scan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The camera for the tests and the start: under Robolectric the preview's surface never appears and
 * the camera (Robolectric's ShadowCamera) sends no frames, so this makes the surface appear when
 * the camera is still closed and sends the scanner one preview frame (NV21) showing a QR code of
 * the text (UTF-8).
 */
public final class QrFrames {

    private QrFrames() {
    }

    public static void feed(Activity activity, String text) throws WriterException {
        CaptureActivity capture = (CaptureActivity) activity;
        if (capture.camera == null) {
            SurfaceHolder holder = capture.previewView.getHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(capture.previewView).getFakeSurfaceHolder().getCallbacks())) {
                callback.surfaceCreated(holder);
            }
        }
        Camera camera = capture.camera;
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                frame[y * size.width + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }
}

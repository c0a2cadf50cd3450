package com.obrirex.hunbasha.component.scan;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obrirex.hunbasha.R;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.msg.T;

import java.io.IOException;

/**
 * 扫一扫: shows the camera's preview and reads QR codes from its frames (zxing). A code read ends
 * the screen with RESULT_CODE_SUCCESS (1997) and its text under EXTRA_RESULT ("capture_result"); a
 * code seen but not readable ends it with RESULT_CODE_FAIL (1998), as does a camera that cannot be
 * opened (then without text). Frames without a code are skipped. The camera opens once the preview's
 * surface exists and closes when the screen pauses. BackClickListener is the back button.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public static final int RESULT_CODE_SUCCESS = 1997;
    public static final int RESULT_CODE_FAIL = 1998;
    public static final String EXTRA_RESULT = "capture_result";

    SurfaceView previewView;
    Camera camera;
    private boolean hasSurface;
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        previewView = (SurfaceView) findViewById(R.id.capture_preview);
        findViewById(R.id.capture_back).setOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = previewView.getHolder();
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        if (!hasSurface) {
            previewView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            closeCamera();
            T.showToast(this, R.string.capture_camera_error);
            setResult(RESULT_CODE_FAIL, new Intent());
            finish();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * A preview frame in the camera's default NV21 format: its first width x height bytes are the
     * brightness the reader needs.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            String text = reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            finishWith(RESULT_CODE_SUCCESS, text);
        } catch (NotFoundException e) {
            // No code in this frame: the next one is read.
        } catch (ChecksumException | FormatException e) {
            finishWith(RESULT_CODE_FAIL, e.toString());
        } finally {
            reader.reset();
        }
    }

    private void finishWith(int resultCode, String result) {
        closeCamera();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT, result);
        setResult(resultCode, intent);
        finish();
    }
}

package com.pingan.hrx.commons.zxing.utils;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.pingan.hrx.commons.zxing.activity.CaptureActivity;
import com.pingan.hrx.commons.zxing.camera.CameraManager;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Drives the scan: starts the preview, decodes preview frames on a worker thread inside the
 * screen's scan box and hands the first code read to CaptureActivity.handleDecode. A frame with
 * no code asks for the next one.
 */
public class CaptureActivityHandler extends Handler {

    /** Decode modes: one-dimensional bar codes, QR codes, or both (768). */
    public static final int BARCODE_MODE = 0x100;
    public static final int QRCODE_MODE = 0x200;

    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;
    private static final int QUIT = 4;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    private State state;

    public CaptureActivityHandler(CaptureActivity activity, CameraManager cameraManager, int decodeMode) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.UPC_A);
            formats.add(BarcodeFormat.UPC_E);
            formats.add(BarcodeFormat.CODE_39);
            formats.add(BarcodeFormat.CODE_93);
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.ITF);
        }
        if ((decodeMode & QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == QUIT) {
                    Looper.myLooper().quit();
                }
            }
        };
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == DECODE_SUCCEEDED) {
            state = State.SUCCESS;
            activity.handleDecode((Result) message.obj, message.getData());
        } else if (message.what == DECODE_FAILED) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    /**
     * The preview frame is landscape while the screen is portrait: the luminance plane is turned
     * a quarter clockwise before the scan box is cut out of it.
     */
    private void decode(byte[] data, int width, int height) {
        Result result = null;
        Rect crop = activity.getCropRect();
        if (data != null && width > 0 && height > 0 && data.length >= width * height) {
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            int rotatedWidth = height;
            int rotatedHeight = width;
            Rect area = crop == null ? new Rect(0, 0, rotatedWidth, rotatedHeight) : new Rect(crop);
            if (!area.intersect(0, 0, rotatedWidth, rotatedHeight)) {
                area.set(0, 0, rotatedWidth, rotatedHeight);
            }
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, rotatedWidth, rotatedHeight,
                    area.left, area.top, area.width(), area.height(), false);
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException e) {
                // no code in this frame
            } finally {
                reader.reset();
            }
        }
        if (result != null) {
            Message message = obtainMessage(DECODE_SUCCEEDED, result);
            Bundle bundle = new Bundle();
            message.setData(bundle);
            message.sendToTarget();
        } else {
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
    }

    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        decodeHandler.obtainMessage(QUIT).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}

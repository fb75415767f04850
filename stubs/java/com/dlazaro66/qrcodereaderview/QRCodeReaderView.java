/*
 * Stand-in, not the real library: QRCodeReaderView (com.dlazaro66.qrcodereaderview) is not served,
 * so this small replacement keeps the members that QrScanNew calls. The camera is a device and is
 * not rebuilt here: whoever holds the camera hands this view its preview frames through
 * onPreviewFrame (NV21 bytes and their size, as a camera gives them). While the camera is started
 * and decoding is on, each frame is decoded with zxing core, and a QR code found is handed to the
 * listener with its text and the points where it was found.
 */
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class QRCodeReaderView extends View {

    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    private final QRCodeReader qrCodeReader = new QRCodeReader();
    private OnQRCodeReadListener onQRCodeReadListener;
    private boolean decodingEnabled = true;
    private boolean cameraStarted;

    public QRCodeReaderView(Context context) {
        super(context);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener onQRCodeReadListener) {
        this.onQRCodeReadListener = onQRCodeReadListener;
    }

    public void setQRDecodingEnabled(boolean decodingEnabled) {
        this.decodingEnabled = decodingEnabled;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    public void stopCamera() {
        cameraStarted = false;
    }

    /**
     * Decodes one preview frame. Its Y plane (the first width * height bytes) is what zxing reads.
     */
    public void onPreviewFrame(byte[] data, int width, int height) {
        if (!cameraStarted || !decodingEnabled || onQRCodeReadListener == null) {
            return;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Result result;
        try {
            result = qrCodeReader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return; // no QR code in this frame
        } finally {
            qrCodeReader.reset();
        }
        ResultPoint[] resultPoints = result.getResultPoints();
        PointF[] points = new PointF[resultPoints.length];
        for (int i = 0; i < resultPoints.length; i++) {
            points[i] = new PointF(resultPoints[i].getX(), resultPoints[i].getY());
        }
        onQRCodeReadListener.onQRCodeRead(result.getText(), points);
    }
}

/*
 * Tests the QR scanner screen by handing its reader view built preview frames instead of camera
 * output. frame() draws a QR code into an NV21 buffer. scan() passes it to the reader and waits
 * for the screen to finish or show a toast. The tests then check the started DetailsActivity
 * intent, the toast for an unknown code and the camera permission flow.
 */
package com.example.myapplication.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.example.myapplication.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class QrScanTest extends AppHarness {
    /**
     * Frame width and height in pixels; the code is encoded to fill the whole frame.
     */
    private static final int SIZE = 240;

    /** A camera preview frame (NV21) that shows a QR code holding the text. */
    static byte[] frame(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
        // NV21 is a full Y plane followed by interleaved chroma at a quarter of the pixels per
        // channel, so 240 by 240 gives 57600 Y bytes plus 28800 chroma bytes, 86400 in all.
        byte[] nv21 = new byte[SIZE * SIZE * 3 / 2];
        // 128 is neutral chroma, leaving a grey image whose only content is the Y plane written
        // below.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // Y is stored row by row at y * SIZE + x; a set module becomes black (0) and the
                // rest white (255).
                nv21[y * SIZE + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return nv21;
    }

    static Intent scan(QrScanNew scanner, String text) throws Exception {
        // Clearing toasts first lets the wait below tell a new toast from one left by an earlier
        // scan.
        ShadowToast.reset();
        QRCodeReaderView reader = scanner.findViewById(R.id.qrdecoderview);
        reader.onPreviewFrame(frame(text), SIZE, SIZE);
        // The tests expect a matched code to finish the scanner after starting details and an
        // unknown one only to show a toast. In that case nothing was started and null is returned.
        waitFor(() -> scanner.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return shadowOf(scanner).getNextStartedActivity();
    }

    private static QrScanNew scannerWithCamera() throws Exception {
        // Granting camera permission before opening lets reading start right away, unlike the
        // first screen in the third test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return open(dashboard(), R.id.llQr);
    }

    @Test
    public void readLabelOpensThatPlantsDetails() throws Exception {
        // Each scan uses a new scanner because a match finishes the screen.
        Intent medicinal = scan(scannerWithCamera(), "c1a7e0f2-0001-4b1e-9d52-tulsi");
        assertEquals(DetailsActivity.class.getName(), medicinal.getComponent().getClassName());
        assertEquals(1, medicinal.getIntExtra(DetailsActivity.plantId, 0));
        assertEquals("MEDICINAL", medicinal.getStringExtra(DetailsActivity.isFrom));

        Intent indoor = scan(scannerWithCamera(), "c1a7e0f2-0005-4b1e-9d52-money-plant");
        assertEquals(5, indoor.getIntExtra(DetailsActivity.plantId, 0));
        assertEquals("INDOOR", indoor.getStringExtra(DetailsActivity.isFrom));
    }

    @Test
    public void unknownLabelSaysSoAndReadingGoesOn() throws Exception {
        QrScanNew scanner = scannerWithCamera();
        // The same scanner keeps reading after an unknown code, so a second scan on it still opens
        // details.
        assertNull(scan(scanner, "not-a-plant"));
        assertEquals("No plant has this QR code", ShadowToast.getTextOfLatestToast());

        assertEquals(4, scan(scanner, "c1a7e0f2-0004-4b1e-9d52-snake-plant").getIntExtra(DetailsActivity.plantId, 0));
    }

    @Test
    public void cameraPermissionGrantedStartsReadingAndDeniedClosesTheScreen() throws Exception {
        // Without a prior grant the screen must request exactly the camera permission.
        QrScanNew granted = open(dashboard(), R.id.llQr);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(granted).getLastRequestedPermission().requestedPermissions);
        QRCodeReaderView reader = granted.findViewById(R.id.qrdecoderview);
        // A frame sent before the permission result must not be acted on; the test checks this by
        // asserting that no dialog appeared.
        reader.onPreviewFrame(frame("c1a7e0f2-0001-4b1e-9d52-tulsi"), SIZE, SIZE);
        assertNull("nothing is read before the permission", ShadowDialog.getLatestDialog());
        // The permission answer is delivered by calling the result callback directly.
        granted.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, scan(granted, "c1a7e0f2-0001-4b1e-9d52-tulsi").getIntExtra(DetailsActivity.plantId, 0));

        Activity denied = open(dashboard(), R.id.llQr);
        // A denial must show a toast and finish the screen.
        denied.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Camera permission is needed to scan QR codes", ShadowToast.getTextOfLatestToast());
        assertTrue(denied.isFinishing());
    }
}

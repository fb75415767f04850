/*
 * Reads a QR code with the camera, sends its text to the server and opens the plant's details only
 * when the server answers ok. Camera permission is checked in onCreate and asked for if missing.
 * The camera starts in onResume, or in onRequestPermissionsResult once permission is granted, and
 * it stops in onPause. Each read turns decoding off, so one code leads to one request. Every
 * outcome other than opening the details turns decoding back on, so the user can scan again.
 */
package com.example.myapplication.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.example.myapplication.Listner.RPResultListener;
import com.example.myapplication.Model.QrCodeData;
import com.example.myapplication.Model.QrCodeResponse;
import com.example.myapplication.MyApplication;
import com.example.myapplication.R;
import com.example.myapplication.Utils.AppUrl;
import com.example.myapplication.Utils.PointsOverlayView;
import com.example.myapplication.Utils.RuntimePermissionUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads a plant's QR label with the camera and opens that plant's details.
 */
public class QrScanNew extends AppCompatActivity implements QRCodeReaderView.OnQRCodeReadListener {
    /**
     * Request code that ties the permission answer back to this screen's request.
     */
    private static final int CAMERA_REQUEST = 100;
    QRCodeReaderView qrCodeReaderView;
    PointsOverlayView pointsOverlayView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan);
        ((TextView) findViewById(R.id.tvTitle)).setText("Scan QR");
        // The scan icon is hidden because this screen is already the scanner.
        findViewById(R.id.ivQrSacn).setVisibility(View.GONE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        qrCodeReaderView = findViewById(R.id.qrdecoderview);
        pointsOverlayView = findViewById(R.id.points_overlay_view);
        // Every decoded code is delivered to onQRCodeRead.
        qrCodeReaderView.setOnQRCodeReadListener(this);
        // When permission is missing the system dialog appears, and onResume leaves the camera off
        // until onRequestPermissionsResult reports the answer.
        if (!RuntimePermissionUtil.checkPermissonGranted(this, Manifest.permission.CAMERA)) {
            RuntimePermissionUtil.requestPermission(this, Manifest.permission.CAMERA, CAMERA_REQUEST);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permission is checked on every resume, since the user can revoke it while the screen is
        // in the background.
        if (RuntimePermissionUtil.checkPermissonGranted(this, Manifest.permission.CAMERA)) {
            qrCodeReaderView.startCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released whenever the screen leaves the foreground.
        qrCodeReaderView.stopCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers for other request codes are left to the superclass alone.
        if (requestCode == CAMERA_REQUEST) {
            RuntimePermissionUtil.onRequestPermissionsResult(grantResults, new RPResultListener() {
                @Override
                public void onPermissionGranted() {
                    qrCodeReaderView.startCamera();
                }

                @Override
                public void onPermissionDenied() {
                    Toast.makeText(QrScanNew.this, "Camera permission is needed to scan QR codes", Toast.LENGTH_SHORT).show();
                    // Without the camera this screen cannot work, so it closes after the message.
                    finish();
                }
            });
        }
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // Draws the detected corner points over the camera preview.
        pointsOverlayView.setPoints(points);
        // Decoding stays off until the request ends, so a code held in view does not send repeated
        // requests.
        qrCodeReaderView.setQRDecodingEnabled(false);
        if (MyApplication.isNetworkAvailable()) {
            getDetails(text);
        } else {
            // With no network, decoding resumes at once without a message, so the next read simply
            // tries again.
            qrCodeReaderView.setQRDecodingEnabled(true);
        }
    }

    void getDetails(final String text) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Data");
        progressDialog.show();
        StringRequest postreq = new StringRequest(Request.Method.POST, AppUrl.GETScanDetails,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Home response", response);
                        // The dialog is dismissed before parsing, so it is gone in every branch
                        // below.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        try {
                            QrCodeData qrCodeData = QrCodeResponse.parseJSON(response).getData();
                            // Only the exact message ok opens the details, and any other message
                            // is shown to the user. A missing Data object or a null message throws
                            // and ends in the catch below.
                            if (qrCodeData.getMessage().equals("ok")) {
                                Intent i = new Intent(getApplicationContext(), DetailsActivity.class);
                                i.putExtra(DetailsActivity.plantId, qrCodeData.getPlantId());
                                i.putExtra(DetailsActivity.isFrom, qrCodeData.isMedicinal() ? "MEDICINAL" : "INDOOR");
                                startActivity(i);
                                // Finishing removes the scanner, so back from the details screen
                                // does not return to it.
                                finish();
                            } else {
                                Toast.makeText(QrScanNew.this, qrCodeData.getMessage(), Toast.LENGTH_SHORT).show();
                                // Decoding is turned back on so another code can be scanned.
                                qrCodeReaderView.setQRDecodingEnabled(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), getString(R.string.netError), Toast.LENGTH_SHORT).show();
                            // After a bad reply, decoding resumes so the scan can be retried.
                            qrCodeReaderView.setQRDecodingEnabled(true);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e("Error", "Home Error: " + volleyError.getMessage());
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(getApplicationContext(), getString(R.string.netError), Toast.LENGTH_SHORT).show();
                        // After a failed request, decoding resumes as well.
                        qrCodeReaderView.setQRDecodingEnabled(true);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The scanned text is sent unchanged in the PlantUid field.
                params.put("PlantUid", text);
                return params;
            }
        };
        MyApplication.getInstance().addToRequestQueue(postreq, "QR SCAN");
    }
}

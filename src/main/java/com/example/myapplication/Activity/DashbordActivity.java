/*
 * Home screen whose tiles each open another screen, one of them a feedback form. The feedback
 * dialog checks the fields in the form and, only when all rules pass, posts them to the feedback
 * service; the dialog closes only when the reply's message contains "ok". Back presses use a flag
 * kept in PreferenceSettings: the first press sets it and starts a 2.5 second timer that clears
 * it, and a second press while it is set closes the screen.
 */
package com.example.myapplication.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.myapplication.Model.FeedBackResponse;
import com.example.myapplication.MyApplication;
import com.example.myapplication.R;
import com.example.myapplication.Utils.PreferenceSettings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DashbordActivity extends AppCompatActivity {
    PreferenceSettings preferenceSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceSettings = new PreferenceSettings(getApplicationContext());
        setContentView(R.layout.activity_dashbord);
        findViewById(R.id.llArogyam).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), ArogyamActivity.class);
                // Passes the plant id as the int 0 under ArogyamActivity.PlantId.
                i.putExtra(ArogyamActivity.PlantId, 0);
                startActivity(i);
            }
        });
        findViewById(R.id.llMPlan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), MedicinalPlanActivity.class);
                startActivity(i);
            }
        });

        findViewById(R.id.llIPlan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), IndoorPlanActivity.class);
                startActivity(i);
            }
        });

        findViewById(R.id.llQr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), QrScanNew.class);
                startActivity(i);
            }
        });

        findViewById(R.id.llAbout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), AboutActivity.class);
                startActivity(i);
            }
        });
        findViewById(R.id.llFeedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDailog();
            }
        });
    }

    /**
     * Builds a title-less dialog that fills the window over a transparent background; the field
     * references are captured for the submit listener.
     */
    private void showDailog() {
        final Dialog dialog = new Dialog(DashbordActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_feedback);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Gravity is applied after show, once the window layout already exists.
        dialog.getWindow().setGravity(Gravity.CENTER);
        final EditText edName = dialog.findViewById(R.id.edName);
        final EditText edNumber = dialog.findViewById(R.id.edPhoneNumber);
        final EditText edEmail = dialog.findViewById(R.id.edEmail);
        final EditText edMessage = dialog.findViewById(R.id.edMessage);
        final EditText edOrg = dialog.findViewById(R.id.Organization);
        dialog.findViewById(R.id.Submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = edName.getText().toString().trim();
                String phoneNumber = edNumber.getText().toString().trim();
                String organization = edOrg.getText().toString().trim();
                String emaill = edEmail.getText().toString().trim();
                String message_msg = edMessage.getText().toString().trim();
                // This first pass marks every empty required field at once, so the user sees all
                // missing entries together.
                if (name.isEmpty()) {
                    edName.setError("Enter Name");
                }
                if (phoneNumber.isEmpty()) {
                    edNumber.setError("Enter Number");
                }
                if (message_msg.isEmpty()) {
                    edMessage.setError("Enter Message");
                }
                // This chain then reports only the first broken rule and sends only when none
                // fails; organization is never checked. Example: a filled name with phone "98765"
                // stops at the phone rule and sends nothing.
                if (name.isEmpty()) {
                    edName.setError("Enter Name");
                } else if (phoneNumber.length() < 10) {
                    edNumber.setError("Enter Valid Phone Number");
                } else if (emaill.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(emaill).matches()) {
                    edEmail.setError("Enter Valid Email Id");
                } else if (message_msg.isEmpty()) {
                    edMessage.setError("Enter valid Message");
                } else {
                    sendFeedback(name, phoneNumber, emaill, message_msg, organization, dialog);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // First press arms the flag, starts the reset timer and shows the hint; a press while
        // armed clears the flag before finishing, so the next back press starts from the first
        // step again.
        if (!preferenceSettings.getIsBack()) {
            preferenceSettings.setIsBack(true);
            handler();
            Toast.makeText(this, "Press Again for exit", Toast.LENGTH_SHORT).show();
        } else {
            preferenceSettings.setIsBack(false);
            finish();
        }
    }


    private void handler() {
        // Handler created on the calling thread's looper, the main thread here, so the reset runs
        // on the UI thread after 2500 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                preferenceSettings.setIsBack(false);

            }
        }, 2500);

    }

    /**
     * Posts the validated fields; the progress dialog is closed by either callback, while the
     * feedback dialog closes only on an accepted reply.
     */
    void sendFeedback(final String name, final String phoneNumber, final String emaill, final String message_msg, final String organization, final Dialog dialog) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Data");
        progressDialog.show();
        StringRequest postreq = new StringRequest(Request.Method.POST, "https://herbal-service.example/PlantList/SubmitFeedback",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Home response", response);
                        try {
                            FeedBackResponse feedBackResponse = FeedBackResponse.parseJSON(response);
                            // A reply with null data closes only the progress dialog, with no
                            // toast and the form left open.
                            if (feedBackResponse.getData() != null) {
                                // Success is any message containing the substring "ok"; otherwise
                                // the form stays open with a retry hint so the user can correct
                                // it.
                                if (feedBackResponse.getData().getMessage().contains("ok")) {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    Toast.makeText(DashbordActivity.this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(DashbordActivity.this, "Please check data And try again", Toast.LENGTH_SHORT).show();

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), getString(R.string.netError), Toast.LENGTH_SHORT).show();
                        }
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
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
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Form field names sent to the service; the values come from trimmed text and are
                // never null when called from the submit listener.
                Map<String, String> params = new HashMap<>();
                params.put("name", name);
                params.put("email", emaill);
                params.put("phoneNo", phoneNumber);
                params.put("feedback", message_msg);
                params.put("organization", organization);
                return checkParams(params);
            }

            // Replaces null values with empty strings
            private Map<String, String> checkParams(Map<String, String> map) {
                Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> pairs = it.next();
                    if (pairs.getValue() == null) {
                        map.put(pairs.getKey(), "");
                    }
                }
                return map;
            }
        };
        // Queued through the application singleton under the same tag as the plant list request.
        MyApplication.getInstance().addToRequestQueue(postreq, "FORGOT PASSWORD");
    }
}

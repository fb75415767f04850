/*
 * Shows a grid of body-part images and opens a list screen for whichever part is tapped. onCreate
 * reads an int extra. Zero makes every part visible through showAllParts. A nonzero plant id is
 * posted to the server in getBodyPart, whose success callback passes the parsed list to showPart,
 * so only the returned parts become visible. The numbers 1 to 18 tie the methods together:
 * showPart matches a part id to its views, and onClick sends the same number as a string to
 * ArogyamListActivity. Neither display method ever hides a view, so parts left out keep whatever
 * visibility the layout gives them.
 */
package com.example.myapplication.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.myapplication.Model.DropDownData;
import com.example.myapplication.Model.DropDownResposne;
import com.example.myapplication.MyApplication;
import com.example.myapplication.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArogyamActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Intent extra key under which callers pass the plant id as an int, for example
     * putExtra(ArogyamActivity.PlantId, 5). It is public, static and not final, so reassigning it
     * anywhere changes the key this screen reads.
     */
    public static String PlantId = "id";

    /**
     * Request code that onActivityResult compares against before it reads a scan result.
     */
    private static final int SCAN_REQUEST = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arogyam1);

        // A missing extra yields 0, which means no plant and shows every part. So a plant id of 0
        // can't be requested through this screen.
        int id = getIntent().getIntExtra(PlantId, 0);
        if (id != 0) {
            // The network is checked before any request is built. When offline, only a toast is
            // shown and this code makes no part visible, not even through showAllParts.
            if (MyApplication.isNetworkAvailable()) {
                getBodyPart(id);
            } else {
                Toast.makeText(this, getString(R.string.netError), Toast.LENGTH_SHORT).show();
            }


        } else {
            showAllParts();
        }

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tvTitle)).setText("Arogyam");
        findViewById(R.id.ivQrSacn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), QrScanNew.class));
            }
        });
        // Every body-part image shares this activity as its listener, and onClick tells them apart
        // by view id. A new image therefore needs both a registration here and a matching case in
        // onClick.
        findViewById(R.id.ivHair).setOnClickListener(this);
        findViewById(R.id.ivBrain).setOnClickListener(this);
        findViewById(R.id.ivEye).setOnClickListener(this);
        findViewById(R.id.ivEar).setOnClickListener(this);
        findViewById(R.id.ivTooth).setOnClickListener(this);
        findViewById(R.id.ivNeck).setOnClickListener(this);
        findViewById(R.id.ivChest).setOnClickListener(this);
        findViewById(R.id.ivHeart).setOnClickListener(this);
        findViewById(R.id.ivDigestive).setOnClickListener(this);
        findViewById(R.id.ivDiabetics).setOnClickListener(this);
        findViewById(R.id.ivLiver).setOnClickListener(this);
        findViewById(R.id.ivKidneys).setOnClickListener(this);
        findViewById(R.id.ivSkin).setOnClickListener(this);
        findViewById(R.id.ivReproductive).setOnClickListener(this);
        findViewById(R.id.ivCirculatory).setOnClickListener(this);
        findViewById(R.id.ivStrong).setOnClickListener(this);
        findViewById(R.id.ivJoin).setOnClickListener(this);
        findViewById(R.id.ivBorn).setOnClickListener(this);

        // Logs the screen density in dpi at error level; this only affects logcat output.
        Log.e("screen ", "" + getResources().getDisplayMetrics().densityDpi);
    }

    /**
     * Makes every part's views visible. It touches exactly the same views that showPart touches
     * for ids 1 through 18, so a new part must be added to both methods to stay consistent. Some
     * parts reveal a container and a label, others a single view.
     */
    void showAllParts() {
        findViewById(R.id.llhair).setVisibility(View.VISIBLE);

        findViewById(R.id.llBrain).setVisibility(View.VISIBLE);
        findViewById(R.id.tvBrain).setVisibility(View.VISIBLE);

        findViewById(R.id.ivEye).setVisibility(View.VISIBLE);
        findViewById(R.id.tvEye).setVisibility(View.VISIBLE);

        findViewById(R.id.ivEar).setVisibility(View.VISIBLE);
        findViewById(R.id.tvEar).setVisibility(View.VISIBLE);

        findViewById(R.id.ivTooth).setVisibility(View.VISIBLE);
        findViewById(R.id.tvTooth).setVisibility(View.VISIBLE);

        findViewById(R.id.ivNeck).setVisibility(View.VISIBLE);
        findViewById(R.id.tvNeck).setVisibility(View.VISIBLE);

        findViewById(R.id.llChest).setVisibility(View.VISIBLE);
        findViewById(R.id.tvChest).setVisibility(View.VISIBLE);

        findViewById(R.id.llHeart).setVisibility(View.VISIBLE);

        findViewById(R.id.llDigestive).setVisibility(View.VISIBLE);
        findViewById(R.id.tvDigestive).setVisibility(View.VISIBLE);

        findViewById(R.id.llDiabetics).setVisibility(View.VISIBLE);

        findViewById(R.id.llLiver).setVisibility(View.VISIBLE);
        findViewById(R.id.tvLiver).setVisibility(View.VISIBLE);

        findViewById(R.id.ivKidneys).setVisibility(View.VISIBLE);
        findViewById(R.id.tvKidney).setVisibility(View.VISIBLE);

        findViewById(R.id.llSkin).setVisibility(View.VISIBLE);

        findViewById(R.id.ivReproductive).setVisibility(View.VISIBLE);
        findViewById(R.id.tvReproductive).setVisibility(View.VISIBLE);

        findViewById(R.id.llCirculatory).setVisibility(View.VISIBLE);
        findViewById(R.id.tvCirculatory).setVisibility(View.VISIBLE);

        findViewById(R.id.llMusles).setVisibility(View.VISIBLE);

        findViewById(R.id.lljoin).setVisibility(View.VISIBLE);

        findViewById(R.id.llBorn).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // This branch only runs for the scan's request code, 0. It then needs RESULT_OK before
        // the "SCAN_RESULT" extra is read.
        if (requestCode == SCAN_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Concatenating with an empty string makes a missing extra log as the text null.
                Log.e("log", intent.getStringExtra("SCAN_RESULT") + "");
            }
        }
    }

    /**
     * Maps each image to the part number passed as BODY_PART_ID; for example, tapping ivEye starts
     * ArogyamListActivity with "3". The numbers are strings here but are compared as ints in
     * showPart, so both places must keep the same digits. A view with any other id falls through
     * the switch and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivHair:
                // The Intent i is declared in this first case and reassigned in the later ones,
                // because the whole switch body is one scope.
                Intent i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "1");
                startActivity(i);
                break;
            case R.id.ivBrain:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "2");
                startActivity(i);
                break;
            case R.id.ivEye:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "3");
                startActivity(i);
                break;
            case R.id.ivEar:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "4");
                startActivity(i);
                break;
            case R.id.ivTooth:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "5");
                startActivity(i);
                break;
            case R.id.ivNeck:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "6");
                startActivity(i);
                break;
            case R.id.ivChest:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "7");
                startActivity(i);
                break;
            case R.id.ivHeart:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "8");
                startActivity(i);
                break;
            case R.id.ivDigestive:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "9");
                startActivity(i);
                break;
            case R.id.ivDiabetics:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "10");
                startActivity(i);
                break;
            case R.id.ivLiver:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "11");
                startActivity(i);
                break;
            case R.id.ivKidneys:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "12");
                startActivity(i);
                break;
            case R.id.ivSkin:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "13");
                startActivity(i);
                break;
            case R.id.ivReproductive:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "14");
                startActivity(i);
                break;


            case R.id.ivCirculatory:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "15");
                startActivity(i);
                break;
            case R.id.ivStrong:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "16");
                startActivity(i);
                break;
            case R.id.ivJoin:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "17");
                startActivity(i);
                break;
            case R.id.ivBorn:
                i = new Intent(getApplicationContext(), ArogyamListActivity.class);
                i.putExtra(ArogyamListActivity.BODY_PART_ID, "18");
                startActivity(i);
                break;
        }
    }

    /**
     * Posts the plant id and reveals only the parts the server lists for it. A non-cancelable
     * progress dialog blocks the screen until one of the two callbacks dismisses it. Volley
     * delivers both callbacks on the main thread, which lets them touch views and show toasts
     * directly.
     */
    void getBodyPart(final int id) {
        final ProgressDialog dialog = new ProgressDialog(ArogyamActivity.this);
        dialog.setMessage("Loading Data");
        dialog.setCancelable(false);
        dialog.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "http://arogyam.example/PlantList/GetBodyPartsByPlantId", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("Home response", response);
                try {
                    // Parsing and display errors are caught, so a bad response becomes a toast
                    // instead of a crash. A null data list shows nothing and raises no toast.
                    DropDownResposne msg = DropDownResposne.parseJSON(response);
                    if (msg.getData() != null) {
                        showPart(msg.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ArogyamActivity.this, getString(R.string.netError), Toast.LENGTH_SHORT).show();
                }
                // Dismissal sits after the try block, so the dialog closes whether parsing
                // succeeded or threw.
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server failure logs the error message, closes the dialog and shows
                // the same message used when the device is offline.
                Log.e("Error", "Home Error: " + error.getMessage());
                if (dialog.isShowing())
                    dialog.dismiss();
                Toast.makeText(ArogyamActivity.this, getString(R.string.netError), Toast.LENGTH_SHORT).show();
            }
        }) {

            // Volley calls this to build the POST form body, so the id goes out as a form field;
            // for example, id 12 becomes PlantId=12.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("PlantId", String.valueOf(id));
                Log.e("params ", "" + params.toString());
                return checkParams(params);
            }

            // Replaces null values with empty strings so every form field carries a value. Putting
            // an existing key into a HashMap only swaps its value, so doing it while iterating the
            // entry set does not throw. Here the single value comes from String.valueOf of an int
            // and is never null.
            private Map<String, String> checkParams(Map<String, String> map) {
                for (Map.Entry<String, String> pairs : map.entrySet()) {
                    if (pairs.getValue() == null) {
                        map.put(pairs.getKey(), "");
                    }
                }
                return map;
            }
        };
        // Hands the request, with a tag string, to the queue held by MyApplication; the listeners
        // above run once it completes.
        MyApplication.getInstance().addToRequestQueue(strReq, "FORGOT PASSWORD");
    }

    /**
     * For each entry, the part id picks which views to reveal. Ids outside 1 to 18 are skipped,
     * and a repeated id only sets the same views visible again. For example, a list with ids 3 and
     * 12 shows ivEye, tvEye, ivKidneys and tvKidney and leaves every other part as the layout set
     * it.
     */
    void showPart(List<DropDownData> list) {
        // The list is read by index and assumed non-null; getBodyPart checks this before calling.
        // An empty list reveals nothing.
        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).getPartId() == 1)
                findViewById(R.id.llhair).setVisibility(View.VISIBLE);

            else if (list.get(i).getPartId() == 2) {
                findViewById(R.id.llBrain).setVisibility(View.VISIBLE);
                findViewById(R.id.tvBrain).setVisibility(View.VISIBLE);
            } else if (list.get(i).getPartId() == 3) {
                findViewById(R.id.ivEye).setVisibility(View.VISIBLE);
                findViewById(R.id.tvEye).setVisibility(View.VISIBLE);
            } else if (list.get(i).getPartId() == 4) {
                findViewById(R.id.ivEar).setVisibility(View.VISIBLE);
                findViewById(R.id.tvEar).setVisibility(View.VISIBLE);
            } else if (list.get(i).getPartId() == 5) {
                findViewById(R.id.ivTooth).setVisibility(View.VISIBLE);
                findViewById(R.id.tvTooth).setVisibility(View.VISIBLE);
            } else if (list.get(i).getPartId() == 6) {
                findViewById(R.id.ivNeck).setVisibility(View.VISIBLE);
                findViewById(R.id.tvNeck).setVisibility(View.VISIBLE);
            } else if (list.get(i).getPartId() == 7) {
                findViewById(R.id.llChest).setVisibility(View.VISIBLE);
                findViewById(R.id.tvChest).setVisibility(View.VISIBLE);
            } else if (list.get(i).getPartId() == 8) {
                findViewById(R.id.llHeart).setVisibility(View.VISIBLE);
            } else if (list.get(i).getPartId() == 9) {
                findViewById(R.id.llDigestive).setVisibility(View.VISIBLE);
                findViewById(R.id.tvDigestive).setVisibility(View.VISIBLE);
            } else if (list.get(i).getPartId() == 10) {
                findViewById(R.id.llDiabetics).setVisibility(View.VISIBLE);
            } else if (list.get(i).getPartId() == 11) {
                findViewById(R.id.llLiver).setVisibility(View.VISIBLE);
                findViewById(R.id.tvLiver).setVisibility(View.VISIBLE);
            } else if (list.get(i).getPartId() == 12) {
                findViewById(R.id.ivKidneys).setVisibility(View.VISIBLE);
                findViewById(R.id.tvKidney).setVisibility(View.VISIBLE);
            } else if (list.get(i).getPartId() == 13) {
                findViewById(R.id.llSkin).setVisibility(View.VISIBLE);
            } else if (list.get(i).getPartId() == 14) {
                findViewById(R.id.ivReproductive).setVisibility(View.VISIBLE);
                findViewById(R.id.tvReproductive).setVisibility(View.VISIBLE);
            } else if (list.get(i).getPartId() == 15) {
                findViewById(R.id.llCirculatory).setVisibility(View.VISIBLE);
                findViewById(R.id.tvCirculatory).setVisibility(View.VISIBLE);
            } else if (list.get(i).getPartId() == 16) {
                findViewById(R.id.llMusles).setVisibility(View.VISIBLE);
            } else if (list.get(i).getPartId() == 17) {
                findViewById(R.id.lljoin).setVisibility(View.VISIBLE);
            } else if (list.get(i).getPartId() == 18) {
                findViewById(R.id.llBorn).setVisibility(View.VISIBLE);
            }
        }
    }

}

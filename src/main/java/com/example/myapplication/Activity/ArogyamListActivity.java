/*
 * Shows the plants linked to one body part, whose id arrives as a string extra under BODY_PART_ID.
 * onCreate first fills the header image and label from that id, then, if the network is up, posts
 * the id to the plant list service. A successful response is parsed into PlantData items, stored
 * in plants and handed to setList, which builds a two-column grid. The item click listener reads
 * the same plants list, using the clicked view's tag as an index, and opens DetailsActivity for
 * that plant. The back and scan icons close the screen or open the QR scanner.
 */
package com.example.myapplication.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.myapplication.Adapter.PlantListAdapter;
import com.example.myapplication.Model.PlantData;
import com.example.myapplication.Model.PlantsResponse;
import com.example.myapplication.MyApplication;
import com.example.myapplication.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ArogyamListActivity extends AppCompatActivity {
    RecyclerView rvList;
    /**
     * Intent extra key that callers use to pass the body part id as a string.
     */
    public static String BODY_PART_ID = "id";
    /**
     * Null until the first response with non-null data arrives; the click listener indexes into
     * it, so clicks are only meaningful once it is set.
     */
    List<PlantData> plants;
    PlantListAdapter plantListAdapter;
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The clicked view's tag must hold an Integer position into plants; a missing tag
            // fails when unboxed, and a tag past the end throws from get.
            int postion = (Integer) view.getTag();
            PlantData plantData = plants.get(postion);
            Intent i = new Intent(getApplicationContext(), DetailsActivity.class);
            i.putExtra(DetailsActivity.plantId, plantData.getPlantId());
            // Passes the literal source label MEDICINAL alongside the plant id.
            i.putExtra(DetailsActivity.isFrom, "MEDICINAL");
            startActivity(i);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arogyam_list);
        rvList = findViewById(R.id.rvList);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tvTitle)).setText("Plants List");
        // setData calls equals on this value, so the extra must be present by the time onCreate
        // runs.
        String bodyPartId = intent.getStringExtra(BODY_PART_ID);
        // The header is filled before the network check, so it shows even when no request is sent.
        setData(bodyPartId);
        // When offline no request is made and the list stays hidden, with no message shown.
        if (MyApplication.isNetworkAvailable()) {
            getList("http://herbal-service.example/PlantList/GetPlantsByBodyPartId", bodyPartId);
        }
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.ivQrSacn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), QrScanNew.class);
                startActivity(i);
            }
        });
    }

    /**
     * Picks the header drawable and label by exact string match on ids "1" to "18"; for example
     * "7" shows the lungs image with CHEST. Any other value, including "01", leaves the layout
     * defaults untouched.
     */
    void setData(String bodyPartId) {
        if (bodyPartId.equals("1")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_hair);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("HAIR");
        } else if (bodyPartId.equals("2")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_brain);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("BRAIN");
        } else if (bodyPartId.equals("3")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_eye);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("EYE");
        } else if (bodyPartId.equals("4")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_ear);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("EAR");
        } else if (bodyPartId.equals("5")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_tooth);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("TOOTH");
        } else if (bodyPartId.equals("6")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.neck);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("NECK");
        } else if (bodyPartId.equals("7")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_lungs);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("CHEST");
        } else if (bodyPartId.equals("8")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_heart);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("HEART");
        } else if (bodyPartId.equals("9")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_digestive);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("DIGESTIVE");
        } else if (bodyPartId.equals("10")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_diabetics);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("DIABETICS");
        } else if (bodyPartId.equals("11")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_liver);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("LIVER");
        } else if (bodyPartId.equals("12")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_kidneys);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("KIDNEYS");
        } else if (bodyPartId.equals("13")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_skin);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("SKIN");
        } else if (bodyPartId.equals("14")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_reproductive);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("REPRODUCTIVE");
        } else if (bodyPartId.equals("15")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_circulatory);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("CIRCULATORY");
        } else if (bodyPartId.equals("16")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_musles);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("STRONG");
        } else if (bodyPartId.equals("17")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_join);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("JOIN");
        } else if (bodyPartId.equals("18")) {
            ((ImageView) findViewById(R.id.ivBodyImage)).setImageResource(R.drawable.ic_bone);
            ((TextView) findViewById(R.id.tvBodyPart)).setText("BONE");
        }

    }

    /**
     * Shows a progress dialog, then queues a POST with form parameters; both the success and the
     * error callback dismiss the dialog, so it never outlives the request.
     */
    void getList(String url, String bodyPartId) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Data");
        progressDialog.show();
        StringRequest postreq = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Home response", response);
                        try {
                            // A parse failure throws into the catch below, which shows the network
                            // error toast instead of a list.
                            PlantsResponse plantsResponse = PlantsResponse.parseJSON(response);
                            // A response whose data is null leaves plants and the grid unchanged
                            // and shows no message.
                            if (plantsResponse.getData() != null) {
                                plants = plantsResponse.getData();
                                setList(plants);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), getString(R.string.netError), Toast.LENGTH_SHORT).show();
                        }
                        // Runs after both the parsed and the failed path, so the dialog closes
                        // whatever the body held.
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
                Map<String, String> params = new HashMap<>();
                // With an id the body carries BodyPartid, for example BodyPartid=7; with a null id
                // it instead carries isMedicinal with an empty value.
                if (bodyPartId != null) {
                    params.put("BodyPartid", bodyPartId);
                } else {
                    params.put("isMedicinal", "");
                }
                Log.e("params ", "" + params.toString());
                return checkParams(params);
            }

            // Replaces null values with empty strings
            private Map<String, String> checkParams(Map<String, String> map) {
                // Replacing the value of an existing key is not a structural change to a HashMap,
                // so the iteration goes on without a ConcurrentModificationException.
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
        // Sends the request through the queue held by the application singleton, under the given
        // tag.
        MyApplication.getInstance().addToRequestQueue(postreq, "FORGOT PASSWORD");
    }

    void setList(List<PlantData> list) {
        // Only the first call sets up the grid and adapter; later calls return without touching
        // the RecyclerView or the adapter.
        if (plantListAdapter == null) {
            rvList.setVisibility(View.VISIBLE);
            // Each item's size does not depend on the adapter contents, which lets the
            // RecyclerView skip relayout of itself when items change.
            rvList.setHasFixedSize(true);
            rvList.setItemAnimator(new DefaultItemAnimator());
            // Lays the plants out two per row.
            rvList.setLayoutManager(new GridLayoutManager(this, 2));
            plantListAdapter = new PlantListAdapter(getApplicationContext(), list, onClickListener, true);
            rvList.setAdapter(plantListAdapter);
        }
    }
}

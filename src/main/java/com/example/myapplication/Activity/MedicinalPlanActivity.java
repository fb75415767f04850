/*
 * Lists plants in a two-column grid that is filled from a server reply. onCreate sets up the title
 * bar and calls getList only when a network is connected. getList POSTs the isMedicinal flag
 * through the app-wide Volley queue. A good reply is stored in plants and handed to setList, which
 * builds the adapter. A click on a cell comes back to onClickListener, which reads the cell's
 * position tag, looks it up in that same plants list and opens DetailsActivity with the plant's id
 * and its origin.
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
import com.example.myapplication.Utils.AppUrl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The medicinal plants in a two-column grid. IndoorPlanActivity is the same screen for the indoor
 * plants: the two differ in isMedicinal() alone.
 */
public class MedicinalPlanActivity extends AppCompatActivity {
    RecyclerView rvList;
    /**
     * Set only when a reply carries Data. The click listener indexes into this list, so it must
     * hold the same entries the adapter shows.
     */
    List<PlantData> plants;
    PlantListAdapter plantListAdapter;
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the adapter position set at bind time. For example, a click on the third
            // cell gives 2 and opens plants.get(2).
            int postion = (Integer) view.getTag();
            Intent i = new Intent(getApplicationContext(), DetailsActivity.class);
            i.putExtra(DetailsActivity.plantId, plants.get(postion).getPlantId());
            // The origin text tells DetailsActivity which kind of plant it got. It follows
            // isMedicinal, so a subclass changes it by overriding that method.
            i.putExtra(DetailsActivity.isFrom, isMedicinal() ? "MEDICINAL" : "INDOOR");
            startActivity(i);
        }
    };

    /**
     * One switch drives the title, the request field and the origin extra, so overriding it
     * changes all three together.
     */
    boolean isMedicinal() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_list);
        rvList = findViewById(R.id.rvList);
        ((TextView) findViewById(R.id.tvTitle)).setText(isMedicinal() ? "Medicinal Plants" : "Indoor Plants");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.ivQrSacn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), QrScanNew.class));
            }
        });
        // With no network nothing is requested and the grid stays empty, with no message shown.
        if (MyApplication.isNetworkAvailable()) {
            getList();
        }
    }

    void getList() {
        // The dialog is dismissed in both the success and the error listener, so it never outlives
        // the request.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Data");
        progressDialog.show();
        StringRequest postreq = new StringRequest(Request.Method.POST, AppUrl.GET_Plant_DATA,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Home response", response);
                        try {
                            PlantsResponse plantsResponse = PlantsResponse.parseJSON(response);
                            // A reply without Data leaves plants and the grid as they were, but
                            // the dialog is still dismissed below.
                            if (plantsResponse.getData() != null) {
                                plants = plantsResponse.getData();
                                setList(plants);
                            }
                        } catch (Exception e) {
                            // Any exception while parsing the reply or building the list ends here
                            // and shows the generic network error.
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), getString(R.string.netError), Toast.LENGTH_SHORT).show();
                        }
                        // The dialog may already be gone, so it is dismissed only while it still
                        // shows.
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
                // Sent as a form field whose text is true or false.
                params.put("isMedicinal", String.valueOf(isMedicinal()));
                return params;
            }
        };
        // The tag is set on the request before it joins the shared queue.
        MyApplication.getInstance().addToRequestQueue(postreq, "PLANT LIST");
    }

    void setList(List<PlantData> list) {
        // Only the first call sets up the grid and attaches the adapter; later calls do nothing.
        if (plantListAdapter == null) {
            rvList.setHasFixedSize(true);
            rvList.setItemAnimator(new DefaultItemAnimator());
            // The grid has two columns per row.
            rvList.setLayoutManager(new GridLayoutManager(this, 2));
            plantListAdapter = new PlantListAdapter(getApplicationContext(), list, onClickListener, isMedicinal());
            rvList.setAdapter(plantListAdapter);
        }
    }
}

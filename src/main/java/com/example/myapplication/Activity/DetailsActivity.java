/*
 * Shows the details of one plant, fetched by its id from one of two endpoints chosen by an intent
 * extra. onCreate reads the id and the source label, then getData posts the id through the app's
 * Volley queue. The response is parsed into a medicinal or an indoor model and passed to
 * setDataMedicinal or setDataIndoor, which switch sections on or off and fill text, the image, the
 * reference lists and an optional pop-up. Title, imageString and refrences are fields written by
 * those setters and read later by click handlers: the top area opens the image full screen, and
 * reference rows open their link.
 */
package com.example.myapplication.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.example.myapplication.Adapter.BookReferenceListAdapter;
import com.example.myapplication.Adapter.ReferenceListAdapter;
import com.example.myapplication.Model.BookRefrences;
import com.example.myapplication.Model.IndoorDetailsData;
import com.example.myapplication.Model.IndoorDetailsResponse;
import com.example.myapplication.Model.MedicinalDetails;
import com.example.myapplication.Model.MedicinalDetailsData;
import com.example.myapplication.Model.Refrences;
import com.example.myapplication.MyApplication;
import com.example.myapplication.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for one plant; its content stays as inflated until a response has been parsed.
 */
public class DetailsActivity extends AppCompatActivity {

    /**
     * Intent extra key for the source label; only the exact value "MEDICINAL" selects the
     * medicinal endpoint, and any other value selects the indoor one.
     */
    public static String isFrom="isFrom";
    /**
     * Intent extra key for the integer plant id.
     */
    public static String plantId="id";

    /**
     * Scientific name written by whichever setter ran last, passed as the title of the full-screen
     * image screen.
     */
    String Title;
    /**
     * Image address from the response; it stays null until data loads, so tapping the image before
     * that passes a null image extra.
     */
    String imageString=null;


    /**
     * Holds the link references in the medicinal layout.
     */
    RecyclerView rvMedicinal;
    /**
     * Holds the link references in the indoor layout.
     */
    RecyclerView rvInddore;
    /**
     * Holds the book references in the indoor layout.
     */
    RecyclerView rvBookReference;

    /**
     * Holds the book references in the medicinal layout.
     */
    RecyclerView rvMBookReference;
    /**
     * One adapter shared by both link lists; whichever setter creates it first keeps it, and later
     * calls reuse nothing and change nothing.
     */
    ReferenceListAdapter referenceListAdapter;
    BookReferenceListAdapter bookReferenceListAdapter;

    /**
     * Plant id from the intent, 0 when the extra is absent; it is sent to the server and also
     * passed on to the Arogyam screen.
     */
    int PlantID;

    /**
     * List whose positions the reference row click handler looks up, so it must be set before rows
     * can be tapped.
     */
    List<Refrences> refrences;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailsActivity.this.finish();
            }
        });


        rvMedicinal=findViewById(R.id.rvMedicinalR);
        rvInddore=findViewById(R.id.rvIndoorR);
        rvBookReference=findViewById(R.id.rvBookAndReasearch);
        rvMBookReference=findViewById(R.id.rvMBookAndReasearch);


        // getIntent returns the launching intent, so the id and label are read once here.
        Intent intent=getIntent();
        if (intent!=null){
            PlantID=intent.getIntExtra(plantId,0);

            // The label is used as the receiver of equals below, so the extra has to be present.
            String isF=intent.getStringExtra(isFrom);
            if (isF.equals("MEDICINAL")) {
                // Offline, no request is made and no message is shown; the screen keeps its
                // inflated layout.
                if (MyApplication.isNetworkAvailable()) {
                    getData(PlantID,"http://api.example/PlantDetail/GetMedicinalPlantDetailsById",true);

                }
            }
            else  {
                if (MyApplication.isNetworkAvailable())
                    getData(PlantID,"http://api.example/PlantDetail/GetIndoorPlantDetailsById",false);
            }
        }

        // This button is hidden by setDataIndoor and shown by setDataMedicinal, so in practice it
        // opens the Arogyam screen for medicinal plants only.
        findViewById(R.id.tvShow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(DetailsActivity.this.getApplicationContext(),ArogyamActivity.class);
                intent.putExtra(ArogyamActivity.PlantId,PlantID);
                startActivity(intent);
            }
        });



        // Passes the current image address and title; both are the values stored by the last
        // setter that ran.
        findViewById(R.id.rvTop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(DetailsActivity.this.getApplicationContext(),FullScreenImage.class);
                intent.putExtra(FullScreenImage.IMAGE,imageString);
                intent.putExtra(FullScreenImage.TITLE,Title);
                startActivity(intent);
            }
        });

    }


    /**
     * Shows a progress dialog, posts the plant id as a form field to the given url and, on
     * success, parses the body with the model matching isMedicinal. The dialog is dismissed on
     * both the success and the error path.
     */
    void getData(final int plantID, String url, final boolean isMedicinal){



        // Built on this activity as context because a dialog needs a window.
        final ProgressDialog progressDialog=new ProgressDialog(DetailsActivity.this);
        progressDialog.setMessage("Loading Data");
        progressDialog.show();


        StringRequest request=new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Logs the whole raw body.
                Log.e("Home response",response);

                // Exceptions from parsing and from filling the views inside the setters are all
                // caught here, so any of them ends in the network error toast.
                try {
                    if (isMedicinal)
                    {
                        MedicinalDetails medicinalDetails=MedicinalDetails.parseJSON(response);

                        // A null data object leaves the layout untouched but still reaches the
                        // dismiss below.
                        if ( medicinalDetails.getData()!=null)
                            setDataMedicinal(medicinalDetails.getData());
                    }else {
                        IndoorDetailsResponse indoorDetailsResponse=IndoorDetailsResponse.parseJSON(response);

                        if (indoorDetailsResponse.getData()!=null)
                            setDataIndoor(indoorDetailsResponse.getData());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(DetailsActivity.this.getApplicationContext(), getString(R.string.netError),Toast.LENGTH_SHORT).show();
                }
                // Placed after the try/catch so the dialog closes whether or not parsing
                // succeeded.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network or server failure: dismiss first, then tell the user.
                Log.e("Error", "Home Error: " + error.getMessage());
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Toast.makeText(DetailsActivity.this, getString(R.string.netError),Toast.LENGTH_SHORT).show();

            }
        }){
            // Volley sends this map as the form body; for plantID 42 the body carries plantId=42.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("plantId", String.valueOf(plantID));

                Log.e("params ",""+params.toString());
                return checkParams(params);
            }

            // Replaces null values with empty strings so every key is sent. It only overwrites
            // values of keys already present, so the map's structure does not change during the
            // loop.
            private Map<String, String> checkParams(Map<String, String> map) {

                for (Map.Entry<String, String> pairs : map.entrySet()) {

                    // String.valueOf of an int is never null, so with the single field above this
                    // branch does not run.
                    if (pairs.getValue() == null) {

                        map.put(pairs.getKey(), "");
                    }
                }

                return map;
            }

        };

        // The tag string only labels the request in the shared queue.
        MyApplication.getInstance().addToRequestQueue(request, "FORGOT PASSWORD");

    }


    /**
     * Switches to the indoor section and hides the Arogyam button. For each text field an empty
     * string hides its row and any other value shows the row with that text; Uses and plants per
     * room are tested for null instead.
     */
    void setDataIndoor(IndoorDetailsData indoorDetails){

        findViewById(R.id.llMedicinal).setVisibility(View.GONE);
        findViewById(R.id.llIndoor).setVisibility(View.VISIBLE);

        findViewById(R.id.tvShow).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.tvTitle)).setText(indoorDetails.getScientificName());

        // Stored for the full-screen image title.
        Title=indoorDetails.getScientificName();

        // equals is called on the getter's result, so this and the other tested fields must be
        // non-null.
        if (indoorDetails.getCare().equals("")){
            findViewById(R.id.llCare).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llCare).setVisibility(View.VISIBLE);
            findViewById(R.id.tvVCare).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvVCare)).setText(indoorDetails.getCare());
        }

        if (indoorDetails.getDifficultyToGrow().equals(""))
        {
            findViewById(R.id.llDifficulty).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llDifficulty).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvVDifficulty)).setText(indoorDetails.getDifficultyToGrow());
        }

        if (indoorDetails.getEnglishName().equals(""))
        {
            findViewById(R.id.llEnglish).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llEnglish).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvEnglishName)).setText(indoorDetails.getEnglishName());
        }

        if (indoorDetails.getFamily().equals(""))
        {
            findViewById(R.id.llFamily).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llFamily).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvFamily)).setText(indoorDetails.getFamily());
        }

        if (indoorDetails.getFertilizer().equals(""))
        {
            findViewById(R.id.llFertilizer).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llFertilizer).setVisibility(View.VISIBLE);
            findViewById(R.id.tvVFerti).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvVFerti)).setText(indoorDetails.getFertilizer());
        }

        if (indoorDetails.getHeight().equals(""))
        {
            findViewById(R.id.llHeight).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llHeight).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvHeight)).setText(indoorDetails.getHeight());
        }

        if (indoorDetails.getInterestingFacts().equals(""))
        {
            findViewById(R.id.llIntresting).setVisibility(View.GONE);
        }
        else {
            findViewById(R.id.llIntresting).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvIntFact)).setText(indoorDetails.getInterestingFacts());
        }

        // Only null hides this row; an empty string still shows it, with no text.
        if (indoorDetails.getUses()==null){
            findViewById(R.id.llIndUses).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llIndUses).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvIndUses)).setText(indoorDetails.getUses());
        }

        if (indoorDetails.getSoil().equals(""))
        {
            findViewById(R.id.llSoil).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llSoil).setVisibility(View.VISIBLE);
            findViewById(R.id.tvVSoil).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvVSoil)).setText(indoorDetails.getSoil());
        }

        if (indoorDetails.getSunlight().equals(""))
        {
            findViewById(R.id.llSunlight).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llSunlight).setVisibility(View.VISIBLE);
            findViewById(R.id.tvVSunlight).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvVSunlight)).setText(indoorDetails.getSunlight());
        }

        if (indoorDetails.getTemparature().equals(""))
        {
            findViewById(R.id.llTemp).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llTemp).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvTemp)).setText(indoorDetails.getTemparature());
        }

        if (indoorDetails.getWater().equals(""))
        {
            findViewById(R.id.llWater).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llWater).setVisibility(View.VISIBLE);
            findViewById(R.id.tvVWater).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvVWater)).setText(indoorDetails.getWater());
        }

        // Null test, like Uses, rather than an empty check.
        if (indoorDetails.getNoOfPlantsPerRoom()==null){
            findViewById(R.id.llNumberPlant).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llNumberPlant).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvNumberofplants)).setText(indoorDetails.getNoOfPlantsPerRoom());
        }

        // The list is saved in refrences before the adapter is built because the row click handler
        // indexes that field. getReference must not be null.
        if (indoorDetails.getReference().size()>0) {
            refrences = indoorDetails.getReference();
            setIndReferenceList(indoorDetails.getReference());
        }
        else {
            findViewById(R.id.llRefrence).setVisibility(View.GONE);
        }



        // An empty book list hides the whole books section.
        if (indoorDetails.getBookReferences().size()>0){
            setIndBookReferenceList(indoorDetails.getBookReferences());
        }else {
            findViewById(R.id.llBooks).setVisibility(View.GONE);
        }

        // Any non-null text, even an empty one, opens the pop-up.
        if (indoorDetails.getInterestingFactsPopUp()!=null){
            showDailog(indoorDetails.getInterestingFactsPopUp());
        }

        // Image load errors are only logged; the address is still stored below.
        try {
            MyApplication.getInstance().getImageLoader().displayImage(indoorDetails.getImageName(),
                    (ImageView) findViewById(R.id.ivImage), MyApplication.getDisplayImageOptions());
        } catch (Exception e) {
            e.printStackTrace();
        }

        imageString=indoorDetails.getImageName();
    }

    /**
     * Switches to the medicinal section and shows the Arogyam button. Each name and system field
     * hides its row when empty and fills it otherwise; English name and Uses test for null, and
     * modern use and preparation test for both null and empty.
     */
    void setDataMedicinal(MedicinalDetailsData medicinalDetails){

        findViewById(R.id.llMedicinal).setVisibility(View.VISIBLE);
        findViewById(R.id.llIndoor).setVisibility(View.GONE);
        findViewById(R.id.tvShow).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.tvTitle)).setText(medicinalDetails.getScientificName());

        Title=medicinalDetails.getScientificName();

        if (medicinalDetails.getGujratiName().equals(""))
        {
            findViewById(R.id.llMGujrati).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llMGujrati).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvGujratiName)).setText(medicinalDetails.getGujratiName());
        }

        // Hidden first, then decided again by the null check, so the final state comes only from
        // that check.
        findViewById(R.id.llMEnglish).setVisibility(View.GONE);
        // An empty English name still shows the row.
        if (medicinalDetails.getEnglishName()==null){
            findViewById(R.id.llMEnglish).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llMEnglish).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvMEnglish)).setText(medicinalDetails.getEnglishName());
        }

        if (medicinalDetails.getHindiName().equals(""))
        {
            findViewById(R.id.llMHindi).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llMHindi).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvHindiName)).setText(medicinalDetails.getHindiName());
        }

        if (medicinalDetails.getSanskritName().equals(""))
        {
            findViewById(R.id.llMSansk).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llMSansk).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvSanskritName)).setText(medicinalDetails.getSanskritName());
        }

        if (medicinalDetails.getFamily().equals(""))
        {
            findViewById(R.id.llMFamily).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llMFamily).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvMFamily)).setText(medicinalDetails.getFamily());
        }

        if (medicinalDetails.getInterestingFacts().equals(""))
        {
            findViewById(R.id.llMIntrestin).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llMIntrestin).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvMIntrestingFact)).setText(medicinalDetails.getInterestingFacts());
        }

        if (medicinalDetails.getAyurvedic().equals(""))
        {
            findViewById(R.id.llAyurvadic).setVisibility(View.GONE);
        }
        else {
            findViewById(R.id.llAyurvadic).setVisibility(View.VISIBLE);
            // The value view is made visible as well as its row.
            findViewById(R.id.tvVAyurvedic).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvVAyurvedic)).setText(medicinalDetails.getAyurvedic());
        }

        if (medicinalDetails.getUnani().equals(""))
        {
            findViewById(R.id.llUnani).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llUnani).setVisibility(View.VISIBLE);
            findViewById(R.id.tvVUnani).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvVUnani)).setText(medicinalDetails.getUnani());
        }

        if (medicinalDetails.getSiddha().equals(""))
        {
            findViewById(R.id.llSidha).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llSidha).setVisibility(View.VISIBLE);
            findViewById(R.id.tvVSiddha).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvVSiddha)).setText(medicinalDetails.getSiddha());
        }

        if (medicinalDetails.getHomeopathy().equals(""))
        {
            findViewById(R.id.llHomeo).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llHomeo).setVisibility(View.VISIBLE);
            findViewById(R.id.tvVHomeopathy).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvVHomeopathy)).setText(medicinalDetails.getHomeopathy());
        }

        if (medicinalDetails.getPytoConstituent().equals(""))
        {
            findViewById(R.id.llPyto).setVisibility(View.GONE);
        }
        else {
            findViewById(R.id.llPyto).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvPytoConstituent)).setText(medicinalDetails.getPytoConstituent());
        }

        if (medicinalDetails.getHerbalFormulation().equals(""))
        {
            findViewById(R.id.llHerbal).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llHerbal).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvHerbalFormulation)).setText(medicinalDetails.getHerbalFormulation());
        }

        // Saved in refrences first so reference row taps can look up positions.
        if (medicinalDetails.getReference().size()>0) {
            refrences = medicinalDetails.getReference();
            setMedReferenceList(medicinalDetails.getReference());
        }
        else {
            findViewById(R.id.llReference).setVisibility(View.GONE);
        }

        // Only null hides Uses; an empty string shows the row blank.
        if (medicinalDetails.getUses()==null){
            findViewById(R.id.llUses).setVisibility(View.GONE);
        }else {
            findViewById(R.id.llUses).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvUsesContain)).setText(medicinalDetails.getUses());
        }


        if (medicinalDetails.getBookReferences().size()>0){
            setMedBookReferenceList(medicinalDetails.getBookReferences());
        }else {
            findViewById(R.id.llBooksResearchpapers).setVisibility(View.GONE);
        }

        // Hidden on both null and empty, unlike most fields above.
        if (medicinalDetails.getModernUse()!=null && !medicinalDetails.getModernUse().equals("")){
            findViewById(R.id.llMordenUses).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvModernUses)).setText(medicinalDetails.getModernUse());
        }else {
            findViewById(R.id.llMordenUses).setVisibility(View.GONE);
        }

        if (medicinalDetails.getPreperationAndUses()!=null && !medicinalDetails.getPreperationAndUses().equals(""))
        {
            findViewById(R.id.llMKey_preparation).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvMKey_preparation)).setText(medicinalDetails.getPreperationAndUses());
        }else {
            findViewById(R.id.llMKey_preparation).setVisibility(View.GONE);
        }


        // Shown for any non-null text, as in the indoor setter.
        if (medicinalDetails.getInterestingFactsPopUp()!=null){
            showDailog(medicinalDetails.getInterestingFactsPopUp());
        }

        // Stored before the load so it is set even if the display call throws.
        this.imageString=medicinalDetails.getImageName();

        try {
            MyApplication.getInstance().getImageLoader().displayImage(medicinalDetails.getImageName(),
                    (ImageView) findViewById(R.id.ivImage),MyApplication.getDisplayImageOptions());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the text in a full-screen, transparent, non-cancelable dialog; back and outside taps
     * do not close it, only the OK view does.
     */
    void showDailog(String s){
        final Dialog dialog=new Dialog(this);
        // Must come before setContentView for the title bar to be removed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_intrestingfact);
        dialog.setCancelable(false);
        // Match-parent width and height plus a transparent background let the layout's own content
        // define the visible card.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Gravity is set after show, on the now-shown window.
        dialog.getWindow().setGravity(Gravity.CENTER);
        ((TextView)dialog.findViewById(R.id.tvIntrestingFact)).setText(s);
        dialog.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Configures the indoor link list only when no adapter exists yet; a second call, even with a
     * new list, keeps the first adapter and its list. A one-column grid lays rows out as a
     * vertical list, and rows get onClickListener for taps.
     */
    void setIndReferenceList(List<Refrences> refrenceslist){
        if (referenceListAdapter==null) {
            rvInddore.setVisibility(View.VISIBLE);
            rvInddore.setHasFixedSize(true);
            rvInddore.setItemAnimator(new DefaultItemAnimator());
            rvInddore.setLayoutManager(new GridLayoutManager(this, 1));

            referenceListAdapter = new ReferenceListAdapter(getApplicationContext(),
                    refrenceslist,onClickListener);

            rvInddore.setAdapter(referenceListAdapter);

        }
    }

    /**
     * Same as the indoor version but on the medicinal list view; both share referenceListAdapter,
     * so only the first of the two to run builds anything.
     */
    void setMedReferenceList(List<Refrences> refrenceslist){
        if (referenceListAdapter==null) {
            rvMedicinal.setVisibility(View.VISIBLE);
            rvMedicinal.setHasFixedSize(true);
            rvMedicinal.setItemAnimator(new DefaultItemAnimator());
            rvMedicinal.setLayoutManager(new GridLayoutManager(this, 1));

            referenceListAdapter = new ReferenceListAdapter(getApplicationContext(),
                    refrenceslist,onClickListener);

            rvMedicinal.setAdapter(referenceListAdapter);

        }
    }

    /**
     * Builds the indoor book list once; later calls are ignored because bookReferenceListAdapter
     * is already set. Book rows get no click listener here.
     */
    void setIndBookReferenceList(List<BookRefrences> bookRefrencesList){
        if (bookReferenceListAdapter==null){
            rvBookReference.setVisibility(View.VISIBLE);
            rvBookReference.setHasFixedSize(true);
            rvBookReference.setItemAnimator(new DefaultItemAnimator());
            rvBookReference.setLayoutManager(new GridLayoutManager(this, 1));

           bookReferenceListAdapter = new BookReferenceListAdapter(getApplicationContext(),
                   bookRefrencesList);

            rvBookReference.setAdapter(bookReferenceListAdapter);
        }

    }

    /**
     * Medicinal twin of the book list setup, sharing bookReferenceListAdapter, so only the first
     * call of either setter builds a list.
     */
    void setMedBookReferenceList(List<BookRefrences> bookRefrencesList){
        if (bookReferenceListAdapter==null){
            rvMBookReference.setVisibility(View.VISIBLE);
            rvMBookReference.setHasFixedSize(true);
            rvMBookReference.setItemAnimator(new DefaultItemAnimator());
            rvMBookReference.setLayoutManager(new GridLayoutManager(this, 1));

            bookReferenceListAdapter = new BookReferenceListAdapter(getApplicationContext(),
                    bookRefrencesList);

            rvMBookReference.setAdapter(bookReferenceListAdapter);
        }

    }

    /**
     * Handles taps on link rows: the tapped view's tag is unboxed as its position, that entry is
     * read from refrences, and its reference text is opened with a view intent. The tag must be an
     * Integer within the list's range.
     */
    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int i= (int) v.getTag();

           // Reads the field, not the adapter, so the two must hold the same list; both setters
           // assign refrences before creating the adapter.
           Refrences refrences=DetailsActivity.this.refrences.get(i);

           // Failure to parse or to find an app that can open the link is only logged; the tap
           // then does nothing visible.
           try {
               Intent intent=new Intent(Intent.ACTION_VIEW);
               intent.setData(Uri.parse(refrences.getReference()));
               startActivity(intent);
           } catch (Exception e) {
               e.printStackTrace();
           }
        }
    };

}

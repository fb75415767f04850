/*
 * Wraps the JSON array under Data as a list of PlantData and parses raw response text into it.
 */
package com.example.myapplication.Model;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlantsResponse implements Serializable
{

    @SerializedName("Data")
    @Expose
    private List<PlantData> data = null;

    public List<PlantData> getData() {
        return data;
    }

    public void setData(List<PlantData> data) {
        this.data = data;
    }

    /**
     * Uses a new default Gson per call; malformed JSON throws, and a missing Data key leaves
     * getData returning null, not an empty list.
     */
    public static PlantsResponse parseJSON(String response){
        return new GsonBuilder().create().fromJson(response, PlantsResponse.class);
    }

}

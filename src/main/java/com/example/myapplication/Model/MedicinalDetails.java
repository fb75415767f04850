/*
 * Wraps one MedicinalDetailsData under the JSON key Data; parseJSON builds it from raw response
 * text.
 */
package com.example.myapplication.Model;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedicinalDetails implements Serializable
{

    @SerializedName("Data")
    @Expose
    private MedicinalDetailsData data;




    public MedicinalDetailsData getData() {
        return data;
    }

    public void setData(MedicinalDetailsData data) {
        this.data = data;
    }


    /**
     * Each call creates a new Gson; malformed JSON throws, and an absent Data key leaves getData
     * returning null, so callers must check it.
     */
    public static MedicinalDetails parseJSON(String response) {
        return new GsonBuilder().create().fromJson(response, MedicinalDetails.class);
    }
}

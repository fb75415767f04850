/*
 * Top-level wrapper whose single Data field holds one IndoorDetailsData; parseJSON turns raw
 * response text into it.
 */
package com.example.myapplication.Model;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IndoorDetailsResponse implements Serializable {

    @SerializedName("Data")
    @Expose
    private IndoorDetailsData data;

    public void setData(IndoorDetailsData data) {
        this.data = data;
    }

    public IndoorDetailsData getData(){
        return data;
    }

    /**
     * Builds a fresh default Gson on each call; malformed JSON throws, and a missing Data key
     * yields a wrapper whose getData returns null.
     */
    public static IndoorDetailsResponse parseJSON(String response){
        return new GsonBuilder().create().fromJson(response, IndoorDetailsResponse.class);
    }
}

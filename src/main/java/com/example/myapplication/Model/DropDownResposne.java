/*
 * Wraps the list found under the JSON key Data and turns raw response text into that wrapper with
 * a default Gson instance.
 */
package com.example.myapplication.Model;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DropDownResposne {

    @SerializedName("Data")
    @Expose
    private List<DropDownData> data = null;

    public List<DropDownData> getData() {
        return data;
    }

    public void setData(List<DropDownData> data) {
        this.data = data;
    }

    /**
     * Malformed JSON makes Gson throw JsonSyntaxException; a missing Data key leaves the list null
     * rather than empty.
     */
    public static DropDownResposne parseJSON(String response){
        return new GsonBuilder().create().fromJson(response, DropDownResposne.class);
    }
}

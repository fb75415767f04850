package com.example.myapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one row of the "Data" array of a dropdown response: a body part's id.
 */
public class DropDownData {

    @SerializedName("PartId")
    @Expose
    private int partId;

    public int getPartId() {
        return partId;
    }
}

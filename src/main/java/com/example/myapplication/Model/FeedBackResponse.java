/*
 * Parses a feedback reply from JSON with Gson and exposes its Data object.
 */
package com.example.myapplication.Model;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Wrapper for the single "Data" object of a feedback response.
 */
public class FeedBackResponse implements Serializable {

    @SerializedName("Data")
    @Expose
    private FeedBackData data;

    public FeedBackData getData() {
        return data;
    }

    public static FeedBackResponse parseJSON(String response) {
        // A new Gson is built on each call, and a body without a Data key leaves getData() null.
        return new GsonBuilder().create().fromJson(response, FeedBackResponse.class);
    }
}

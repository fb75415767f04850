/*
 * Wraps a JSON reply whose top-level "Data" member maps to a QrCodeData object; parseJSON turns
 * raw response text into this wrapper.
 */
package com.example.myapplication.Model;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QrCodeResponse implements Serializable {

    @SerializedName("Data")
    @Expose
    private QrCodeData data;

    public void setData(QrCodeData data) {
        this.data = data;
    }

    public QrCodeData getData() {
        return data;
    }

    public static QrCodeResponse parseJSON(String response) {
        return new GsonBuilder().create().fromJson(response, QrCodeResponse.class);
    }
}

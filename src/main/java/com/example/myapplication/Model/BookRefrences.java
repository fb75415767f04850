/*
 * Holds one book reference entry, an integer id and its text, filled by Gson from the JSON keys
 * ReferenceID and Reference and kept Serializable so it can travel inside the plant detail
 * records.
 */
package com.example.myapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookRefrences implements Serializable
{

    /**
     * Boxed Integer, so a missing ReferenceID key leaves this null rather than zero.
     */
    @SerializedName("ReferenceID")
    @Expose
    private Integer ReferenceID;
    @SerializedName("Reference")
    @Expose
    private String Reference;

    public Integer getReferenceID() {
        return ReferenceID;
    }

    public void setReferenceID(Integer referenceID) {
        ReferenceID = referenceID;
    }

    public String getReference() {
        return Reference;
    }

    public void setReference(String reference) {
        Reference = reference;
    }

}

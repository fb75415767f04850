/*
 * Carries one reference entry read from JSON, where the "ReferenceID" and "Reference" members map
 * onto the two fields, with plain getters and setters for each.
 */
package com.example.myapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Refrences implements Serializable{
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

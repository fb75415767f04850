/*
 * Holds the summary of one plant as Gson reads it from each element of the Data array in
 * PlantsResponse. It has the same names and growing fields as IndoorDetailsData but no medicinal
 * flag and no book references, and here Reference is a single string rather than a list. Fields
 * bind to JSON keys by their SerializedName strings, and the getters and setters only read and
 * write them.
 */
package com.example.myapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String or an Integer, so Java serialization needs nothing further from other
 * classes.
 */
public class PlantData implements Serializable
{
    /**
     * Boxed Integer, so a missing PlantId stays null, and unboxing it would throw
     * NullPointerException.
     */
    @SerializedName("PlantId")
    @Expose
    private Integer plantId;
    @SerializedName("PlantUid")
    @Expose
    private  String plantUid;
    @SerializedName("ScientificName")
    @Expose
    private  String scientificName;
    @SerializedName("GujratiName")
    @Expose
    private  String gujratiName;
    @SerializedName("HindiName")
    @Expose
    private  String hindiName;
    @SerializedName("SanskritName")
    @Expose
    private  String sanskritName;
    @SerializedName("EnglishName")
    @Expose
    private  String englishName;
    /**
     * Height and the other growing fields are plain strings, so values are stored as sent with no
     * unit parsing; JSON numbers are kept in their text form.
     */
    @SerializedName("Height")
    @Expose
    private  String height;
    @SerializedName("DifficultyToGrow")
    @Expose
    private  String difficultyToGrow;
    @SerializedName("Care")
    @Expose
    private  String care;
    @SerializedName("Sunlight")
    @Expose
    private  String sunlight;
    @SerializedName("Soil")
    @Expose
    private  String soil;
    @SerializedName("Water")
    @Expose
    private  String water;
    /**
     * The key is spelled Temparature and must match the server exactly, or the field stays null.
     */
    @SerializedName("Temparature")
    @Expose
    private  String temparature;
    @SerializedName("Fertilizer")
    @Expose
    private  String fertilizer;
    @SerializedName("Family")
    @Expose
    private  String family;
    /**
     * A plain String: a JSON array under Reference makes Gson throw JsonSyntaxException, the
     * reverse of the list-typed Reference in IndoorDetailsData, MedicinalDetailsData and
     * QrCodeData.
     */
    @SerializedName("Reference")
    @Expose
    private  String reference;
    /**
     * Only the name text under ImageName is kept; nothing here loads or checks an image.
     */
    @SerializedName("ImageName")
    @Expose
    private  String imageName;
    /**
     * Null when the InterestingFacts key is absent, like every other field of this class.
     */
    @SerializedName("InterestingFacts")
    @Expose
    private  String interestingFacts;

    public Integer getPlantId() {
        return plantId;
    }

    public void setPlantId(Integer plantId) {
        this.plantId = plantId;
    }

    public String getPlantUid() {
        return plantUid;
    }

    public void setPlantUid(String plantUid) {
        this.plantUid = plantUid;
    }

    public String getScientificName() {
        return scientificName;
    }

    public void setScientificName(String scientificName) {
        this.scientificName = scientificName;
    }
    public String getGujratiName() {
        return gujratiName;
    }

    public void setGujratiName(String gujratiName) {
        this.gujratiName = gujratiName;
    }

    public String getHindiName() {
        return hindiName;
    }

    public void setHindiName(String hindiName) {
        this.hindiName = hindiName;
    }

    public String getSanskritName() {
        return sanskritName;
    }

    public void setSanskritName(String sanskritName) {
        this.sanskritName = sanskritName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getDifficultyToGrow() {
        return difficultyToGrow;
    }

    public void setDifficultyToGrow(String difficultyToGrow) {
        this.difficultyToGrow = difficultyToGrow;
    }

    public String getCare() {
        return care;
    }

    public void setCare(String care) {
        this.care = care;
    }

    public String getSunlight() {
        return sunlight;
    }

    public void setSunlight(String sunlight) {
        this.sunlight = sunlight;
    }

    public String getSoil() {
        return soil;
    }

    public void setSoil(String soil) {
        this.soil = soil;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getTemparature() {
        return temparature;
    }

    public void setTemparature(String temparature) {
        this.temparature = temparature;
    }

    public String getFertilizer() {
        return fertilizer;
    }

    public void setFertilizer(String fertilizer) {
        this.fertilizer = fertilizer;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getInterestingFacts() {
        return interestingFacts;
    }

    public void setInterestingFacts(String interestingFacts) {
        this.interestingFacts = interestingFacts;
    }
}

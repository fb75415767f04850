/*
 * Holds one object Gson reads under these keys: a message string, a medicinal flag and the same
 * plant fields as PlantData, except that Reference is a list of Refrences objects. Fields bind to
 * JSON keys only by their SerializedName strings, and the getters and setters read and write the
 * fields directly.
 */
package com.example.myapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QrCodeData implements Serializable
{

    /**
     * Lower-case key message, unlike the capitalised plant keys; it sits in the same object as the
     * plant fields, and any key left out of the JSON leaves its field null.
     */
    @SerializedName("message")
    @Expose
    private String message;


    /**
     * Primitive boolean, unlike the Boolean in the detail classes: a missing or JSON null
     * IsMedicinal leaves it false, so absence cannot be told apart from a real false.
     */
    @SerializedName("IsMedicinal")
    @Expose
    private boolean IsMedicinal;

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
     * Height and the other growing fields are stored as text exactly as sent; JSON numbers are
     * kept in their text form.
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
     * Expects a JSON array of objects; a plain string under Reference makes Gson throw
     * JsonSyntaxException for the whole object.
     */
    @SerializedName("Reference")
    @Expose
    private List<Refrences> reference;
    @SerializedName("ImageName")
    @Expose
    private  String imageName;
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

    /**
     * Returns the stored list itself, so changes the caller makes to it affect this object.
     */
    public List<Refrences> getReference() {
        return reference;
    }

    public void setReference(List<Refrences> reference) {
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

    /**
     * Uses the boolean naming style and returns the primitive field, so it gives false rather than
     * null when the key was absent.
     */
    public boolean isMedicinal() {
        return IsMedicinal;
    }

    public void setMedicinal(boolean medicinal) {
        IsMedicinal = medicinal;
    }

    /**
     * Null when the message key was absent from the JSON.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

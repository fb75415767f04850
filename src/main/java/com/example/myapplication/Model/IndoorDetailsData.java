/*
 * Carries the full detail record for one plant as Gson reads it from the object under Data in
 * IndoorDetailsResponse: names in several languages, growing needs as free text, a medicinal flag,
 * two reference lists and several text blocks. Each field is matched to its JSON key only by its
 * SerializedName string, so the Java field name's spelling or capitalisation has no effect, while
 * changing a key string stops that value from loading. Getters and setters only read and write the
 * fields, with no checks or conversion.
 */
package com.example.myapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this record also writes the two lists, so their element types must be
 * serializable as well.
 */
public class IndoorDetailsData implements Serializable {

    /**
     * Boxed Integer: when the PlantId key is missing the value stays null, and unboxing it into an
     * int would throw NullPointerException.
     */
    @SerializedName("PlantId")
    @Expose
    private Integer plantId;
    @SerializedName("PlantUid")
    @Expose
    private String plantUid;
    @SerializedName("ScientificName")
    @Expose
    private String scientificName;
    @SerializedName("GujratiName")
    @Expose
    private String gujratiName;
    @SerializedName("HindiName")
    @Expose
    private String hindiName;
    @SerializedName("SanskritName")
    @Expose
    private String sanskritName;
    @SerializedName("EnglishName")
    @Expose
    private String englishName;
    /**
     * Height and the other growing fields are plain strings, so Gson stores whatever the server
     * sends without parsing units; a JSON number or boolean here is accepted and kept in its text
     * form.
     */
    @SerializedName("Height")
    @Expose
    private String height;
    @SerializedName("DifficultyToGrow")
    @Expose
    private String difficultyToGrow;
    @SerializedName("Care")
    @Expose
    private String care;
    @SerializedName("Sunlight")
    @Expose
    private String sunlight;
    @SerializedName("Soil")
    @Expose
    private String soil;
    @SerializedName("Water")
    @Expose
    private String water;
    /**
     * The key is spelled Temparature and must match the server exactly; a key spelled any other
     * way leaves this field null.
     */
    @SerializedName("Temparature")
    @Expose
    private String temparature;
    @SerializedName("Fertilizer")
    @Expose
    private String fertilizer;
    @SerializedName("Family")
    @Expose
    private String family;
    /**
     * Expects a JSON array of objects; if the server sends Reference as a plain string, as
     * PlantData models it, Gson throws JsonSyntaxException and the whole response fails to parse.
     */
    @SerializedName("Reference")
    @Expose
    private List<Refrences> reference;
    @SerializedName("ImageName")
    @Expose
    private String imageName;
    @SerializedName("InterestingFacts")
    @Expose
    private String interestingFacts;
    /**
     * Boxed Boolean with three states: true, false, or null when IsMedicinal is absent, so code
     * that treats it as a primitive must check for null first.
     */
    @SerializedName("IsMedicinal")
    @Expose
    private Boolean isMedicinal;
    @SerializedName("NoOfPlantsPerRoom")
    @Expose
    private String noOfPlantsPerRoom;
    /**
     * Starts null and stays null when BookReferences is absent, so callers cannot assume an empty
     * list.
     */
    @SerializedName("BookReferences")
    @Expose
    private List<BookRefrences> bookReferences = null;
    /**
     * Text kept apart from InterestingFacts and read from its own key, so either one can be
     * present without the other.
     */
    @SerializedName("InterestingFactsPopUp")
    @Expose
    private String interestingFactsPopUp;

    /**
     * These last three fields start with a capital letter unlike the rest; only the keys
     * ModernUse, Uses and PreperationAndUses decide what Gson fills in.
     */
    @SerializedName("ModernUse")
    @Expose
    private String ModernUse;

    @SerializedName("Uses")
    @Expose
    private String Uses;

    @SerializedName("PreperationAndUses")
    @Expose
    private String PreperationAndUses;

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
     * The accessors for isMedicinal drop the is prefix and pass the Boolean through unchanged,
     * null included.
     */
    public Boolean getMedicinal() {
        return isMedicinal;
    }

    public void setMedicinal(Boolean medicinal) {
        isMedicinal = medicinal;
    }

    public String getNoOfPlantsPerRoom() {
        return noOfPlantsPerRoom;
    }

    public void setNoOfPlantsPerRoom(String noOfPlantsPerRoom) {
        this.noOfPlantsPerRoom = noOfPlantsPerRoom;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this record.
     */
    public List<BookRefrences> getBookReferences() {
        return bookReferences;
    }

    public void setBookReferences(List<BookRefrences> bookReferences) {
        this.bookReferences = bookReferences;
    }

    public String getInterestingFactsPopUp() {
        return interestingFactsPopUp;
    }

    public void setInterestingFactsPopUp(String interestingFactsPopUp) {
        this.interestingFactsPopUp = interestingFactsPopUp;
    }

    public String getModernUse() {
        return ModernUse;
    }

    public void setModernUse(String modernUse) {
        ModernUse = modernUse;
    }

    public String getPreperationAndUses() {
        return PreperationAndUses;
    }

    public void setPreperationAndUses(String preperationAndUses) {
        PreperationAndUses = preperationAndUses;
    }

    public String getUses() {
        return Uses;
    }

    public void setUses(String uses) {
        Uses = uses;
    }
}

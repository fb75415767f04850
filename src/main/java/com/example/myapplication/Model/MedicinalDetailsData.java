/*
 * Carries the detail record for one medicinal plant, read by Gson from the Data object of a
 * MedicinalDetails response: names, family, text for several traditional medicine systems,
 * constituents, formulations, uses and two reference lists. Fields bind to JSON keys only through
 * their SerializedName strings, so mixed field capitalisation such as PlantUid or EnglishName has
 * no effect on parsing. Many keys match those in IndoorDetailsData, but the two classes are
 * separate and share no code, so a key change has to be made in both.
 */
package com.example.myapplication.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this record also writes both lists, so their element types must be
 * serializable too.
 */
public class MedicinalDetailsData implements Serializable
{

    /**
     * Boxed Integer, so an absent PlantId key leaves null, and unboxing that value would throw
     * NullPointerException.
     */
    @SerializedName("PlantId")
    @Expose
    private Integer plantId;

    @SerializedName("PlantUid")
    @Expose
    private String PlantUid;

    /**
     * The key is spelled PytoConstituent and must match the server's spelling exactly, or this
     * field stays null.
     */
    @SerializedName("PytoConstituent")
    @Expose
    private String pytoConstituent;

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

    @SerializedName("Family")
    @Expose
    private String family;

    /**
     * Expects a JSON array of objects; a plain string under Reference makes Gson throw
     * JsonSyntaxException for the whole response.
     */
    @SerializedName("Reference")
    @Expose
    private List<Refrences> reference = null;

    /**
     * Ayurvedic, Unani, Siddha and Homeopathy each hold free text for one system and are
     * independent of one another; any of them is null when its key is missing.
     */
    @SerializedName("Ayurvedic")
    @Expose
    private String ayurvedic;

    @SerializedName("Unani")
    @Expose
    private String unani;

    @SerializedName("Siddha")
    @Expose
    private String siddha;

    @SerializedName("Homeopathy")
    @Expose
    private String homeopathy;

    /**
     * Boxed Boolean: null when IsMedicinal is absent, so it must be null-checked before use as a
     * primitive.
     */
    @SerializedName("IsMedicinal")
    @Expose
    private Boolean isMedicinal;



    @SerializedName("InterestingFacts")
    @Expose
    private String interestingFacts;

    /**
     * Free text copied as sent; a JSON number or boolean under HerbalFormulation is kept in its
     * text form.
     */
    @SerializedName("HerbalFormulation")
    @Expose
    private String herbalFormulation;


    @SerializedName("ImageName")
    @Expose
    private String imageName;

    @SerializedName("EnglishName")
    @Expose
    private String EnglishName;

    @SerializedName("NoOfPlantsPerRoom")
    @Expose
    private String noOfPlantsPerRoom;
    /**
     * Starts null and stays null when BookReferences is absent, so callers cannot rely on an empty
     * list.
     */
    @SerializedName("BookReferences")
    @Expose
    private List<BookRefrences> bookReferences = null;

    @SerializedName("InterestingFactsPopUp")
    @Expose
    private String interestingFactsPopUp;

    @SerializedName("ModernUse")
    @Expose
    private String ModernUse;

    @SerializedName("Uses")
    @Expose
    private String Uses;

    @SerializedName("PreperationAndUses")
    @Expose
    private String PreperationAndUses;



    public String getPlantUid() {
        return PlantUid;
    }

    public void setPlantUid(String plantUid) {
        PlantUid = plantUid;
    }

    public Integer getPlantId() {
        return plantId;
    }

    public void setPlantId(Integer plantId) {
        this.plantId = plantId;
    }

    public String getImageName() {
        return imageName;
    }

    public String getEnglishName() {
        return EnglishName;
    }

    public void setEnglishName(String englishName) {
        EnglishName = englishName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getScientificName() {
        return scientificName;
    }

    public void setScientificName(String scientificName) {
        this.scientificName = scientificName;
    }

    public String getHindiName() {
        return hindiName;
    }

    public void setHindiName(String hindiName) {
        this.hindiName = hindiName;
    }

    public String getGujratiName() {
        return gujratiName;
    }

    public void setGujratiName(String gujratiName) {
        this.gujratiName = gujratiName;
    }

    public String getSanskritName() {
        return sanskritName;
    }

    public void setSanskritName(String sanskritName) {
        this.sanskritName = sanskritName;
    }


    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getInterestingFacts() {
        return interestingFacts;
    }

    public void setInterestingFacts(String interestingFacts) {
        this.interestingFacts = interestingFacts;
    }

    public String getAyurvedic() {
        return ayurvedic;
    }

    public void setAyurvedic(String ayurvedic) {
        this.ayurvedic = ayurvedic;
    }

    public String getUnani() {
        return unani;
    }

    public void setUnani(String unani) {
        this.unani = unani;
    }

    public String getSiddha() {
        return siddha;
    }

    public void setSiddha(String siddha) {
        this.siddha = siddha;
    }

    public String getHomeopathy() {
        return homeopathy;
    }

    public void setHomeopathy(String homeopathy) {
        this.homeopathy = homeopathy;
    }

    public String getPytoConstituent() {
        return pytoConstituent;
    }

    public void setPytoConstituent(String pytoConstituent) {
        this.pytoConstituent = pytoConstituent;
    }

    public String getHerbalFormulation() {
        return herbalFormulation;
    }

    public void setHerbalFormulation(String herbalFormulation) {
        this.herbalFormulation = herbalFormulation;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it affect this record.
     */
    public List<Refrences> getReference() {
        return reference;
    }

    public void setReference(List<Refrences> reference) {
        this.reference = reference;
    }

    /**
     * getIsMedicinal, setIsMedicinal, getMedicinal and setMedicinal all read or write the same
     * isMedicinal field, so a value set through one pair is seen through the other.
     */
    public Boolean getIsMedicinal() {
        return isMedicinal;
    }

    public void setIsMedicinal(Boolean isMedicinal) {
        this.isMedicinal = isMedicinal;
    }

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

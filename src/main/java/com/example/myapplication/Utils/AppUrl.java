/*
 * Collects the fixed endpoint addresses the app calls on a single plant service host. PlantList
 * paths serve plant lists, search, about text and body-part lookups, while PlantDetail paths
 * return one plant's details. All use plain http on the same host, so moving the service means
 * editing every constant.
 */
package com.example.myapplication.Utils;

public class AppUrl {

    public static final String GET_Plant_DATA = "http://plants-api.example/PlantList/GetPlants";
    public static final String sendFeedback   = "http://plants-api.example/PlantList/SubmitFeedback";
    public static final String ABOUT_UD   = "http://plants-api.example/PlantList/GetAbout";
    public static final String ABOUT_INDOORE   = "http://plants-api.example/PlantList/GetAboutIndoor";
    public static final String GETBODYPARTS= "http://plants-api.example/PlantList/GetAllBodyParts";
    public static final String GETBodyPartByPlant= "http://plants-api.example/PlantList/GetBodyPartsByPlantId";
    public static final String GETPlantByBodyPart= "http://plants-api.example/PlantList/GetPlantsByBodyPartId";
    public static final String GETDetails= "http://plants-api.example/PlantDetail/GetIndoorPlantDetailsById";
    /**
     * Looks a plant up by a GUID, whereas the other detail endpoints take a numeric id.
     */
    public static final String GETScanDetails= "http://plants-api.example/PlantDetail/GetPlantDetailsByGuid";
    public static final String GETMedicinalDetails= "http://plants-api.example/PlantDetail/GetMedicinalPlantDetailsById";
    public static final String GETPLANTSEARCH= "http://plants-api.example/PlantList/GetPlantsSearch";


}

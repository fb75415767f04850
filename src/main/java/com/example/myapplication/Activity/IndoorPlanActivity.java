package com.example.myapplication.Activity;

/**
 * The indoor plants: MedicinalPlanActivity's screen with the medicinal flag off.
 */
public class IndoorPlanActivity extends MedicinalPlanActivity {

    @Override
    boolean isMedicinal() {
        return false;
    }
}

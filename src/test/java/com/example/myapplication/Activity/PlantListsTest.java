/*
 * Checks that the medicinal and indoor lists show their titles and plants, and that tapping a row
 * starts DetailsActivity with that plant's id and kind. assertOpens reads the started intent from
 * the screen's Robolectric shadow and compares its target class and both extras.
 */
package com.example.myapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.R;

import org.junit.Test;

public class PlantListsTest extends AppHarness {

    private static void assertOpens(MedicinalPlanActivity screen, RecyclerView plants, int position, int plantId, String isFrom) {
        row(plants, position).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // 0 is the default, so a missing id extra fails unless the expected id were 0.
        assertEquals(plantId, details.getIntExtra(DetailsActivity.plantId, 0));
        assertEquals(isFrom, details.getStringExtra(DetailsActivity.isFrom));
    }

    @Test
    public void medicinalAndIndoorListsOpenTheirKindOfDetails() throws Exception {
        DashbordActivity dashboard = dashboard();

        MedicinalPlanActivity medicinal = open(dashboard, R.id.llMPlan);
        assertEquals("Medicinal Plants", ((TextView) medicinal.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView plants = list(medicinal, R.id.rvList, 3);
        assertEquals("Withania somnifera", ((TextView) row(plants, 2).findViewById(R.id.tvName)).getText().toString());
        assertOpens(medicinal, plants, 2, 3, "MEDICINAL");

        MedicinalPlanActivity indoor = open(dashboard, R.id.llIPlan);
        // The indoor screen runs as IndoorPlanActivity but is held as MedicinalPlanActivity, so
        // the same row and assertOpens helpers serve both lists.
        assertEquals(IndoorPlanActivity.class, indoor.getClass());
        assertEquals("Indoor Plants", ((TextView) indoor.findViewById(R.id.tvTitle)).getText().toString());
        plants = list(indoor, R.id.rvList, 2);
        assertEquals("Dracaena trifasciata", ((TextView) row(plants, 0).findViewById(R.id.tvName)).getText().toString());
        // Ids are shared across both kinds: medicinal row 2 is id 3 and indoor row 1 is id 5.
        assertOpens(indoor, plants, 1, 5, "INDOOR");
    }
}

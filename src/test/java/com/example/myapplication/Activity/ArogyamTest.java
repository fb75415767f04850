/*
 * Drives the body-part screen against the stub server. From the dashboard every tile is shown, a
 * tile opens the plants for that part, and a plant opens its details. When the screen is opened
 * with a plant id, it shows only that plant's parts, as the server returns them. The last test
 * checks each tile's part number both ways: the number sent on a click and the tile that showPart
 * reveals.
 */
package com.example.myapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.Model.DropDownResposne;
import com.example.myapplication.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ArogyamTest extends AppHarness {
    /** The part tiles in the order of their part numbers, 1 to 18. */
    static final int[] PARTS = {R.id.ivHair, R.id.ivBrain, R.id.ivEye, R.id.ivEar, R.id.ivTooth, R.id.ivNeck,
            R.id.ivChest, R.id.ivHeart, R.id.ivDigestive, R.id.ivDiabetics, R.id.ivLiver, R.id.ivKidneys,
            R.id.ivSkin, R.id.ivReproductive, R.id.ivCirculatory, R.id.ivStrong, R.id.ivJoin, R.id.ivBorn};

    /**
     * Collects the 1-based numbers of the visible tiles. For example, tiles at indexes 1 and 7
     * give "2 8", and trim drops the trailing space.
     */
    static String shownParts(ArogyamActivity activity) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < PARTS.length; i++) {
            if (activity.findViewById(PARTS[i]).isShown()) {
                shown.append(i + 1).append(' ');
            }
        }
        return shown.toString().trim();
    }

    @Test
    public void partOpensItsPlantsAndAPlantOpensItsDetails() throws Exception {
        ArogyamActivity arogyam = open(dashboard(), R.id.llArogyam);
        // Without a plant id every tile is shown from the start.
        assertEquals("1 2 3 4 5 6 7 8 9 10 11 12 13 14 15 16 17 18", shownParts(arogyam));

        ArogyamListActivity diabetics = open(arogyam, R.id.ivDiabetics);
        assertEquals("DIABETICS", ((TextView) diabetics.findViewById(R.id.tvBodyPart)).getText().toString());
        // list waits until the diabetics reply has produced two rows.
        RecyclerView plants = list(diabetics, R.id.rvList, 2);
        assertEquals("Ocimum tenuiflorum", ((TextView) row(plants, 0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("Azadirachta indica", ((TextView) row(plants, 1).findViewById(R.id.tvName)).getText().toString());

        row(plants, 1).performClick();
        Intent details = shadowOf(diabetics).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // The second row's plant carries id 2, which arrives as an int extra.
        assertEquals(2, details.getIntExtra(DetailsActivity.plantId, 0));
        assertEquals("MEDICINAL", details.getStringExtra(DetailsActivity.isFrom));

        ArogyamListActivity brain = open(arogyam, R.id.ivBrain);
        assertEquals("BRAIN", ((TextView) brain.findViewById(R.id.tvBodyPart)).getText().toString());
        list(brain, R.id.rvList, 1);

        ArogyamListActivity ear = open(arogyam, R.id.ivEar);
        // An empty reply still attaches an adapter, but it has no rows.
        assertEquals(0, list(ear, R.id.rvList, 0).getAdapter().getItemCount());

        ear.findViewById(R.id.ivQrSacn).performClick();
        assertEquals(QrScanNew.class.getName(), shadowOf(ear).getNextStartedActivity().getComponent().getClassName());
        ear.findViewById(R.id.ivBack).performClick();
        assertTrue(ear.isFinishing());
    }

    @Test
    public void plantShowsOnlyItsOwnParts() throws Exception {
        // Plant 3's reply reveals parts 2, 8, 14 and 16.
        Intent intent = new Intent().putExtra(ArogyamActivity.PlantId, 3);
        ArogyamActivity arogyam = Robolectric.buildActivity(ArogyamActivity.class, intent).setup().get();
        // Waits for the reply to reveal at least one tile before comparing.
        waitFor(() -> !shownParts(arogyam).isEmpty());
        assertEquals("2 8 14 16", shownParts(arogyam));
    }

    @Test
    public void eachTileSendsItsPartNumberAndThatNumberRevealsIt() throws Exception {
        ArogyamActivity all = open(dashboard(), R.id.llArogyam);
        // An id for which only the showPart calls below reveal tiles, so the shown set grows one
        // part at a time.
        Intent intent = new Intent().putExtra(ArogyamActivity.PlantId, 999);
        ArogyamActivity none = Robolectric.buildActivity(ArogyamActivity.class, intent).setup().get();
        StringBuilder expected = new StringBuilder();
        for (int part = 1; part <= PARTS.length; part++) {
            all.findViewById(PARTS[part - 1]).performClick();
            // The part number travels as a string extra, so part 10 arrives as "10".
            assertEquals(String.valueOf(part), shadowOf(all).getNextStartedActivity()
                    .getStringExtra(ArogyamListActivity.BODY_PART_ID));

            // Each call reveals one more part and leaves earlier tiles shown, so the expected text
            // grows; after part 3 it is "1 2 3".
            none.showPart(DropDownResposne.parseJSON("{\"Data\":[{\"PartId\":" + part + "}]}").getData());
            expected.append(part).append(' ');
            assertEquals(expected.toString().trim(), shownParts(none));
        }
    }
}

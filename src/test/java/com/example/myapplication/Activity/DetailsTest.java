/*
 * Drives the plant details screen from the dashboard for a medicinal plant, an indoor plant and
 * plants with missing data. Each test reaches a DetailsActivity through details(), which opens a
 * plant list, clicks a row and waits until one kind's section is on screen. Fields are then read
 * with text() and shown(). The fact popup is checked through the newest Robolectric dialog. Link
 * rows, the body-parts screen and the full-screen image are checked through the activities they
 * start.
 */
package com.example.myapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DetailsTest extends AppHarness {

    /** From the dashboard, through the list of that kind, to the details of the plant at the position. */
    private static DetailsActivity details(int listTile, int rows, int position) throws Exception {
        // rows is the row count the list is expected to hold and position is zero based, so
        // details(R.id.llMPlan, 3, 0) takes the first of three medicinal plants.
        MedicinalPlanActivity list = open(dashboard(), listTile);
        row(list(list, R.id.rvList, rows), position).performClick();
        DetailsActivity details = (DetailsActivity) started(list);
        // The wait ends once either the medicinal or the indoor section is shown, so callers read
        // fields only after the screen has filled them; isShown is false while any ancestor is
        // hidden.
        waitFor(() -> details.findViewById(R.id.llMedicinal).isShown() || details.findViewById(R.id.llIndoor).isShown());
        return details;
    }

    private static String text(Activity activity, int id) {
        // The cast throws ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    private static void assertPopupClosesOnOk(String fact) {
        // Relies on the fact popup being the most recently created dialog at this point.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(fact, ((TextView) popup.findViewById(R.id.tvIntrestingFact)).getText().toString());
        popup.findViewById(R.id.tvOk).performClick();
        assertFalse(popup.isShowing());
    }

    private static void assertImageOpensFullScreen(DetailsActivity details, String title, String image) throws Exception {
        ImageView ivImage = details.findViewById(R.id.ivImage);
        // The details image must be loaded before the top area is tapped; the full-screen activity
        // must then get the same title and the image address in its IMAGE extra.
        waitFor(() -> ivImage.getDrawable() != null);
        FullScreenImage full = open(details, R.id.rvTop);
        assertEquals(title, text(full, R.id.tvTitle));
        assertEquals(image, full.getIntent().getStringExtra(FullScreenImage.IMAGE));
        ImageView fullImage = full.findViewById(R.id.ivImage);
        waitFor(() -> fullImage.getDrawable() != null);
        // Back must finish the full-screen activity rather than start another one.
        full.findViewById(R.id.ivBack).performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void medicinalDetailsShowFieldsReferencesPopupAndImage() throws Exception {
        DetailsActivity details = details(R.id.llMPlan, 3, 0);
        assertEquals("Ocimum tenuiflorum", text(details, R.id.tvTitle));
        assertFalse(shown(details, R.id.llIndoor));
        assertEquals("Surasa", text(details, R.id.tvSanskritName));
        assertEquals("Holy basil", text(details, R.id.tvMEnglish));
        assertEquals("Seeds as a cooling agent.", text(details, R.id.tvVUnani));
        assertEquals("Studied as an adaptogen.", text(details, R.id.tvModernUses));
        assertEquals("Boil ten leaves in a cup of water.", text(details, R.id.tvMKey_preparation));
        // The fact popup appears by itself once details open, and OK must dismiss it.
        assertPopupClosesOnOk("Tulsi gives off oxygen for most of the day.");

        // The list is expected to hold two reference rows. Clicking the second must start a VIEW
        // intent for its link, which is read from the shadow's queue of started activities.
        RecyclerView references = list(details, R.id.rvMedicinalR, 2);
        row(references, 1).performClick();
        Intent link = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://pubmed.ncbi.nlm.nih.gov/?term=ocimum+tenuiflorum", link.getDataString());
        RecyclerView books = list(details, R.id.rvMBookAndReasearch, 1);
        // A book row is itself a TextView, so its text is read directly.
        assertEquals("Indian Medicinal Plants, vol. 3", ((TextView) row(books, 0)).getText().toString());

        // tvShow opens the body-parts screen, whose shown parts come back from shownParts as one
        // space-separated string.
        ArogyamActivity parts = open(details, R.id.tvShow);
        waitFor(() -> !ArogyamTest.shownParts(parts).isEmpty());
        assertEquals("7 8 10 13", ArogyamTest.shownParts(parts));

        assertImageOpensFullScreen(details, "Ocimum tenuiflorum", "http://plants-api.example/images/tulsi.png");
    }

    @Test
    public void indoorDetailsShowIndoorFieldsWithoutBodyParts() throws Exception {
        DetailsActivity details = details(R.id.llIPlan, 2, 0);
        assertEquals("Dracaena trifasciata", text(details, R.id.tvTitle));
        assertFalse(shown(details, R.id.llMedicinal));
        // Indoor plants have no body-parts link, so tvShow stays hidden.
        assertFalse(shown(details, R.id.tvShow));
        assertEquals("Snake plant", text(details, R.id.tvEnglishName));
        assertEquals("15-30 C", text(details, R.id.tvTemp));
        assertEquals("Once a month in summer", text(details, R.id.tvVFerti));
        assertEquals("2", text(details, R.id.tvNumberofplants));
        assertPopupClosesOnOk("The snake plant gives off oxygen at night.");

        row(list(details, R.id.rvIndoorR, 1), 0).performClick();
        assertEquals("https://en.wikipedia.org/wiki/Dracaena_trifasciata",
                shadowOf(details).getNextStartedActivity().getDataString());
        // Only the call with its expected row count of 1 matters here; the returned list is not
        // used.
        list(details, R.id.rvBookAndReasearch, 1);

        assertImageOpensFullScreen(details, "Dracaena trifasciata", "http://plants-api.example/images/snake_plant.png");
    }

    @Test
    public void fieldsAndListsThePlantLacksAreHidden() throws Exception {
        // Position 1 in each list is a plant with only some data. Neem keeps its Ayurvedic section
        // while each other optional section and list listed below is hidden.
        DetailsActivity neem = details(R.id.llMPlan, 3, 1);
        assertTrue(shown(neem, R.id.llAyurvadic));
        for (int absent : new int[]{R.id.llUnani, R.id.llSidha, R.id.llHomeo, R.id.llMordenUses,
                R.id.llMKey_preparation, R.id.llReference, R.id.llBooksResearchpapers}) {
            assertFalse(shown(neem, absent));
        }
        // No shown dialog may contain the fact view, meaning no fact popup opened for neem; this
        // runs before the money plant is opened.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertNull("no popup", dialog.findViewById(R.id.tvIntrestingFact));
        }

        DetailsActivity moneyPlant = details(R.id.llIPlan, 2, 1);
        assertTrue(shown(moneyPlant, R.id.llWater));
        for (int absent : new int[]{R.id.llFertilizer, R.id.llRefrence, R.id.llBooks}) {
            assertFalse(shown(moneyPlant, absent));
        }
    }
}

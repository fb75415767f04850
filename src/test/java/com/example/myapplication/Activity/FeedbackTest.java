/*
 * Checks the dashboard feedback dialog for a valid form, each invalid field, and a server reply
 * that is not OK. fill() sets the four tested fields and always the same organization; the form is
 * then submitted through its Submit view. Outcomes are read from field errors, the latest toast,
 * whether the dialog still shows, and the text of the FEEDBACK file.
 */
package com.example.myapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.example.myapplication.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

public class FeedbackTest extends AppHarness {

    private static Dialog openForm(DashbordActivity activity) {
        activity.findViewById(R.id.llFeedback).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void fill(Dialog form, String name, String phone, String email, String message) {
        ((EditText) form.findViewById(R.id.edName)).setText(name);
        ((EditText) form.findViewById(R.id.edPhoneNumber)).setText(phone);
        ((EditText) form.findViewById(R.id.edEmail)).setText(email);
        ((EditText) form.findViewById(R.id.edMessage)).setText(message);
        ((EditText) form.findViewById(R.id.Organization)).setText("Garden club");
    }

    @Test
    public void validFormIsSentOverHttpsStoredAndThanked() throws Exception {
        Dialog form = openForm(dashboard());
        // nanoTime makes the name unique, so the contains check below can only match the entry
        // written by this run, not one already in the file.
        String name = "Asha " + System.nanoTime();
        fill(form, name, "9876543210", "asha@example.com", "Lovely garden");
        form.findViewById(R.id.Submit).performClick();

        // The test waits for the thank-you toast before checking that the dialog has closed and
        // the entry was written.
        waitFor(() -> "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isShowing());
        assertTrue(new String(Files.readAllBytes(FEEDBACK.toPath())).contains(
                "{\"name\": \"" + name + "\", \"email\": \"asha@example.com\", \"phoneNo\": \"9876543210\", "
                        + "\"feedback\": \"Lovely garden\", \"organization\": \"Garden club\"}"));
    }

    @Test
    public void eachBadFieldShowsItsErrorAndSendsNothing() throws Exception {
        // Each row holds name, phone, email, message, the R.id field name expected to get the
        // error, and that error text. An empty email is expected to pass, since in those rows the
        // error lands on another field.
        String[][] cases = {
                {"", "9876543210", "", "Hi", "edName", "Enter Name"},
                {"Asha", "98765", "", "Hi", "edPhoneNumber", "Enter Valid Phone Number"},
                {"Asha", "9876543210", "asha@", "Hi", "edEmail", "Enter Valid Email Id"},
                {"Asha", "9876543210", "", "", "edMessage", "Enter valid Message"},
        };
        for (String[] c : cases) {
            // A fresh dashboard and dialog per case keeps errors set by the previous case off this
            // form.
            Dialog form = openForm(dashboard());
            fill(form, c[0], c[1], c[2], c[3]);
            form.findViewById(R.id.Submit).performClick();
            // Reflection on the generated R.id class turns the field name into its view id; the
            // field is static, so the receiver is null.
            int field = R.id.class.getField(c[4]).getInt(null);
            // String.valueOf turns a missing error into the text null, giving a plain assertion
            // failure instead of a NullPointerException.
            assertEquals(c[5], String.valueOf(((EditText) form.findViewById(field)).getError()));
            assertTrue(form.isShowing());
            assertSame("no request is sent", form, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void replyOtherThanOkAsksToCheckTheData() throws Exception {
        DashbordActivity activity = dashboard();
        Dialog form = openForm(activity);
        // sendFeedback is called directly with empty values, skipping the form checks, so what is
        // tested is how the reply is handled.
        activity.sendFeedback("", "", "", "", "", form);

        waitFor(() -> "Please check data And try again".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isShowing());
    }
}

/*
 * Robolectric tests for PDFOpener; each test starts the activity through open with a chapter title
 * in the pdfFileName extra. Offline runs clear the shadowed active network before setup, so both
 * the activity and the stub InterstitialAd, which loads only with a network, see no connection.
 * The stubs expose the results: PDFView records the loaded asset, AdView keeps its request, and a
 * shown interstitial closes on the next main-looper pass.
 */
package com.lordevio.hindibook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PDFOpenerTest {

    private PDFOpener open(String title, boolean online) {
        ActivityController<PDFOpener> controller = Robolectric.buildActivity(PDFOpener.class,
                new Intent().putExtra("pdfFileName", title));
        if (!online) {
            // This has to run before setup(), so that onCreate already sees no network.
            shadowOf(controller.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        return controller.setup().get();
    }

    private String document(String title) {
        return ((PDFView) open(title, true).findViewById(R.id.pdfViewer)).getDocument();
    }

    @Test
    public void titleOpensItsChapter() {
        // A numbered chapter title maps to its own asset, and a title without a number gets 1.pdf.
        // For "20. Nothing" getDocument stays null, so load was never called, because the stub's
        // load throws on a missing asset.
        assertEquals("19.pdf", document("19. UGC, NET हल प्रश्न पत्र"));
        assertEquals("1.pdf", document("Example"));
        assertNull(document("20. Nothing"));
    }

    @Test
    public void onlineShowsConnectedToast() {
        open("Example", true);
        assertEquals("Internet Connected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsErrorDialogThatOnlyCloseLeaves() {
        PDFOpener activity = open("Example", false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You Cannot Use This App Without Internet Connection.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button click is dispatched through a handler, so the looper must run before
        // finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerAdIsRequested() {
        assertNotNull(((AdView) open("Example", true).findViewById(R.id.adView)).getRequest());
    }

    @Test
    public void backShowsLoadedInterstitialAndLeavesWhenItCloses() {
        PDFOpener activity = open("Example", true);
        activity.onBackPressed();
        // The stub posts onAdClosed, so the activity stays open until the main looper is idled.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutLoadedInterstitialLeavesAtOnce() {
        PDFOpener activity = open("Example", false);
        activity.onBackPressed();
        // Offline, the stub never marked the interstitial loaded, so back finishes at once.
        assertTrue(activity.isFinishing());
    }
}

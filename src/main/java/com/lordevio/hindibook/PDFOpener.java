/*
 * Shows one bundled PDF chapter, picked by the "pdfFileName" intent extra, together with a banner
 * ad and an interstitial ad that is loaded early. onCreate loads the banner and calls prepareAD so
 * the interstitial can load in the background. It then checks connectivity and either shows a
 * toast or a dialog that cannot be dismissed and whose only button closes the screen. Finally it
 * compares the extra with each chapter title and loads the matching numbered asset into the
 * PDFView. onBackPressed uses the interstitial that prepareAD set up: it shows the ad if it has
 * loaded and finishes the activity once the ad is closed.
 */
package com.lordevio.hindibook;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class PDFOpener extends AppCompatActivity {

    PDFView myPDFViewer;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfopener);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Called here so the interstitial has time to load before the user presses back.
        // onBackPressed reads mInterstitialAd, which is only assigned inside prepareAD.
        prepareAD();
        //__________________FOr Check Internet
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null test has to
        // come before isConnectedOrConnecting.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // A network that is still connecting also counts as online here.
        if (networkInfo!=null && networkInfo.isConnectedOrConnecting()) {
            Toast toast = Toast.makeText(this, "Internet Connected", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            // Because the dialog can't be cancelled, back presses and taps outside don't dismiss
            // it. Close, which finishes the activity, is the only way out.
            alertDialog.setCancelable(false);
            alertDialog.setMessage("You Cannot Use This App Without Internet Connection.");
            alertDialog.setTitle("Error");
            alertDialog.show();
        }



        myPDFViewer = findViewById(R.id.pdfViewer);
        // Each check below is a separate if with no else, so the extra is compared with every
        // title. The titles are all different, so at most one load runs. A name that matches
        // nothing leaves the viewer empty.
        String FileName = getIntent().getStringExtra("pdfFileName");
        // Both "Example" and the first chapter title open 1.pdf. Every other title opens the asset
        // with the same number as its prefix, for example "10. छन्द" opens 10.pdf.
        if (FileName.equals("Example")){
            myPDFViewer.fromAsset("1.pdf").load();
        }

        if (FileName.equals("1. हिन्दी साहित्य का इतिहास")){
            myPDFViewer.fromAsset("1.pdf").load();
        }
        // This title is written with Unicode escapes. equals compares the strings char by char, so
        // only that exact sequence matches.
        if (FileName.equals("2. \u0906\u0926\u093f\u0915\u093e\u0932\u0940\u0928 \u0938\u0939\u093f\u0924\u094d\u092f \u0915\u0940 \u092a\u094d\u0930\u092e\u0941\u0916 \u092a\u094d\u0930\u0935\u0943\u0924\u094d\u0924\u093f\u092f\u093e\u0902")){
            myPDFViewer.fromAsset("2.pdf").load();
        }
        if (FileName.equals("3. भक्तिकाल")){
            myPDFViewer.fromAsset("3.pdf").load();
        }
        if (FileName.equals("4. रीतिकाल")){
            myPDFViewer.fromAsset("4.pdf").load();
        }
        if (FileName.equals("5. आधुनिक काल")){
            myPDFViewer.fromAsset("5.pdf").load();
        }
        if (FileName.equals("6. हिन्दी गद्य साहित्य का इतिहास")){
            myPDFViewer.fromAsset("6.pdf").load();
        }
        if (FileName.equals("7. रचना एवं रचनाकार")){
            myPDFViewer.fromAsset("7.pdf").load();
        }
        if (FileName.equals("8. काव्यशास्त्र")){
            myPDFViewer.fromAsset("8.pdf").load();
        }
        if (FileName.equals("9. रस")){
            myPDFViewer.fromAsset("9.pdf").load();
        }
        if (FileName.equals("10. छन्द")){
            myPDFViewer.fromAsset("10.pdf").load();
        }
        if (FileName.equals("11. अलंकार")){
            myPDFViewer.fromAsset("11.pdf").load();
        }
        if (FileName.equals("12. भाषा विज्ञान")){
            myPDFViewer.fromAsset("12.pdf").load();
        }
        if (FileName.equals("13. व्याकरण")){
            myPDFViewer.fromAsset("13.pdf").load();
        }
        if (FileName.equals("14. पत्र - पत्रिकाएं")){
            myPDFViewer.fromAsset("14.pdf").load();
        }
        if (FileName.equals("15. गद्यांश")){
            myPDFViewer.fromAsset("15.pdf").load();
        }
        if (FileName.equals("16. पद्यांश")){
            myPDFViewer.fromAsset("16.pdf").load();
        }
        if (FileName.equals("17. विविध")){
            myPDFViewer.fromAsset("17.pdf").load();
        }
        if (FileName.equals("18. संस्कृत साहित्य")){
            myPDFViewer.fromAsset("18.pdf").load();
        }
        if (FileName.equals("19. UGC, NET हल प्रश्न पत्र")){
            myPDFViewer.fromAsset("19.pdf").load();
        }

    }

    public void prepareAD(){
        // Builds a fresh InterstitialAd and starts an asynchronous load. isLoaded stays false
        // until the load completes.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void onBackPressed(){
        // If the ad hasn't finished loading, back works as usual and closes the screen.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            // The listener finishes the activity when the ad is closed. One back press therefore
            // shows the ad and then leaves the screen.
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        }
        else
            super.onBackPressed();
    }
}

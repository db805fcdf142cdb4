// Stand-in for the PDF renderer view (the served fork renders through Android-only native pdfium,
// which no JVM here can load): it opens the asset it is given and keeps its name; it draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;

public class PDFView extends View {

    private String document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public String getDocument() {
        return document;
    }

    public class Configurator {

        private final String assetName;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * This stub opens the asset synchronously on the calling thread, unlike the library, which
         * decodes the document in a background task.
         */
        public void load() {
            try {
                getContext().getAssets().open(assetName).close();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot open " + assetName, e);
            }
            document = assetName;
        }
    }
}

package com.bralebex.raj_adhyayan;

import com.rajat.pdfviewer.PdfRendererView;

import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Implementation;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.File;

/** Robolectric has no PdfRenderer: the PDF view keeps the file that it is to draw. */
@Implements(PdfRendererView.class)
public class ShadowPdfRendererView extends ShadowViewGroup {
    /**
     * Static and shared by every view, so the last file given wins; a test clears it before it
     * opens a viewer.
     */
    static File drawn;

    @Implementation
    protected void initWithFile(File file) {
        drawn = file;
    }
}

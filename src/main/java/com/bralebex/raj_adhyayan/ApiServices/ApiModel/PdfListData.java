package com.bralebex.raj_adhyayan.ApiServices.ApiModel;

import java.util.List;

/**
 * PDFs of a child category. Its entries reuse the child-category Pdf fields.
 */
public class PdfListData extends ApiResponse<List<PdfListData.Datum>> {

    /**
     * The same PDF record (title, pdf_file) that a child-category reply lists.
     */
    public static class Datum extends ChildCategoryData.Pdf {
    }
}

/*
 * Gson shape of the child-category reply, which carries two lists. The inherited data holds the
 * child categories, and a top-level pdf array beside it holds the files at this level; Category
 * hands the first to CategoryListAdapter and the second to PdfListAdapterNew.
 */
package com.bralebex.raj_adhyayan.ApiServices.ApiModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The child categories of a subcategory in data, and the PDFs that sit at that level in pdf.
 */
public class ChildCategoryData extends ApiResponse<List<ChildCategoryData.Datum>> {

    /**
     * Read from a key next to status, message and data, not from inside data.
     */
    private List<Pdf> pdf;

    public List<Pdf> getPdf() {
        return pdf;
    }

    public static class Datum {
        private Integer id;
        @SerializedName("childcategory_name")
        private String childcategoryName;
        @SerializedName("total_pdf")
        private Integer totalPdf;

        public Integer getId() {
            return id;
        }

        public String getChildcategoryName() {
            return childcategoryName;
        }

        /**
         * BrowseTest shows that a count of 0 leaves the row's file count INVISIBLE.
         */
        public Integer getTotalPdf() {
            return totalPdf;
        }
    }

    public static class Pdf {
        private String title;
        @SerializedName("pdf_file")
        private String pdfFile;

        public String getTitle() {
            return title;
        }

        public String getPdfFile() {
            return pdfFile;
        }
    }
}

/*
 * Gson shape of the subcategory reply. Each entry has an id, a name and two counts, total_child
 * for its child categories and total_pdf for its files, which the list rows show as folder and
 * file counts.
 */
package com.bralebex.raj_adhyayan.ApiServices.ApiModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCategoryData extends ApiResponse<List<SubCategoryData.Datum>> {

    public static class Datum {
        private Integer id;
        @SerializedName("subcategory_name")
        private String subcategoryName;
        @SerializedName("total_child")
        private Integer totalChild;
        @SerializedName("total_pdf")
        private Integer totalPdf;

        public Integer getId() {
            return id;
        }

        public String getSubcategoryName() {
            return subcategoryName;
        }

        public Integer getTotalChild() {
            return totalChild;
        }

        public Integer getTotalPdf() {
            return totalPdf;
        }
    }
}

/*
 * Gson shape of the category-list reply: data is a list of categories, each with an id, name, icon
 * file, background colour and an outside link. @SerializedName maps the snake-case keys to these
 * fields, and an icon or link absent from the JSON stays null.
 */
package com.bralebex.raj_adhyayan.ApiServices.ApiModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryData extends ApiResponse<List<CategoryData.Datum>> {

    public static class Datum {
        private Integer id;
        @SerializedName("category_name")
        private String categoryName;
        @SerializedName("category_icon")
        private String categoryIcon;
        @SerializedName("bg_color")
        private String bgColor;
        private String otherlink;

        public Integer getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryIcon() {
            return categoryIcon;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getOtherlink() {
            return otherlink;
        }
    }
}

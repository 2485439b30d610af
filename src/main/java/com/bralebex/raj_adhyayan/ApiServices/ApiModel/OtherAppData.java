/*
 * Gson shape of the other-apps reply: each entry has a title, description, image and its link in
 * links, which stays null when the JSON leaves it out.
 */
package com.bralebex.raj_adhyayan.ApiServices.ApiModel;

import java.util.List;

public class OtherAppData extends ApiResponse<List<OtherAppData.Datum>> {

    public static class Datum {
        private String title;
        private String description;
        private String image;
        private String links;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getLinks() {
            return links;
        }
    }
}

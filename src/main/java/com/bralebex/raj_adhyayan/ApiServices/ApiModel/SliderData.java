/*
 * Gson shape of the slider reply: each slide is an image and the link a tap on it follows.
 */
package com.bralebex.raj_adhyayan.ApiServices.ApiModel;

import java.util.List;

public class SliderData extends ApiResponse<List<SliderData.Datum>> {

    public static class Datum {
        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }
}

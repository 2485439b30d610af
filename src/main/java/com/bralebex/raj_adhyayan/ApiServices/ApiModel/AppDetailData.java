/*
 * Gson shape of the app-details reply, whose data is one object rather than a list. Each field
 * name matches its JSON key, so no @SerializedName is needed.
 */
package com.bralebex.raj_adhyayan.ApiServices.ApiModel;

public class AppDetailData extends ApiResponse<AppDetailData.Data> {

    public static class Data {
        private String whatsapp;
        private String telegram;
        private String app_version;
        /**
         * HomeTest shows that a value of 1 makes the update dialog uncancelable and hides its
         * close button, while 0 leaves both.
         */
        private Integer force_update;
        private String description;
        private String image;

        public String getWhatsapp() {
            return whatsapp;
        }

        public String getTelegram() {
            return telegram;
        }

        public String getApp_version() {
            return app_version;
        }

        public Integer getForce_update() {
            return force_update;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }
    }
}

/*
 * Gson shape of the notification-list reply. Each entry has a title, description, image, an
 * outside link and its creation time, kept as the server's string, with created_at mapped to
 * createdAt; fields absent from the JSON stay null.
 */
package com.bralebex.raj_adhyayan.ApiServices.ApiModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationData extends ApiResponse<List<NotificationData.Datum>> {

    public static class Datum {
        private String title;
        private String description;
        private String image;
        private String otherlink;
        @SerializedName("created_at")
        private String createdAt;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getOtherlink() {
            return otherlink;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}

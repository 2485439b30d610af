/*
 * A callback pair: onSuccess receives an index, an id and a percent string, while onFailed
 * receives a message.
 */
package com.bralebex.raj_adhyayan.ApiServices;

public interface UploadListener {

    public void onSuccess(int currentIndex, int uploadId, String currentPercent);
    public void onFailed(String message);
}

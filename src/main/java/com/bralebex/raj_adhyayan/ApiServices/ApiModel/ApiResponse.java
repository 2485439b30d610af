package com.bralebex.raj_adhyayan.ApiServices.ApiModel;

/**
 * The server's envelope: a status (200 when it found what was asked), a message when it did not,
 * and the data.
 */
public class ApiResponse<T> {

    /**
     * Integer, not int, so it stays null when a reply carries no status.
     */
    private Integer status;
    private String message;
    private T data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

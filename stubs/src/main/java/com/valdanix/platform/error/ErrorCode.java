package com.valdanix.platform.error;

/** Stand-in for the platform's error module: error codes with message templates. */
public enum ErrorCode {

    API_ERROR(1001, "api error: %s");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Base for the Feign fallback factories: a logger plus the failure result their fallback methods
 * return.
 */
package com.valdanix.cmd.send.ui.service;

import com.valdanix.dto.Result;
import com.valdanix.platform.error.ErrorCode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractFallbackFactory {

    protected final Logger logger = LoggerFactory.getLogger(this.getClass());


    protected Result getDefaultResult(Throwable cause) {
        // The API_ERROR message is a format template filled with the cause's message.
        return Result.newFaild(ErrorCode.API_ERROR.getCode(), String.format(ErrorCode.API_ERROR.getMessage(), cause.getMessage()));
    }
}

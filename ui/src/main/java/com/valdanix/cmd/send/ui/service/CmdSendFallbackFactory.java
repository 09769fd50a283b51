/*
 * Builds the fallback used when an ICmdSendFeignClient call fails: the cause is logged with its
 * stack trace, then single and batch sends both return the API_ERROR result from
 * AbstractFallbackFactory.
 */
package com.valdanix.cmd.send.ui.service;

import com.valdanix.dto.Result;

import feign.hystrix.FallbackFactory;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class CmdSendFallbackFactory extends AbstractFallbackFactory implements FallbackFactory<ICmdSendFeignClient> {

    @Override
    public ICmdSendFeignClient create(Throwable throwable) {
        logger.error("ICmdSendFeignClient error :" + throwable.getMessage(), throwable);
        // The request map is not read; only the captured cause shapes the error.
        return new ICmdSendFeignClient() {
            @Override
            public Result<?> send(Map<String, Object> map) {
                return getDefaultResult(throwable);
            }

            @Override
            public Result<?> batchSend(Map<String, Object> map) {
                return getDefaultResult(throwable);
            }
        };
    }


}

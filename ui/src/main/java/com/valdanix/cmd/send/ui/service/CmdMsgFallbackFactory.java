/*
 * Hystrix hands this factory the exception from a failed or rejected ICmdMsgFeignClient call; it
 * logs the exception and returns a substitute client whose methods answer with the shared
 * API_ERROR result.
 */
package com.valdanix.cmd.send.ui.service;

import com.valdanix.dto.Result;

import feign.hystrix.FallbackFactory;

import org.springframework.stereotype.Component;

@Component
public class CmdMsgFallbackFactory extends AbstractFallbackFactory implements FallbackFactory<ICmdMsgFeignClient> {

    @Override
    public ICmdMsgFeignClient create(Throwable throwable) {
        logger.error("ICmdMsgFeignClient error :" + throwable.getMessage(), throwable);
        // Both overloads ignore their arguments and carry the captured throwable, so the result
        // describes this particular failure.
        return new ICmdMsgFeignClient() {
            @Override
            public Result<String> getMsgId(String deviceId, String deviceType,
                    int runningNo) {
                return getDefaultResult(throwable);
            }

            @Override
            public Result<String> getMsgId(String deviceType, String deviceId, String msgCode) {
                return getDefaultResult(throwable);
            }
        };
    }


}

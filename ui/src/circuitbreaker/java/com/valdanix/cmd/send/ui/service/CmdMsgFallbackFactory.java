/*
 * Builds a replacement ICmdMsgFeignClient when a Feign call fails. The cause is logged once for
 * each create call, and both getMsgId overloads then return the inherited default result for that
 * same cause.
 */
package com.valdanix.cmd.send.ui.service;

import com.valdanix.dto.Result;

import org.springframework.cloud.openfeign.FallbackFactory;
import org.springframework.stereotype.Component;

@Component
public class CmdMsgFallbackFactory extends AbstractFallbackFactory implements FallbackFactory<ICmdMsgFeignClient> {

    @Override
    public ICmdMsgFeignClient create(Throwable cause) {
        logger.error("ICmdMsgFeignClient error :" + cause.getMessage(), cause);

        return new ICmdMsgFeignClient() {
            @Override
            public Result<String> getMsgId(String deviceId,String deviceType ,int runningNo) {
                return getDefaultResult(cause);
            }
            @Override
            public Result<String> getMsgId(String deviceType, String deviceId, String msgCode) {
                return getDefaultResult(cause);
            }
        };
    }
}

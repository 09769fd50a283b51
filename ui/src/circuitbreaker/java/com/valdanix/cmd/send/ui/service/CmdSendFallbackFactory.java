/*
 * Builds a replacement ICmdSendFeignClient when a Feign call fails. It logs the cause once, then
 * answers send and batchSend with the inherited default result for that cause.
 */
package com.valdanix.cmd.send.ui.service;

import com.valdanix.dto.Result;

import java.util.Map;

import org.springframework.cloud.openfeign.FallbackFactory;
import org.springframework.stereotype.Component;

@Component
public class CmdSendFallbackFactory extends AbstractFallbackFactory implements FallbackFactory<ICmdSendFeignClient> {

    @Override
    public ICmdSendFeignClient create(Throwable cause) {
        logger.error("ICmdSendFeignClient error :" + cause.getMessage(), cause);

        return new ICmdSendFeignClient() {
            @Override
            public Result<?> send(Map<String, Object> param)  {
                return getDefaultResult(cause);
            }
            @Override
            public Result<?> batchSend(Map<String, Object> param)  {
                return getDefaultResult(cause);
            }
            
        };
    }
}

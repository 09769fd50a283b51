package com.valdanix.device.cmd.api.service;

/** Stand-in for the platform's cmd api module: the cmd-send service's message api. */
public interface ICmdMsgApiService {
}

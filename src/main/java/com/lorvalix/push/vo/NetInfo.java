/*
 * An immutable holder of one lookup result. The lists are the same CycleList objects passed in, so
 * everyone who advances them shares one cursor.
 */
package com.lorvalix.push.vo;

import com.lorvalix.push.utils.CycleList;

/**
 * 节点查询（netmanager）的结果：主、备两组长连接节点，以及连接消息里带的秘钥
 */
public class NetInfo {
    private CycleList<NetNodeInfo> portList;
    private CycleList<NetNodeInfo> secondaryPortList;
    /**
     * Stored as received, with no check for null or empty.
     */
    private String secretKey;

    public NetInfo(CycleList<NetNodeInfo> portList, CycleList<NetNodeInfo> secondaryPortList, String secretKey) {
        this.portList = portList;
        this.secondaryPortList = secondaryPortList;
        this.secretKey = secretKey;
    }

    public CycleList<NetNodeInfo> getPortList() {
        return portList;
    }

    public CycleList<NetNodeInfo> getSecondaryPortList() {
        return secondaryPortList;
    }

    public String getSecretKey() {
        return secretKey;
    }
}

/*
 * An immutable pair of host address and port for one connection node.
 */
package com.lorvalix.push.vo;

/**
 * 节点查询返回的一个长连接节点：地址与端口
 */
public class NetNodeInfo {
    private String ip;
    private int port;

    public NetNodeInfo(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }
}

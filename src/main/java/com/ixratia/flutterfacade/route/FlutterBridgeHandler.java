/*
 * Fallback hook that receives Flutter requests with a name that FlutterMethodCallHandler's switch
 * does not handle.
 */
package com.ixratia.flutterfacade.route;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public interface FlutterBridgeHandler {
    void handle(String name, Map<String,Object> data, MethodChannel.Result result); }

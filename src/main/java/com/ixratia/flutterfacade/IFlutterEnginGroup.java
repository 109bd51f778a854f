/*
 * Single accessor returning the FlutterEngineGroup from which engines are spawned.
 */
package com.ixratia.flutterfacade;

import io.flutter.embedding.engine.FlutterEngineGroup;

/**
 * Application实现此接口，向Flutter页面提供共享的引擎组
 */
public interface IFlutterEnginGroup {
    FlutterEngineGroup getFlutterEnginGroup();
}

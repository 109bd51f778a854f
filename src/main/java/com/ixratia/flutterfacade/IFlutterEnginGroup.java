package com.ixratia.flutterfacade;

import io.flutter.embedding.engine.FlutterEngineGroup;

/**
 * Implemented by the Application: the engine group that FlutterEngineManager makes its engines from.
 */
public interface IFlutterEnginGroup {
    FlutterEngineGroup getFlutterEnginGroup();
}

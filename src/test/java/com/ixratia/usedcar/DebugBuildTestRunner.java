/*
 * A Robolectric runner that swaps only the manifest factory. It loads a properties resource from
 * the classpath and builds DefaultManifestFactory from it, so any test run with this runner gets
 * the manifest and resources those properties name.
 */
package com.ixratia.usedcar;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.DefaultManifestFactory;
import org.robolectric.internal.ManifestFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Runs a test on the debug build (the application debuggable), which the build links beside the
 * release one: the manifest and resources named by {@code test_config_debug.properties}.
 */
public class DebugBuildTestRunner extends RobolectricTestRunner {

    public DebugBuildTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected ManifestFactory getManifestFactory(Config config) {
        Properties properties = new Properties();
        // If the resource is missing, the stream is null and load throws a NullPointerException
        // rather than the IOException wrapped below.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("com/android/tools/test_config_debug.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The properties are read again on every call, and nothing is cached between calls.
        return new DefaultManifestFactory(properties);
    }
}

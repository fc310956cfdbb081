/*
 * Sets up Vert.x core. configureVertx receives the Vert.x configuration, the launch mode, the
 * shutdown context, a customizer list and the executor stored under proxykey55, and its result is
 * stored as proxykey59. The recorder's main and boss suppliers are stored as proxykey60 and
 * proxykey61. The runtime synthetic-bean task wraps all three, so this step must run before it and
 * after the thread-pool setup.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder bean_vertx_recorder = new VertxCoreRecorder();

        ArrayList customizers = new ArrayList<Object>();

        // As in the thread-pool step, the launch mode is the fixed NORMAL value rather than one
        // read from the context.
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object proxykey55 = context.getValue("proxykey55");
        context.putValue("proxykey59",
                bean_vertx_recorder.configureVertx(
                        Config.VertxConfiguration,
                        launchMode, (ShutdownContext) shutdownContext, customizers,
                        (ExecutorService) proxykey55)

        );

        context.putValue("proxykey60",
                bean_vertx_recorder.mainSupplier()

        );

        context.putValue("proxykey61",
                bean_vertx_recorder.bossSupplier()

        );
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}

/*
 * Stores the result of VertxCoreRecorder.executionContextHandler under proxykey45, reading nothing
 * from the context itself. The thread-pool setup task reads that entry and casts it to
 * ContextHandler, so this task has to run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder bean_vertx_recorder = new VertxCoreRecorder();

        context.putValue("proxykey45",
                bean_vertx_recorder.executionContextHandler());

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}

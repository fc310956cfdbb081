/*
 * Sets up context propagation at runtime. A new SmallRyeContextPropagationRecorder is configured
 * with the executor stored under proxykey55 and the shutdown context. The recorder then builds a
 * managed executor from that same executor, and the result is stored under proxykey65. The task
 * that stores proxykey55 has to run first, and the runtime synthetic-bean task later reads
 * proxykey65.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        SmallRyeContextPropagationRecorder bean_smallrye_context_recorder = new SmallRyeContextPropagationRecorder();

        Object proxykey55 = context.getValue("proxykey55");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        bean_smallrye_context_recorder.configureRuntime((ExecutorService) proxykey55, (ShutdownContext) shutdownContext);

        context.putValue("proxykey65",
                bean_smallrye_context_recorder.initializeManagedExecutor((ExecutorService) context.getValue("proxykey55"))

        );
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}

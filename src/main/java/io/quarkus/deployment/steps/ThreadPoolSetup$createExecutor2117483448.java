/*
 * Creates the executor that later tasks cast to ExecutorService. An ExecutorRecorder is built from
 * the thread-pool configuration, and its setupRunTime takes the shutdown context, the launch mode,
 * a ThreadFactory from proxykey26 and a ContextHandler from proxykey45. The result is stored under
 * proxykey55, which the context-propagation, Vert.x core and runtime synthetic-bean tasks all
 * read. This task therefore runs after the one storing proxykey45 and before those readers.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ExecutorRecorder bean_executor_recorder = new ExecutorRecorder(Config.ThreadPoolConfig);

        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed here, not taken from the context.
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object proxykey26 = context.getValue("proxykey26");
        Object proxykey45 = context.getValue("proxykey45");
        context.putValue("proxykey55",
                bean_executor_recorder.setupRunTime((ShutdownContext) shutdownContext, launchMode,
                        (ThreadFactory) proxykey26, (ContextHandler) proxykey45)

        );
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}

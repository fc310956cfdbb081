/*
 * Registers the runtime-initialized synthetic bean suppliers. Nine context values are each passed
 * through ArcRecorder.createFunction, and each result is stored back under a new proxykey name.
 * The step then reads those nine results back and keys them by fixed identifier strings in one
 * map, which goes to initRuntimeSupplierBeans. The inputs include proxykey55, 59, 60, 61 and 65,
 * so the tasks that store them must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder bean_arc_recorder = new ArcRecorder();

        // The command-line arguments come from the named StartupContext key rather than from a
        // proxykey, and are cast to Supplier like most of the inputs.
        context.putValue("proxykey79",
                bean_arc_recorder.createFunction(
                        (Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"))

        );

        // proxykey55 is passed to createFunction without any cast, unlike the Supplier and
        // RuntimeValue inputs around it.
        context.putValue("proxykey82",
                bean_arc_recorder.createFunction(context.getValue("proxykey55"))

        );

        context.putValue("proxykey83",
                bean_arc_recorder.createFunction((Supplier) context.getValue("proxykey57"))

        );

        context.putValue("proxykey86",
                bean_arc_recorder.createFunction((Supplier) context.getValue("proxykey59"))

        );

        context.putValue("proxykey87",
                bean_arc_recorder.createFunction((Supplier) context.getValue("proxykey61"))

        );

        context.putValue("proxykey88",
                bean_arc_recorder.createFunction((Supplier) context.getValue("proxykey60"))

        );

        context.putValue("proxykey89",
                bean_arc_recorder.createFunction((Supplier) context.getValue("proxykey65"))

        );

        // proxykey69 and proxykey70 are cast to RuntimeValue instead of Supplier before being
        // wrapped.
        context.putValue("proxykey90",
                bean_arc_recorder.createFunction((RuntimeValue) context.getValue("proxykey69"))

        );

        context.putValue("proxykey91",
                bean_arc_recorder.createFunction((RuntimeValue) context.getValue("proxykey70"))

        );

        // The wrapped values are read back from the context, so every putValue above has to run
        // before this point. Each of the nine stored results is put into the map exactly once,
        // under its own fixed identifier string.
        HashMap map = new HashMap<String, Supplier>();
        Object basicAuthSupplier = context.getValue("proxykey83");
        map.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                basicAuthSupplier);

        Object bossEventLoopSupplier = context.getValue("proxykey87");
        map.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", bossEventLoopSupplier);

        Object managedExecutorSupplier = context.getValue("proxykey89");
        map.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", managedExecutorSupplier);

        Object mainEventLoopSupplier = context.getValue("proxykey88");
        map.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", mainEventLoopSupplier);

        Object commandLineArgsSupplier = context.getValue("proxykey79");
        map.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", commandLineArgsSupplier);

        Object executorSupplier = context.getValue("proxykey82");
        map.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", executorSupplier);

        Object routerSupplier = context.getValue("proxykey90");
        map.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", routerSupplier);

        Object mutinyRouterSupplier = context.getValue("proxykey91");
        map.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", mutinyRouterSupplier);

        Object vertxSupplier = context.getValue("proxykey86");
        map.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertxSupplier);

        // Called once, after the map already holds all nine entries.
        bean_arc_recorder.initRuntimeSupplierBeans(map);
    }

    /**
     * Returns a fresh zero-length array each call; deploy passes it in as args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}

/*
 * Starts the application by hand, with every step sharing one StartupContext. The static
 * initializer installs the default log handler, starts timing, sets up context propagation from
 * providers found through ServiceLoader, stores a Jackson supplier, and deploys the static
 * synthetic beans. doStart then runs the runtime steps in a fixed order. Steps hand values to each
 * other under string keys in that context, so a step that reads a key must run after the step that
 * stores it. doStop closes the same context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1776260624;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers784870001;
import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.AuthConfig;
import io.quarkus.vertx.http.runtime.FormAuthConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.util.List;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.eclipse.microprofile.context.spi.ContextManagerExtension;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;

public class ApplicationImpl extends Application {
    /**
     * Written once by the static initializer, then read by doStart, doStop and the test through
     * getValue.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // Adds the default handler before any other static step runs, so anything those steps log
        // has a handler.
        InitialConfigurator.DELAYED_HANDLER.addHandler(InitialConfigurator.createDefaultHandler());
        Timing.staticInitStarted(false);
        STARTUP_CONTEXT = new StartupContext();
        new SmallRyeContextPropagationRecorder().configureStaticInit(services(ThreadContextProvider.class),
                services(ContextManagerExtension.class));
        STARTUP_CONTEXT.putValue("proxykey77", new JacksonSupportRecorder().supplier(Optional.empty()));
        new SyntheticBeansProcessor$initStatic1190120725().deploy(STARTUP_CONTEXT);
    }

    public ApplicationImpl() {
        super(false);
    }

    /**
     * Instantiates every provider that ServiceLoader finds for the type and returns them in
     * discovery order; the list is empty when none are registered.
     */
    private static <T> List<T> services(Class<T> type) {
        return ServiceLoader.load(type).stream().map(ServiceLoader.Provider::get).collect(Collectors.toList());
    }

    @Override
    protected void doStart(String[] args) {
        StartupContext context = STARTUP_CONTEXT;
        // Stored before any step runs; the test shows a synthetic bean handing back this exact
        // array.
        context.setCommandLineArguments(args);
        new VertxCoreProcessor$createVertxContextHandlers784870001().deploy(context);
        // The thread factory goes into the context before the executor and Vert.x steps that
        // follow.
        context.putValue("proxykey26", new VertxCoreRecorder().createThreadFactory(LaunchMode.NORMAL));
        new ThreadPoolSetup$createExecutor2117483448().deploy(context);
        new SmallRyeContextPropagationProcessor$build1300494616().deploy(context);
        new VertxCoreProcessor$build1776260624().deploy(context);

        // The build-time config is filled in by hand here; the realm is empty and the form config
        // is left at its defaults.
        HttpBuildTimeConfig httpBuildTimeConfig = new HttpBuildTimeConfig();
        httpBuildTimeConfig.auth = new AuthConfig();
        httpBuildTimeConfig.auth.realm = Optional.empty();
        httpBuildTimeConfig.auth.form = new FormAuthConfig();
        VertxHttpRecorder httpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, null, null, null);
        // Unchecked cast of a Vertx supplier that an earlier deploy step must have stored under
        // proxykey59; if none did, null is passed on.
        RuntimeValue<Router> router = httpRecorder.initializeRouter((Supplier<Vertx>) context.getValue("proxykey59"));
        context.putValue("proxykey69", router);
        context.putValue("proxykey70", httpRecorder.createMutinyRouter(router));
        // Runs after every key above is stored, so the runtime synthetic-bean step that follows
        // can read all of them.
        context.putValue("proxykey57", new HttpSecurityRecorder(null, httpBuildTimeConfig).setupBasicAuth(httpBuildTimeConfig));
        new SyntheticBeansProcessor$initRuntime975230615().deploy(context);

        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "3.2.12.Final",
                "arc, jackson, smallrye-context-propagation, vertx, vertx-http", List.of("prod"), false, false);
    }

    @Override
    protected void doStop() {
        // The test shows that closing the context shuts down both the executor and the Vert.x
        // event loops.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "startup-steps";
    }
}

/*
 * Registers the single statically initialized synthetic bean supplier. The value under proxykey77
 * is passed through ArcRecorder.createFunction, stored as proxykey81, then read back. It goes into
 * a one-entry map under a fixed identifier string, and initStaticSupplierBeans receives that map.
 * This follows the runtime synthetic-bean task's pattern but calls the static-init recorder
 * method.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder bean_arc_recorder = new ArcRecorder();

        context.putValue("proxykey81",
                bean_arc_recorder.createFunction((Supplier) context.getValue("proxykey77"))

        );

        HashMap map = new HashMap<String, Supplier>();
        Object jacksonSupportSupplier = context.getValue("proxykey81");
        map.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                jacksonSupportSupplier);

        bean_arc_recorder.initStaticSupplierBeans(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}

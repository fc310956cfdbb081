/*
 * Entry point that makes Ctrl-C request an asynchronous Quarkus exit, then runs the application
 * with the command-line arguments.
 */
package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

import sun.misc.Signal;

public class GeneratedMain {
    public static void main(String[] args) {
        // Stops on Ctrl-C before the JVM's exit, while the JDK's log handlers, which exec:java's JVM uses,
        // are still open for the stopped line.
        Signal.handle(new Signal("INT"), signal -> Quarkus.asyncExit());
        Quarkus.run(args);
    }
}

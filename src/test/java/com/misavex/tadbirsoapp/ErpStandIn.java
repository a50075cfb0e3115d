package com.misavex.tadbirsoapp;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test rule: the stand-in web service (stubs/erp-server), started as the README says on free
 * loopback ports P, P+10 and P+30, on a copy of its data file, and stopped after the test.
 */
public class ErpStandIn extends ExternalResource {

    public static final String KEY = "TSO-DEMO-KEY";

    private final TemporaryFolder dir = new TemporaryFolder();
    private final UnaryOperator<String> edit;
    private Process server;
    private int port;

    public ErpStandIn() {
        this(UnaryOperator.identity());
    }

    /** The stand-in on its data file as edit changes the file's JSON text. */
    public ErpStandIn(UnaryOperator<String> edit) {
        this.edit = edit;
    }

    /** The port P typed on the web config screen. */
    public int port() {
        return port;
    }

    @Override
    protected void before() throws Throwable {
        dir.create();
        Path data = Files.write(dir.getRoot().toPath().resolve("data.json"), edit.apply(new String(
                Files.readAllBytes(Paths.get("stubs/erp-server/data.json")), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        port = freePort();
        server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/erp-server/ErpServer.java", String.valueOf(port), data.toString(),
                dir.getRoot().toPath().resolve("state.json").toString()).redirectErrorStream(true).start();
        CountDownLatch ready = new CountDownLatch(1);
        Thread reader = new Thread(() -> {
            try (BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()))) {
                for (String line; (line = out.readLine()) != null; )
                    if (line.startsWith("ERP stand-in on")) ready.countDown();
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        assertTrue("stand-in did not start", ready.await(60, TimeUnit.SECONDS));
    }

    @Override
    protected void after() {
        stop();
        dir.delete();
    }

    /** Stops the stand-in, as when the company's server goes away. */
    public void stop() {
        if (server == null) return;
        server.destroy();
        try {
            server.waitFor(10, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }
        server = null;
    }

    /** A port P whose P+10 and P+30 are free too. */
    private static int freePort() throws Exception {
        while (true) {
            int port;
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            if (port + 30 > 65535) continue;
            try (ServerSocket a = new ServerSocket(port + 10); ServerSocket b = new ServerSocket(port + 30)) {
                return port;
            } catch (Exception ignored) {
            }
        }
    }

    /** Runs the main looper (paused under Robolectric) until the condition holds, at most 60 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Runs the main looper until the callback has answered. */
    public static <T> T await(CompletableFuture<T> answer) throws Exception {
        idleUntil(answer::isDone);
        return answer.get();
    }
}

/*
 * Shared helpers for the Robolectric tests. They reset the config singleton, route plain http to a
 * closed port, hold the main queue around an AsyncTask's hand-back, and poll the paused main
 * looper until a condition holds. until is the base the others and the tests build on: it idles,
 * checks, and sleeps 20 ms between rounds so worker threads get time to run.
 */
package com.ts.zyy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ts.zyy.common.ConfigStore;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.apache.commons.httpclient.protocol.DefaultProtocolSocketFactory;
import org.apache.commons.httpclient.protocol.Protocol;
import org.robolectric.util.ReflectionHelpers;

/**
 * Lets the app's background threads (AsyncTask, its own Threads, the backend stand-in's answers)
 * finish while the main looper runs what they post back.
 */
public final class Waits {

	private Waits() {
	}

	/**
	 * ConfigStore keeps the context of its first caller in a static, which outlives a test: the
	 * next call points it at this test's app.
	 */
	public static void freshConfig() {
		ReflectionHelpers.setStaticField(ConfigStore.class, "instance", null);
	}

	/**
	 * Runs the action while ServerApi's requests (Commons HttpClient) go to a port where nothing
	 * listens: the backend can't be reached.
	 */
	public static void unreachable(Runnable action) throws IOException {
		// Binding to port 0 picks a free port. Closing it at once leaves a port nothing listens
		// on, so connections are refused quickly rather than timing out.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		Protocol.registerProtocol("http", new Protocol("http", new DefaultProtocolSocketFactory(), closed.getLocalPort()));
		try {
			action.run();
		} finally {
			// This runs in finally, so the override is dropped even when the action throws an
			// assertion.
			Protocol.unregisterProtocol("http");
		}
	}

	/**
	 * Holds the main queue while the action starts an AsyncTask, then runs the check once the task's
	 * worker is parked handing its result back: all it did off the UI thread is done, and nothing
	 * of it has reached the UI thread yet. Then lets the result through.
	 */
	public static void withResultHeld(Runnable action, Runnable check) {
		// MessageQueue synchronizes on itself when a message is enqueued. Holding its monitor
		// therefore blocks any worker that tries to post, which is how the AsyncTask worker parks
		// in postResult.
		synchronized (Looper.getMainLooper().getQueue()) {
			action.run();
			// Scans every live thread for one that is BLOCKED with postResult on its stack. The
			// check runs while the lock is still held, so it sees the finished background work but
			// no delivered result.
			until(() -> Thread.getAllStackTraces().entrySet().stream().anyMatch(t -> t.getKey().getState() == Thread.State.BLOCKED
					&& Arrays.stream(t.getValue()).anyMatch(frame -> frame.getMethodName().contains("postResult"))));
			check.run();
		}
	}

	/** Idles the main looper until the condition holds; fails after 15 s. */
	public static void until(BooleanSupplier condition) {
		// The deadline is tested after each round's check, so a condition that turns true on the
		// last round still passes.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}

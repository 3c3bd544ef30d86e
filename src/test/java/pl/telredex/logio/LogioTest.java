/*
 * Starts one Weld SE container for the whole class and redirects System.err before each test, then
 * checks the text the interceptors cause to be logged. The assertions expect lines from the
 * LogEventsObserver logger to reach stderr, each carrying the prefix below.
 */
package pl.telredex.logio;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.interceptor.Interceptors;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.Logger;

public class LogioTest {

    /**
     * The parameters interceptor is listed first, so it runs outside the call-timing interceptor.
     */
    @Interceptors({LoggingParametersInterceptor.class, LoggingCallInterceptor.class})
    public static class Bean {

        @Inject
        @ClassLogger
        Logger logger;

        public String join(String name, int count) {
            return name + count;
        }

        public void reject(String reason) {
            throw new IllegalStateException(reason);
        }

        public long sleep(long millis) throws InterruptedException {
            Thread.sleep(millis);
            return millis;
        }
    }

    /**
     * The prefix shared by every expected log line: the observer's logger name, then "Bean#" and
     * the method name.
     */
    private static final String OBSERVER = "pl.telredex.logio.LogEventsObserver - Bean#";

    private static WeldContainer container;

    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    private Bean bean;

    @BeforeClass
    public static void start() {
        container = new Weld().initialize();
    }

    @AfterClass
    public static void stop() {
        container.shutdown();
    }

    @Before
    public void captureErr() {
        // JUnit creates a new instance for each test, so err starts empty for every test;
        // autoflush makes each write visible to err.toString at once.
        System.setErr(new PrintStream(err, true));
        bean = container.select(Bean.class).get();
    }

    @Test
    public void injectsLoggerNamedAfterDeclaringClass() {
        assertEquals(Bean.class.getName(), bean.logger.getName());
    }

    @Test
    public void logsParametersAtTraceAndReturnsResult() {
        assertEquals("Ann2", bean.join("Ann", 2));
        assertTrue(err.toString().contains("TRACE " + OBSERVER + "join parameters = [Ann, 2]"));
    }

    @Test
    public void logsThrowingCallAndRethrows() {
        try {
            bean.reject("boom");
            fail();
        } catch (IllegalStateException e) {
            assertTrue(err.toString().contains(OBSERVER + "reject parameters = [boom]"));
            // This matches the duration line, which shows that the call was logged even though it
            // threw.
            assertTrue(err.toString().contains(OBSERVER + "reject ["));
        }
    }

    @Test
    public void logsCallDurationInMillisAtDebug() throws InterruptedException {
        assertEquals(50, bean.sleep(50));
        // The group captures the reported milliseconds; for example, "sleep [53 milis]" yields 53.
        final Matcher matcher = Pattern.compile("DEBUG " + OBSERVER + "sleep \\[(\\d+) milis]").matcher(err.toString());
        assertTrue(matcher.find());
        final long millis = Long.parseLong(matcher.group(1));
        // The lower bound holds because the sleep lasts at least 50 ms and the conversion
        // truncates; the upper bound is set high.
        assertTrue(millis >= 50 && millis < 50000);
    }

}

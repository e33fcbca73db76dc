/*
 * Each test drives one script built-in directly. MethodFilterBuilder gets an unknown step, one
 * FieldFinder is shared across two threads and ObjectFunctions.getValues runs without a query.
 * FrameTicker ticks on Robolectric's paused choreographer around an activity pause and resume.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The script built-ins (filter builder, field finder, object functions) and the frame ticker that script events subscribe to.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptFunctionsTest {

    @Test
    public void filterBuilderAnswersAStepItDoesNotKnow() throws Exception {
        // A one-slot array lets the anonymous thread hand back its result; the starting text tells
        // a thread that never ran apart from one that returned null.
        final Object[] answer = {"none yet"};
        Thread step = new Thread(new Runnable() {
            @Override
            public void run() {
                answer[0] = new MethodFilterSpec.MethodFilterBuilder().invoke("noSuchStep", new ArrayList<>(), null);
            }
        });
        // Daemon and joined for at most 5 s, so an invoke that never returns fails the isAlive
        // check instead of hanging the run or blocking the JVM's exit.
        step.setDaemon(true);
        step.start();
        step.join(5000);
        assertFalse("still looking for the step", step.isAlive());
        assertNull(answer[0]);
    }

    /**
     * Exactly one String field and one Integer field, so each lookup has a single right answer.
     */
    static class Sample {
        String name = "Ann";
        Integer level = 7;
    }

    @Test
    public void aFinderSharedByTwoThreadsGivesEachItsOwnField() throws Exception {
        final FieldFinder finder = new FieldFinder();
        final Field name = Sample.class.getDeclaredField("name");
        final AtomicInteger wrong = new AtomicInteger();
        Thread byType = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 20000; i++) {
                    try {
                        // A wrong field or any RuntimeException from the shared finder counts as a
                        // miss; 20000 rounds on each thread let the calls interleave.
                        if (!name.equals(finder.findField(Sample.class, String.class))) {
                            wrong.incrementAndGet();
                        }
                    } catch (RuntimeException e) {
                        wrong.incrementAndGet();
                    }
                }
            }
        });
        byType.start();
        Field level = Sample.class.getDeclaredField("level");
        for (int i = 0; i < 20000; i++) {
            if (!level.equals(finder.findFieldByTypeName(Sample.class, "java.lang.Integer"))) {
                wrong.incrementAndGet();
            }
        }
        // Joined before reading the count so all of the other thread's misses are in.
        byType.join();
        assertEquals(0, wrong.get());
    }

    @Test
    public void valuesWithoutAQueryAreEmpty() {
        // Null for both leading arguments and a list holding an object and a null; the result must
        // be an empty list.
        assertEquals(Collections.emptyList(), new ObjectFunctions().getValues(null, null, Arrays.asList(new Object(), null)));
    }

    @Test
    public void pauseAndResumeWithinAFrameKeepOneTickPerFrame() {
        // With the choreographer paused and a 16 ms frame delay, frames come only as the main
        // looper's clock is advanced.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ActivityHolder.getInstance().start(RuntimeEnvironment.getApplication());
        ActivityController<android.app.Activity> activity = Robolectric.buildActivity(android.app.Activity.class).setup();
        final AtomicInteger ticks = new AtomicInteger();
        FrameTicker ticker = FrameTicker.getInstance();
        ticker.start();
        ticker.addCallback(new FrameListener() {
            @Override
            public void onFrame() {
                ticks.incrementAndGet();
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        int perThirtyFrames = ticksInThirtyFrames(ticks);

        // Pause and resume in one step, then a drain, before counting again; the count must be
        // above zero and equal to the first one.
        activity.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(perThirtyFrames > 0);
        assertEquals(perThirtyFrames, ticksInThirtyFrames(ticks));
    }

    /**
     * Resets the count and advances the main clock 30 times by 16 ms, 480 ms in all, then returns
     * the ticks seen.
     */
    private static int ticksInThirtyFrames(AtomicInteger ticks) {
        ticks.set(0);
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
        }
        return ticks.get();
    }
}

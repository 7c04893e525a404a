/*
 * Robolectric test of WorkConstraintsTracker. It logs each callback as "met [ids]" or "notMet
 * [ids]" in calls, tracks one work spec with id a, and flips the battery trackers. The log shows
 * an initial notMet report when tracking starts, and shows that a met report names an id only once
 * every controller holding it is satisfied.
 */
package constraints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Constraints;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {
  /**
   * One entry per callback, in call order, compared whole by each test.
   */
  private final List<String> calls = new ArrayList<>();
  private WorkConstraintsTracker tracker;
  private Trackers trackers;

  @Before
  public void setUp() {
    // Trackers is a process-wide singleton: start from a fresh one bound to this test's context.
    Trackers.setInstance(null);
    Context context = RuntimeEnvironment.getApplication();
    // Runs background tasks on the calling thread, so tracker work finishes inside each call.
    TaskExecutor taskExecutor = new WorkManagerTaskExecutor(Runnable::run);
    tracker = new WorkConstraintsTracker(context, taskExecutor, new WorkConstraintsCallback() {
      @Override
      public void onAllConstraintsMet(List<String> workSpecIds) {
        calls.add("met " + workSpecIds);
      }

      @Override
      public void onAllConstraintsNotMet(List<String> workSpecIds) {
        calls.add("notMet " + workSpecIds);
      }
    });
    // Fetched after the reset in setUp, so the states set below reach this test's trackers only.
    trackers = Trackers.getInstance(context, taskExecutor);
  }

  @After
  public void tearDown() {
    Trackers.setInstance(null);
  }

  /**
   * Replaces the tracked list with one spec, id a, that carries the given constraints.
   */
  private void track(Constraints constraints) {
    WorkSpec workSpec = new WorkSpec("a", "Worker");
    workSpec.constraints = constraints;
    tracker.replaceWorkSpecs(Collections.singletonList(workSpec));
  }

  /**
   * Idles the main looper so that any notification posted there reaches the callback before the
   * assertions.
   */
  private static <T> void setState(ConstraintTracker<T> constraintTracker, T state) {
    constraintTracker.setState(state);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void replaceWorkSpecs_reportsWorkMetOnceTheBatteryCharges() {
    track(new Constraints.Builder().setRequiresCharging(true).build());

    setState(trackers.getBatteryChargingTracker(), true);

    // Tracking starts with notMet [a] while charging is unknown, then met [a] once charging is
    // true.
    assertEquals(Arrays.asList("notMet [a]", "met [a]"), calls);
  }

  @Test
  public void metIdsReachListenerOnlyWhenNoControllerConstrainsThem() {
    // Spec a needs both charging and a battery that is not low; the log is cleared once not-low is
    // false.
    track(new Constraints.Builder().setRequiresCharging(true).setRequiresBatteryNotLow(true).build());
    setState(trackers.getBatteryNotLowTracker(), false);
    calls.clear();

    // Charging is satisfied but a is still held by the not-low controller, so met arrives with an
    // empty list.
    setState(trackers.getBatteryChargingTracker(), true);
    setState(trackers.getBatteryNotLowTracker(), true);
    // Losing charging reports a as not met again.
    setState(trackers.getBatteryChargingTracker(), false);

    assertEquals(Arrays.asList("met []", "met [a]", "notMet [a]"), calls);
  }
}

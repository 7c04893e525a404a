/*
 * Tracks work that requires the battery not to be low, using WorkManager's battery-not-low tracker
 * as its source of values.
 */
package controllers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/*
    Controls the battery not low constraint.
 */
public final class BatteryNotLowController extends ConstraintController<Boolean> {

  public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
    super(Trackers.getInstance(context, taskExecutor).getBatteryNotLowTracker());
  }

  @Override
  boolean hasConstraint(WorkSpec workSpec) {
    return workSpec.constraints.requiresBatteryNotLow();
  }

  @Override
  public boolean isConstrained(Boolean isBatteryNotLow) {
    // Unboxes the value, which updateCallback has already checked for null; false means the work
    // is constrained.
    return !isBatteryNotLow;
  }
}

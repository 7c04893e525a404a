/*
 * Serves two constraints with one class: kind picks both the tracker and the WorkSpec requirement
 * test, so the two always match.
 */
package controllers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/*
    Controls the battery charging constraint (kind 0) or the storage not low constraint (kind 1).
 */
public final class ChargingOrStorageController extends ConstraintController<Boolean> {

  private final int kind;

  public ChargingOrStorageController(Context context, TaskExecutor taskExecutor, int kind) {
    // Any kind other than 0 selects storage; for example, kind 1, or kind 2, uses the
    // storage-not-low tracker and requiresStorageNotLow.
    super(kind == 0
        ? Trackers.getInstance(context, taskExecutor).getBatteryChargingTracker()
        : Trackers.getInstance(context, taskExecutor).getStorageNotLowTracker());
    this.kind = kind;
  }

  @Override
  boolean hasConstraint(WorkSpec workSpec) {
    return kind == 0
        ? workSpec.constraints.requiresCharging()
        : workSpec.constraints.requiresStorageNotLow();
  }

  @Override
  public boolean isConstrained(Boolean isChargingOrStorageNotLow) {
    // A false reading (not charging, or storage low) constrains the work.
    return !isChargingOrStorageNotLow;
  }
}

/*
 * Combines seven constraint controllers and passes their reports on to a single listener.
 * replaceWorkSpecs detaches every controller, hands each the new work set, and then reattaches
 * this tracker as their callback. When a controller reports ids as met, only the ids that no
 * controller still constrains reach the listener. Ids reported as not met are passed through
 * unchanged. Every public operation runs under one lock, so replacement, reset and callbacks never
 * interleave.
 */
package constraints;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import controllers.BatteryNotLowController;
import controllers.ChargingOrStorageController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;

import java.util.ArrayList;
import java.util.List;

/*
    Tracks {@link WorkSpec}s based on their constraints.
 */
public final class WorkConstraintsTracker implements ConstraintController.Callback {

  public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

  public final WorkConstraintsCallback listener;
  /**
   * There are seven controllers, and the charging-or-storage class appears twice, built with
   * arguments 0 and 1. Each controller receives the application context and the shared task
   * executor.
   */
  public final ConstraintController<?>[] mConstraintControllers;
  public final Object mLock;

  public WorkConstraintsTracker(
      Context context,
      TaskExecutor taskExecutor,
      WorkConstraintsCallback listener) {

    // The controllers keep the application context rather than the context that was passed in.
    Context appContext = context.getApplicationContext();
    this.listener = listener;
    mConstraintControllers = new ConstraintController<?>[]{
        new ChargingOrStorageController(appContext, taskExecutor, 0),
        new BatteryNotLowController(appContext, taskExecutor),
        new ChargingOrStorageController(appContext, taskExecutor, 1),
        new NetworkConnectedController(appContext, taskExecutor),
        new NetworkUnmeteredController(appContext, taskExecutor),
        new NetworkNotRoamingController(appContext, taskExecutor),
        new NetworkMeteredController(appContext, taskExecutor)
    };
    mLock = new Object();
  }

  /**
   * Replaces all the {@link WorkSpec}s constrained by this {@link WorkConstraintsTracker}.
   *
   * @param workSpecs An {@link Iterable} of {@link WorkSpec}s.
   */
  public final void replaceWorkSpecs(
      Iterable<WorkSpec> workSpecs) {

    // Callbacks are cleared on all controllers before any work set is replaced, and are restored
    // only after every set is replaced. This way the tracker is not attached to any controller
    // while the sets are changing.
    synchronized (mLock) {
      // Remove previous observers.
      for (ConstraintController controller : mConstraintControllers) {
        // updateCallback is called only when the callback actually changes, so a controller that
        // is already detached is left alone.
        if (controller.callback != null) {
          controller.callback = null;
          controller.updateCallback(null, controller.currentValue);
        }
      }

      for (ConstraintController<?> controller : mConstraintControllers) {
        controller.replace(workSpecs);
      }

      for (ConstraintController controller : mConstraintControllers) {
        // Controllers that already point at this tracker are skipped, which avoids a redundant
        // updateCallback.
        if (controller.callback != this) {
          controller.callback = this;
          controller.updateCallback(this, controller.currentValue);
        }
      }
    }
  }

  /**
   * Reset the constraint controller state.
   */
  public final void reset() {
    synchronized (mLock) {
      for (ConstraintController controller : mConstraintControllers) {
        // Controllers with an empty set are skipped. Any other controller has its set cleared and
        // is removed from its tracker's listeners.
        if (!controller.matchingWorkSpecIds.isEmpty()) {
          controller.matchingWorkSpecIds.clear();
          controller.tracker.removeListener(controller);
        }
      }
    }
  }

  /**
   * @return {@code true} if no constraint controller currently constrains the given work.
   */
  public final boolean isWorkEligible(String workSpecId) {
    synchronized (mLock) {
      for (ConstraintController controller : mConstraintControllers) {
        Object currentValue = controller.currentValue;
        // A null current value is treated as not constraining. Work counts as blocked only if some
        // controller both holds a constraining value and lists the id. For example, if id "a" is
        // in the network controller's set while that controller's value is constraining, the
        // result is false.
        if (currentValue != null && controller.isConstrained(currentValue)
            && controller.matchingWorkSpecIds.contains(workSpecId)) {
          Logger.get().debug(TAG,
              String.format("Work %s constrained by %s", workSpecId,
                  controller.getClass().getSimpleName()));
          return false;
        }
      }
      return true;
    }
  }

  /**
   * Of the ids a controller reports met, only those that no controller constrains any more (see
   * {@link #isWorkEligible}) reach the listener.
   */
  @Override
  public final void onConstraintMet(List<String> workSpecIds) {
    // isWorkEligible takes mLock again inside this block, which works because Java monitors are
    // reentrant.
    synchronized (mLock) {
      List<String> unconstrainedWorkSpecIds = new ArrayList<>();
      for (String workSpecId : workSpecIds) {
        if (isWorkEligible(workSpecId)) {
          Logger.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
          unconstrainedWorkSpecIds.add(workSpecId);
        }
      }
      // The listener is called even when the filtered list is empty. For example, if a controller
      // reports [a, b] while b is still constrained by another controller, the listener receives
      // only [a].
      listener.onAllConstraintsMet(unconstrainedWorkSpecIds);
    }
  }

  @Override
  public final void onConstraintNotMet(List<String> workSpecIds) {
    synchronized (mLock) {
      // Not-met ids are forwarded without any filtering, because a single unmet constraint is
      // enough to block the work.
      listener.onAllConstraintsNotMet(workSpecIds);
    }
  }
}

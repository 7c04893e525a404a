/*
 * Sits between one ConstraintTracker and a Callback. replace picks which work specs depend on the
 * constraint and turns tracker listening on or off, the tracker pushes new values through
 * onConstraintChanged, and each change is forwarded through updateCallback. Subclasses supply only
 * which specs need the constraint and which values block it. The callback field must be set before
 * replace or value changes for anything to be reported.
 */
package controllers;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

/*
    Controls one kind of constraint: listens to its {@link ConstraintTracker} and reports the work
    specs that need the constraint as met or not met.
 */
public abstract class ConstraintController<T> implements ConstraintListener<T> {

  /**
   * Receives the ids of the work specs that need a constraint when it becomes met or not met.
   */
  public interface Callback {
    void onConstraintMet(List<String> workSpecIds);

    void onConstraintNotMet(List<String> workSpecIds);
  }

  /**
   * The callback receives this list object itself, which the next replace clears and refills.
   */
  public final List<String> matchingWorkSpecIds = new ArrayList<>();
  public final ConstraintTracker<T> tracker;
  public T currentValue;
  public Callback callback;

  ConstraintController(ConstraintTracker<T> tracker) {
    this.tracker = tracker;
  }

  /**
   * @return {@code true} if the given work spec needs this constraint.
   */
  abstract boolean hasConstraint(WorkSpec workSpec);

  /**
   * @return {@code true} if {@code currentValue} keeps this constraint from being met.
   */
  public abstract boolean isConstrained(T currentValue);

  /**
   * Replaces the tracked ids by those of the given work specs that need this constraint. The
   * controller listens to its tracker only while it tracks some work.
   */
  public final void replace(Iterable<WorkSpec> workSpecs) {
    matchingWorkSpecIds.clear();
    for (WorkSpec workSpec : workSpecs) {
      if (hasConstraint(workSpec)) {
        matchingWorkSpecIds.add(workSpec.id);
      }
    }

    // For example, given three specs of which two need the constraint, their two ids are kept and
    // the listener is added. If none need it, listening stops.
    if (matchingWorkSpecIds.isEmpty()) {
      tracker.removeListener(this);
    } else {
      tracker.addListener(this);
    }
    updateCallback(callback, currentValue);
  }

  /**
   * Reports the tracked ids to {@code callback}: not met while the value is unknown (null) or
   * constrains, met otherwise. Without a callback or tracked ids nothing is reported.
   */
  public final void updateCallback(Callback callback, T currentValue) {
    if (matchingWorkSpecIds.isEmpty() || callback == null) {
      return;
    }
    if (currentValue == null || isConstrained(currentValue)) {
      callback.onConstraintNotMet(matchingWorkSpecIds);
    } else {
      callback.onConstraintMet(matchingWorkSpecIds);
    }
  }

  @Override
  public final void onConstraintChanged(T newValue) {
    // The value is stored first, so a later replace reports with the latest reading.
    currentValue = newValue;
    updateCallback(callback, currentValue);
  }
}

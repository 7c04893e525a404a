/*
 * Tracks work that needs a connected network, reading NetworkState from the shared network state
 * tracker.
 */
package controllers;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/*
    Controls the network connected constraint.
 */
public final class NetworkConnectedController extends ConstraintController<NetworkState> {

  public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
    super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
  }

  @Override
  boolean hasConstraint(WorkSpec workSpec) {
    // Only CONNECTED counts; for example, work requiring METERED is not tracked here.
    return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
  }

  @Override
  public boolean isConstrained(NetworkState state) {
    // From API 26 the network must also be validated.
    if (Build.VERSION.SDK_INT >= 26) {
      // On API 26, a connected but unvalidated network still constrains the work; on API 25, being
      // connected is enough.
      return !state.isConnected() || !state.isValidated();
    }
    return !state.isConnected();
  }
}

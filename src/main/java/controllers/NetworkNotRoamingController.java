/*
 * Decides whether work that needs a non-roaming network must wait, using the shared network state
 * tracker. The base controller uses hasConstraint to pick the work specs this applies to, then
 * calls isConstrained with each new network state; true keeps the work blocked.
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
    Controls the network not roaming constraint.
 */
public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {

  public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
    super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
  }

  @Override
  boolean hasConstraint(WorkSpec workSpec) {
    return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
  }

  @Override
  public boolean isConstrained(NetworkState state) {
    // Roaming is only known from API 24; before that a connection is enough.
    if (Build.VERSION.SDK_INT < 24) {
      // Example: on API 23 a connected but roaming network gives false here, so the work may run.
      return !state.isConnected();
    }
    return !state.isConnected() || !state.isNotRoaming();
  }
}

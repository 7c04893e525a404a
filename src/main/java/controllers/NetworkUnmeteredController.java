/*
 * Decides whether work that needs an unmetered network must wait, using the same shared network
 * state tracker. hasConstraint selects the work specs, and isConstrained blocks them while no
 * network is connected or the connected one is metered.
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
    Controls the network unmetered constraint.
 */
public final class NetworkUnmeteredController extends ConstraintController<NetworkState> {

  public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
    super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
  }

  @Override
  boolean hasConstraint(WorkSpec workSpec) {
    NetworkType type = workSpec.constraints.getRequiredNetworkType();
    // TEMPORARILY_UNMETERED exists from API 30 on.
    return type == NetworkType.UNMETERED
        || (Build.VERSION.SDK_INT >= 30 && type == NetworkType.TEMPORARILY_UNMETERED);
  }

  @Override
  public boolean isConstrained(NetworkState state) {
    // A temporarily unmetered requirement is judged by this same test, so its work runs only while
    // the state reports a connected, unmetered network.
    return !state.isConnected() || state.isMetered();
  }
}

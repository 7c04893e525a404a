/*
 * Tracks work that needs a metered network, using the same network state tracker as the connected
 * controller.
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
    Controls the network metered constraint.
 */
public final class NetworkMeteredController extends ConstraintController<NetworkState> {

  public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
    super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
  }

  @Override
  boolean hasConstraint(WorkSpec workSpec) {
    // Only NetworkType.METERED qualifies; work needing any other network type is not tracked here.
    return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
  }

  @Override
  public boolean isConstrained(NetworkState state) {
    // Metered is only known reliably from API 26; before that a connection is enough.
    if (Build.VERSION.SDK_INT < 26) {
      return !state.isConnected();
    }
    // On API 26, a connected unmetered network constrains the work, and only a connected metered
    // one meets the constraint.
    return !state.isConnected() || !state.isMetered();
  }
}

package GarlaTo;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.TickEvent;

// Simple tick schedule manager. For example, if you need to do something after 20 ticks.
// Also can use it to do action after some event finished.
public class ScheduleManager {
	private static final ScheduleManager manager = new ScheduleManager();

	public static ScheduleManager getInstance() {
		return manager;
	}

	// Prevent log spam
	private int logLimit = 10;

	private class Task {
		private int tickDelay;
		private final Runnable action;

		public Task(Runnable action, int tickDelay) {
			this.action = action;
			this.tickDelay = tickDelay;
		}
	}

	private final List<Task> tasks = new ArrayList<>();

	public void addTask(Runnable action, int tickDelay) {
		tasks.add(new Task(action, tickDelay));
	}

	public void onTickWork(TickEvent event) {
		try {
			// Walking backwards means removal by index skips nothing. Tasks added by a running
			// action wait for the next call.
			for (int i = tasks.size() - 1; i >= 0; i--) {
				Task task = tasks.get(i);
				// A delay of 20 runs on the 21st call, and zero or less runs on the next call.
				// Failing or null actions are still removed.
				if (task.tickDelay <= 0) {
					if (task.action != null) {
						try {
							task.action.run();
						} catch (Exception ex) {
							GarlaToMod.logger.error("GarlaTo task action error:", ex);
						}
					}
					tasks.remove(i);
				} else {
					task.tickDelay--;
				}
			}
		} catch (Exception ex) {
			if (logLimit > 0) {
				logLimit--;
				GarlaToMod.logger.error("GarlaTo task error:", ex);
			}
		}
	}
}

package GarlaTo.EventsLogic;

import GarlaTo.EffectManager;
import GarlaTo.ScheduleManager;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Registered on a dedicated server; on a client, EventHandlerClient runs the same on the integrated server's tick.
public class EventHandlerServer
{
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event)
	{
		// ScheduleManager counts every call, so both managers run once per tick, at its end.
		if (event.phase == TickEvent.Phase.END) {
			EffectManager.onTickWork(event);
			ScheduleManager.getInstance().onTickWork(event);
		}
	}
}

package GarlaTo.EventsLogic;

import GarlaTo.EffectManager;
import GarlaTo.ScheduleManager;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Registered on a client, whose integrated server has no EventHandlerServer.
public class EventHandlerClient
{
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event)
	{
		if (event.phase == TickEvent.Phase.END) {
			EffectManager.onTickWork(event);
			ScheduleManager.getInstance().onTickWork(event);
		}
	}
}

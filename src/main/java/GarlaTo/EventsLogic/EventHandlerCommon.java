package GarlaTo.EventsLogic;

import GarlaTo.GarlaToMod;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Handlers for both sides, registered on common setup.
public class EventHandlerCommon
{
	@SubscribeEvent
	public void onRegisterCommands(RegisterCommandsEvent event)
	{
		GarlaToMod.commandsInit(event);
	}
}

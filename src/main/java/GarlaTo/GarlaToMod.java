/*
 * Entry point Forge constructs for the mod id "garlato". The constructor attaches the effect and
 * entity deferred registers and three lifecycle listeners to the mod event bus, and each listener
 * then registers a side-specific event handler on the Forge bus. commandsInit registers seven
 * commands on the dispatcher of the RegisterCommandsEvent it is given.
 */
package GarlaTo;

import GarlaTo.Commands.CustomDamageHealth;
import GarlaTo.Commands.CustomExplodeAllMonsters;
import GarlaTo.Commands.CustomKillAllMonsters;
import GarlaTo.Commands.CustomSetBlockAllPlayers;
import GarlaTo.Commands.CustomSummonCommand;
import GarlaTo.Commands.CustomSummonCommandAtTop;
import GarlaTo.Commands.TestCommand;
import GarlaTo.EventsLogic.EventHandlerClient;
import GarlaTo.EventsLogic.EventHandlerCommon;
import GarlaTo.EventsLogic.EventHandlerServer;

import LorlaTec.GarlaToCmdRunnerMod;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("garlato")
public class GarlaToMod
{
    public static final String MODID = "garlato";
	public static final Logger logger = LogManager.getLogger();
	private final GarlaToCmdRunnerMod cmdRunner;

	public GarlaToMod()
    {
		logger.info("GarlaTo init");

		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

		modEventBus.addListener(this::serverSetup);
		modEventBus.addListener(this::clientSetup);
		modEventBus.addListener(this::commonSetup);

		// Both registers are attached here, during construction, before Forge fires its registry
		// events.
		EffectManager.registerEffects(modEventBus);
		EntityManager.setDeferredRegister(modEventBus);

		MinecraftForge.EVENT_BUS.register(this);

		cmdRunner = new GarlaToCmdRunnerMod();
    }

	public static void commandsInit(RegisterCommandsEvent event)
	{
		logger.info("GarlaTo commands setup");
		CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
		TestCommand.register(dispatcher);
		CustomSummonCommand.register(dispatcher);
		CustomSummonCommandAtTop.register(dispatcher);
		CustomKillAllMonsters.register(dispatcher);
		CustomSetBlockAllPlayers.register(dispatcher);
		CustomExplodeAllMonsters.register(dispatcher);
		CustomDamageHealth.register(dispatcher);
	}

	/**
	 * FMLDedicatedServerSetupEvent fires only on a dedicated server, so EventHandlerServer is not
	 * registered when the game runs its own integrated server.
	 */
	private void serverSetup(final FMLDedicatedServerSetupEvent event)
	{
		logger.info("GarlaTo server setup");
		MinecraftForge.EVENT_BUS.register(new EventHandlerServer());
	}

	private void clientSetup(final FMLClientSetupEvent event)
	{
		logger.info("GarlaTo client setup");
		MinecraftForge.EVENT_BUS.register(new EventHandlerClient());
		// Renderer registration needs the registered entity types, which exist by client setup.
		EntityManager.clientSetup();
    }

	private void commonSetup(final FMLCommonSetupEvent event)
	{
		logger.info("GarlaTo common setup");
		// Common setup fires on both client and server, so EventHandlerCommon is registered on
		// either side.
		MinecraftForge.EVENT_BUS.register(new EventHandlerCommon());
		EntityManager.commonSetup(event);
	}
}

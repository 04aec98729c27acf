/*
 * Registers the mod's custom mob effects with a Forge DeferredRegister and keeps the BaseEffect
 * ones in a shared list. onTickWork walks that list in the END phase of each tick event it
 * receives, calling processWorkAtEnd on each effect. registerEffects is called from the GarlaToMod
 * constructor, which fills effectsList before any tick work can see it.
 */
package GarlaTo;

import GarlaTo.CustomEffect.BaseEffect;
import GarlaTo.CustomEffect.Climb;
import GarlaTo.CustomEffect.DamageSelf;
import GarlaTo.CustomEffect.Disorganization;
import GarlaTo.CustomEffect.Explode;
import GarlaTo.CustomEffect.ExplodeSelf;
import GarlaTo.CustomEffect.Fire;
import GarlaTo.CustomEffect.Flight;
import GarlaTo.CustomEffect.Launch;
import GarlaTo.CustomEffect.LaunchFast;
import GarlaTo.CustomEffect.Lightning;
import GarlaTo.CustomEffect.LightningStorm;
import GarlaTo.CustomEffect.PushBack;
import GarlaTo.CustomEffect.PushBackFast;
import GarlaTo.CustomEffect.Repair;
import GarlaTo.CustomEffect.SlowFall;
import GarlaTo.CustomEffect.Weight;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EffectManager
{
    /**
     * Filled only by registerEffects; its order follows HashMap iteration, not the order of the
     * put calls below.
     */
    public static ArrayList<BaseEffect> effectsList = new ArrayList<>();

    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
            GarlaToMod.MODID);

    public static void registerEffects(IEventBus eventBus)
    {
        EFFECTS.register(eventBus);
        HashMap<String, MobEffect> effects = new HashMap<String, MobEffect>() {{
            put("climb", Climb.instance);
            put("fire", Fire.instance);
            put("disorganization", Disorganization.instance);
            put("explode", Explode.instance);
            put("flight", Flight.instance);
            put("launch", Launch.instance);
            put("lightning", Lightning.instance);
            put("repair", Repair.instance);
            put("slow_fall", SlowFall.instance);
            put("weight", Weight.instance);
            put("explode_self", ExplodeSelf.instance);
            put("lightning_storm", LightningStorm.instance);
            put("push_back", PushBack.instance);
            put("push_back_fast", PushBackFast.instance);
            put("launch_fast", LaunchFast.instance);
            put("self_damage", DamageSelf.instance);
        }};

        // Each supplier returns the existing static instance rather than a new one; effects that
        // are not BaseEffect are still registered but get no tick work.
        effects.forEach((name, effect) -> {
            EFFECTS.register(name, () -> effect);
            if (effect instanceof BaseEffect) {
                effectsList.add((BaseEffect) effect);
            }
        });
    }

    /**
     * Shared by both catch blocks, so at most 10 exceptions are logged over the whole run and
     * later ones are swallowed silently.
     */
    private static int logLimit = 10;
    public static void onTickWork(TickEvent event)
    {
        try {
            if (event.phase != TickEvent.Phase.END) {
                return;
            }
            // Each effect gets its own try, so one throwing effect does not stop the rest from
            // running in that tick.
            for (BaseEffect effect : effectsList) {
                if (effect != null) {
                    try {
                        effect.processWorkAtEnd();
                    } catch (Exception e) {
                        if (logLimit > 0) {
                            logLimit--;
                            GarlaToMod.logger.error("GarlaToMod onTickWork:", e);
                        }
                    }
                }
            }
        }
        catch (Exception e){
            // Reached only for exceptions thrown outside a single effect's call, such as from the
            // phase check or the list iteration.
            if (logLimit > 0) {
                logLimit--;
                GarlaToMod.logger.error("GarlaToMod onTickWork:", e);
            }
        }
    }
}

/*
 * Base for the mod's effects: it runs on every tick and passes each tick to the overridable
 * onPerformEffect. Each effect instance also keeps two stores. logOnce sends each distinct message
 * to the error log only the first time. addWorkAtEnd queues tasks that run only when something
 * calls processWorkAtEnd.
 */
package GarlaTo.CustomEffect;

import GarlaTo.GarlaToMod;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BaseEffect extends MobEffect {
	/**
	 * The set belongs to the effect instance, not to an entity, so a message is logged once for
	 * all entities that carry that effect.
	 */
	private final Set<String> loggedMessages = new HashSet<>();
	private final List<Runnable> workAtEnd = new ArrayList<>();

	public BaseEffect(MobEffectCategory typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	// Every tick while the effect lasts.
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		onPerformEffect(entity, amplifier);
	}

	public void onPerformEffect(LivingEntity entity, int amplifier) {
	}

	protected void logOnce(String message) {
		if (loggedMessages.add(message)) {
			GarlaToMod.logger.error(message);
		}
	}

	// Work that changes the world's entities waits for the tick's END, outside the entity loop.
	protected void addWorkAtEnd(Runnable work) {
		workAtEnd.add(work);
	}

	public void processWorkAtEnd() {
		// The queue is copied and cleared before the tasks run, so work added while they run waits
		// for the next call and the list never changes during iteration.
		List<Runnable> works = new ArrayList<>(workAtEnd);
		workAtEnd.clear();
		works.forEach(Runnable::run);
	}
}

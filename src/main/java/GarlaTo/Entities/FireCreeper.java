/*
 * A single-blast creeper that ignores damage from sources that pass m_19384_. It spreads fire
 * around itself after its blast and while it swells.
 */
package GarlaTo.Entities;

import GarlaTo.CreeperUtility;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class FireCreeper extends BaseCustomCreeperStandard {
	public FireCreeper(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		if(source.m_19384_())
			return true;
		return super.m_6673_(source);
	}

	@Override
	protected void firstExplode() {
		// super.firstExplode runs first, so the blast happens before the fire; with the default
		// radius of 3, fire spreads over 4.
		super.firstExplode();

		// The blast leaves fire all around it.
		CreeperUtility.makeAroundBlocksFire3D(this, explosionRadius + 1, 0.5D);
	}

	// Leaves a trail of fire while it swells.
	@Override
	protected void onAliveTickWork() {
		super.onAliveTickWork();

		// Only while the state is positive, so an idle creeper leaves no fire.
		if (getCreeperState() > 0)
			CreeperUtility.makeAroundBlocksFire2D(this, 1.0f, 0.3d);
	}
}

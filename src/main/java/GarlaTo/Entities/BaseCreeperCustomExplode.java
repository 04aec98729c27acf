package GarlaTo.Entities;

import GarlaTo.Entities.Goals.CustomCreeperSwellGoal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

/**
 * A creeper whose blast is its own: subclasses add to firstExplode and onAliveTickWork.
 */
public abstract class BaseCreeperCustomExplode extends Monster {
	// -1 idle, 1 swelling; 2 is left alone by CustomCreeperSwellGoal.
	private int creeperState = -1;
	private int swell;
	protected int maxSwell = 30;
	protected int explosionRadius = 3;

	public BaseCreeperCustomExplode(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(2, new CustomCreeperSwellGoal(this, true, 3));
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, false));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	public int getCreeperState() {
		return creeperState;
	}

	public void setCreeperState(int state) {
		creeperState = state;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128344_("ExplosionRadius", (byte)explosionRadius);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("ExplosionRadius")) {
			explosionRadius = tag.m_128445_("ExplosionRadius");
		}
	}

	@Override
	public void m_8119_() {
		if (this.m_6084_()) {
			onAliveTickWork();
		}
		super.m_8119_();
	}

	// Swells while the state is positive and shrinks otherwise; the fuse reached, it explodes.
	// State 2 comes after a first blast, whose fuse is spent.
	protected void onAliveTickWork() {
		if (creeperState == 2) {
			return;
		}
		swell = Math.max(0, swell + (creeperState > 0 ? 1 : -1));
		if (swell >= maxSwell) {
			swell = maxSwell;
			firstExplode();
		}
	}

	// Blocks break only where the mobGriefing game rule allows.
	protected void explode(float radius) {
		if (!this.f_19853_.f_46443_) {
			Explosion.BlockInteraction interaction = this.f_19853_.m_46469_().m_46207_(GameRules.f_46132_) ?
					Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE;
			this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), radius, interaction);
		}
	}

	// One blast, then the creeper is gone.
	protected void firstExplode() {
		if (!this.f_19853_.f_46443_) {
			explode(explosionRadius);
			this.m_146870_();
		}
	}
}
